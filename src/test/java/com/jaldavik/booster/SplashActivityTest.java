/*
 * Checks that the splash screen, left to itself, finishes and launches VolumeController.
 */
package com.jaldavik.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void splashStartsVolumeControllerAfterItsWaitAndFinishes() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertFalse(splash.isFinishing());
		// The 10-second deadline bounds the wait, so a splash that never finishes fails the
		// assertTrue below rather than blocking the run.
		long deadline = System.currentTimeMillis() + 10000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
		// The recorded intent's component names the launched class.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(VolumeController.class.getName(), next.getComponent().getClassName());
	}
}
