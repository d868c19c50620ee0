/*
 * Drives VolumeController in Robolectric. Build() creates the activity without running its
 * lifecycle, so each test can seed audio volumes, brightness, location or Wi-Fi before
 * controller.setup() runs onCreate. Assertions then read either the bars or the shadowed
 * AudioManager and Settings. Ad behaviour is checked through the messages the ad stub logs under
 * its tag.
 */
package com.jaldavik.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class VolumeControllerTest {
	/**
	 * BARS and STREAMS are paired by index, so sb_call at index 4 belongs to STREAM_VOICE_CALL;
	 * reordering one array alone breaks every stream test.
	 */
	private static final int[] BARS = { R.id.sb_ringtone, R.id.sb_media, R.id.sb_alarm,
			R.id.sb_notification, R.id.sb_call, R.id.sb_system };
	private static final int[] STREAMS = { AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC,
			AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION,
			AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_SYSTEM };

	private ActivityController<VolumeController> controller;
	private VolumeController activity;
	private AudioManager audio;

	@Before
	public void build() {
		controller = Robolectric.buildActivity(VolumeController.class);
		// get() before setup() yields an activity whose onCreate has not run, so bar() works only
		// after setup().
		activity = controller.get();
		audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
	}

	private SeekBar bar(int id) {
		return (SeekBar) activity.findViewById(id);
	}

	/**
	 * The messages come back in the order they were logged. ShadowLog keeps everything logged in
	 * the test, including setup calls.
	 */
	private List<String> adCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void opensWithEachBarAtItsStreamsVolumeAndMax() {
		for (int i = 0; i < STREAMS.length; i++) {
			// Each stream gets a distinct volume, 1 to 6, so a bar wired to the wrong stream reads
			// a wrong number; for example, sb_call must read 5.
			audio.setStreamVolume(STREAMS[i], i + 1, 0);
		}
		Settings.System.putInt(activity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 120);
		controller.setup();
		for (int i = 0; i < STREAMS.length; i++) {
			assertEquals(audio.getStreamMaxVolume(STREAMS[i]), bar(BARS[i]).getMax());
			assertEquals(i + 1, bar(BARS[i]).getProgress());
		}
		assertEquals(255, bar(R.id.sb_display_brightness).getMax());
		assertEquals(120, bar(R.id.sb_display_brightness).getProgress());
	}

	@Test
	public void movingStreamBarsSetsTheirStreamsVolumes() {
		controller.setup();
		for (int i = 0; i < STREAMS.length; i++) {
			// setProgress from code reports fromUser as false, so this passes only if the listener
			// writes the volume whatever fromUser is.
			bar(BARS[i]).setProgress(i + 1);
			assertEquals(i + 1, audio.getStreamVolume(STREAMS[i]));
		}
	}

	@Test
	public void movingBrightnessBarWritesScreenBrightness() throws Exception {
		controller.setup();
		bar(R.id.sb_display_brightness).setProgress(200);
		assertEquals(200, Settings.System.getInt(activity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS));
	}

	@Test
	public void lastKnownLocationLoadsAnAdWithItsCoordinates() {
		// The location must be seeded before setup() so onCreate finds it.
		Location location = new Location(LocationManager.PASSIVE_PROVIDER);
		location.setLatitude(59.5);
		location.setLongitude(10.25);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, location);
		controller.setup();
		// The expected text is "loadAd " plus the AdPreferences text. 59.5 and 10.25 are exact in
		// binary, so Double.toString prints them unchanged.
		assertTrue(adCalls().contains("loadAd latitude=59.5 longitude=10.25"));
	}

	@Test
	public void backPressOnWifiShowsRewardedVideoAndCloses() {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
						true, NetworkInfo.State.CONNECTED));
		controller.setup();
		// Clearing drops the calls logged during setup, leaving only what the back press caused.
		ShadowLog.clear();
		activity.onBackPressed();
		// The exact list requires a rewarded-video load followed by a show, with no onBackPressed
		// on the ad object.
		assertEquals(List.of("loadAd REWARDED_VIDEO", "showAd"), adCalls());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backPressOffWifiGoesToTheAdObjectAndCloses() {
		controller.setup();
		ShadowLog.clear();
		activity.onBackPressed();
		// With no Wi-Fi network seeded, the only ad call is the ad object's onBackPressed.
		assertEquals(List.of("onBackPressed"), adCalls());
		assertTrue(activity.isFinishing());
	}
}
