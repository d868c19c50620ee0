/*
 * Lets the user set six audio stream volumes and the screen brightness from seven seek bars.
 * onCreate binds the bars, sets each maximum from its stream's maximum volume (255 for brightness)
 * and registers this activity as their single listener. onResume reads the current levels into the
 * CURRENT_ fields and moves the bars to them. onProgressChanged writes each new bar value straight
 * back to its stream or to the system brightness setting. StartApp ad calls are tied to the
 * lifecycle and the back key, with a location-targeted load in onResume when a last known location
 * exists.
 */
package com.jaldavik.booster;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SeekBar;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;

public class VolumeController extends Activity implements SeekBar.OnSeekBarChangeListener {
	private AudioManager mAudioManager = null;

	private SeekBar mSBRingtone = null;
	private SeekBar mSBMedia = null;
	private SeekBar mSBAlarm = null;
	private SeekBar mSBNotification = null;
	private SeekBar mSBCall = null;
	private SeekBar mSBDisplay = null;
	private SeekBar mSBSystem = null;

	/**
	 * Each bar's maximum equals the stream's maximum index, so progress maps to volume one to one
	 * with no scaling: a media maximum of 15 gives a bar from 0 to 15.
	 */
	private int MAX_MEDIA = 0;
	private int MAX_RING = 0;
	private int MAX_ALARM = 0;
	private int MAX_NOTIFICATION = 0;
	private int MAX_CALL = 0;
	private int MAX_SYSTEM = 0;
	private int MAX_DISPLAY = 0;

	/**
	 * Levels read in onResume; a value that cannot be read keeps what it held before, 0 on the
	 * first resume.
	 */
	private int CURRENT_MEDIA = 0;
	private int CURRENT_RING = 0;
	private int CURRENT_ALARM = 0;
	private int CURRENT_NOTIFICATION = 0;
	private int CURRENT_CALL = 0;
	private int CURRENT_SYSTEM = 0;
	private int CURRENT_DISPLAY = 0;
	private ConnectivityManager connManager = null;

	private NetworkInfo mWifi = null;

	private StartAppAd startAppAd = new StartAppAd(this);
	
	/* Last known location, used to target ads */
	private LocationManager locationManager = null;
	/**
	 * Refreshed on each resume; it stays null when there is no cached fix, and then the
	 * location-targeted ad load is skipped.
	 */
	private Location mLocation = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.main_volume_controller);

		StartAppAd.showSlider(this);
		
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// These lookups need setContentView above to have run first, or they return null and the
		// setMax calls below fail.
		mSBRingtone = (SeekBar) findViewById(R.id.sb_ringtone);
		mSBMedia = (SeekBar) findViewById(R.id.sb_media);
		mSBAlarm = (SeekBar) findViewById(R.id.sb_alarm);
		mSBNotification = (SeekBar) findViewById(R.id.sb_notification);
		mSBCall = (SeekBar) findViewById(R.id.sb_call);
		mSBSystem = (SeekBar) findViewById(R.id.sb_system);
		mSBDisplay = (SeekBar) findViewById(R.id.sb_display_brightness);

		// Set MAX volume
		MAX_MEDIA = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		MAX_ALARM = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
		MAX_NOTIFICATION = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
		MAX_CALL = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
		MAX_SYSTEM = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		MAX_RING = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
		MAX_DISPLAY = 255;

		mSBRingtone.setMax(MAX_RING);
		mSBMedia.setMax(MAX_MEDIA);
		mSBAlarm.setMax(MAX_ALARM);
		mSBNotification.setMax(MAX_NOTIFICATION);
		mSBCall.setMax(MAX_CALL);
		mSBSystem.setMax(MAX_SYSTEM);
		mSBDisplay.setMax(MAX_DISPLAY);

		// One listener serves all seven bars; onProgressChanged tells them apart by view id.
		mSBRingtone.setOnSeekBarChangeListener(this);
		mSBMedia.setOnSeekBarChangeListener(this);
		mSBAlarm.setOnSeekBarChangeListener(this);
		mSBNotification.setOnSeekBarChangeListener(this);
		mSBCall.setOnSeekBarChangeListener(this);
		mSBSystem.setOnSeekBarChangeListener(this);
		mSBDisplay.setOnSeekBarChangeListener(this);

		locationManager = ((LocationManager) getSystemService(Activity.LOCATION_SERVICE));
		// onBackPressed uses connManager without a null check, so it relies on this assignment
		// having run.
		connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();

		// getLastKnownLocation only returns a cached fix and starts no request; with the passive
		// provider, that is a fix some other app already obtained.
		if (locationManager != null)
			mLocation = locationManager
					.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

		if (mLocation != null) {
			startAppAd.loadAd(new AdPreferences()
					.setLatitude(mLocation.getLatitude())
					.setLongitude(mLocation.getLongitude()));
			startAppAd.onResume();

		}

		if (mAudioManager != null) {
			CURRENT_MEDIA = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			CURRENT_ALARM = mAudioManager
					.getStreamVolume(AudioManager.STREAM_ALARM);
			CURRENT_NOTIFICATION = mAudioManager
					.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
			CURRENT_CALL = mAudioManager
					.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
			CURRENT_SYSTEM = mAudioManager
					.getStreamVolume(AudioManager.STREAM_SYSTEM);
			CURRENT_RING = mAudioManager
					.getStreamVolume(AudioManager.STREAM_RING);
		}

		// A missing SCREEN_BRIGHTNESS setting is only printed, leaving CURRENT_DISPLAY unchanged.
		try {
			CURRENT_DISPLAY = Settings.System.getInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}

		// A setProgress that changes a bar fires onProgressChanged with fromUser false; because
		// that handler ignores fromUser, it writes the level just read back to the same stream.
		mSBAlarm.setProgress(CURRENT_ALARM);
		mSBCall.setProgress(CURRENT_CALL);
		mSBDisplay.setProgress(CURRENT_DISPLAY);
		mSBMedia.setProgress(CURRENT_MEDIA);
		mSBNotification.setProgress(CURRENT_NOTIFICATION);
		mSBRingtone.setProgress(CURRENT_RING);
		mSBSystem.setProgress(CURRENT_SYSTEM);

	}

	@Override
	protected void onPause() {

		super.onPause();
		startAppAd.onPause();

	}
	@Override
	public void onProgressChanged(SeekBar seekbar, int progress,
			boolean fromUser) {
		// Progress is passed unchanged as the volume index or brightness value, and flags 0 change
		// the level without showing the system volume panel: dragging the media bar to 7 sets
		// STREAM_MUSIC to index 7.
		switch (seekbar.getId()) {
		case R.id.sb_ringtone:
			mAudioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
			break;
		case R.id.sb_media:
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			break;
		case R.id.sb_alarm:
			mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
			break;
		case R.id.sb_notification:
			mAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
					progress, 0);
			break;
		case R.id.sb_call:
			mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
					progress, 0);
			break;
		case R.id.sb_system:
			mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, progress, 0);
			break;
		case R.id.sb_display_brightness:
			// Brightness is stored as the raw bar value, so a bar at its end stores 255 and a bar
			// at 128 stores 128.
			Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, progress);
			break;
		}
	}

	/**
	 * No work at touch start or end, since every change is already applied in onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
	}
	
	@Override
	public void onBackPressed() {
		
		// mWifi is fetched at each press, so it tells the Wi-Fi state of this press. The rewarded video
		// is only requested on Wi-Fi; either way super.onBackPressed then closes the activity.
		mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mWifi != null && mWifi.isConnected())
		{
			startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			startAppAd.showAd();
		} else
			startAppAd.onBackPressed();
		super.onBackPressed();
	}

}
