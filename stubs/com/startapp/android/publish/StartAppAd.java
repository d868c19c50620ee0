// Stand-in for the ad SDK: ad services are not rebuilt here. It shows and fetches nothing and only
// logs what the app asked for, so that a run shows which ad path the app took.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.model.AdPreferences;

public class StartAppAd {
	public static final String TAG = "StartAppAd";

	public enum AdMode {
		REWARDED_VIDEO
	}

	/**
	 * The context is dropped here, whereas the StartApp SDK's ad object keeps it to load and show
	 * ads.
	 */
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash");
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider");
	}

	public void loadAd(AdMode mode) {
		Log.i(TAG, "loadAd " + mode);
	}

	public void loadAd(AdPreferences preferences) {
		Log.i(TAG, "loadAd " + preferences);
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}
}
