/*
 * Shows activity_main for about a second on a background thread, then opens VolumeController and
 * finishes, so back does not return here.
 */
package com.jaldavik.booster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
	protected boolean _active = true;
	protected int _splashTime = 1000;
	static public int current = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// thread for displaying the SplashScreen
		Thread splashThreed = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Sleeps in 100 ms steps, so 1000 ms takes ten passes; clearing _active ends
					// the wait early.
					while (_active && (waited < _splashTime)) {
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					startActivity(new Intent(SplashActivity.this,
							VolumeController.class));
					finish();
				}
			}
		};
		splashThreed.start();
	}

}
