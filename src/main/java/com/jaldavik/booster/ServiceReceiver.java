/*
 * Handles a broadcast whose "state" extra holds a phone state string. When the state is ringing or
 * off-hook, it raises the voice-call stream one step and shows the system volume panel.
 */
package com.jaldavik.booster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

public class ServiceReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		AudioManager audio = null;
		try {
			// A missing state extra leaves state null, so the lines below throw a
			// NullPointerException, which the catch block logs instead of letting the receiver
			// crash.
			String state = intent.getStringExtra("state");
			Log.i("TAG", state);
			if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
				Log.i("TAG", "EXTRA_STATE_RINGING");
				audio = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
				// ADJUST_RAISE moves one volume index up per broadcast and stops at the stream
				// maximum.
				audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			}
			if (state.equals(TelephonyManager.CALL_STATE_RINGING)) {
				Log.i("TAG", "CALL_STATE_RINGING");
				audio = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
				audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			}
			if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
				Log.i("TAG", "CALL_STATE_OFFHOOK");
				audio = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
				audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			}
			if (state.equals(TelephonyManager.CALL_STATE_IDLE)) {
				Log.i("TAG", "CALL_STATE_IDLE");
			}
		} catch (Exception e) {
			Log.i("TAG", "error : " + e);
			e.printStackTrace();
		}

	}

}
