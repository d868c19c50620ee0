// Stand-in for the ad SDK: ad services are not rebuilt here. It shows and fetches nothing and only
// logs what the app asked for.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	/**
	 * Unlike the StartApp SDK, nothing is set up.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i(StartAppAd.TAG, "init " + appId + " returnAds=" + returnAds);
	}
}
