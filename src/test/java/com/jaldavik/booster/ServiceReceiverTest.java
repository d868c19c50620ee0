/*
 * Checks that phone-state broadcasts raise the voice-call stream by one step. Each test starts the
 * stream at 2, sends an ACTION_PHONE_STATE_CHANGED intent through the application, runs the main
 * looper so the receiver handles it, then reads the volume back.
 */
package com.jaldavik.booster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceReceiverTest {
	private Application app;
	private AudioManager audio;

	@Before
	public void startAboveZero() {
		app = RuntimeEnvironment.getApplication();
		audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 2 lets a raise show as 3 and a non-raise stay visibly at 2; flags 0 asks for
		// no volume UI.
		audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0);
	}

	private void broadcast(Intent intent) {
		app.sendBroadcast(intent);
		// The receiver runs from the main looper queue, so without idle() the assertions would
		// still read 2.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachRingingBroadcastRaisesVoiceCallOneStep() {
		Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
		broadcast(ringing);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
		// A second ringing broadcast must give 4 (2→3→4), proving each broadcast acts and not just
		// the first.
		broadcast(ringing);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
	}

	@Test
	public void answeredCallBroadcastRaisesVoiceCallOneStep() {
		broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
	}

	@Test
	public void broadcastWithoutStateLeavesVoiceCallAsItWas() {
		// With no EXTRA_STATE the volume must stay at 2.
		broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
	}
}
