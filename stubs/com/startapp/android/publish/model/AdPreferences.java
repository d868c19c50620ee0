// Stand-in for the ad SDK: ad services are not rebuilt here. It only holds the location that the app
// hands to an ad load.
package com.startapp.android.publish.model;

public class AdPreferences {
	private double latitude;
	private double longitude;

	public AdPreferences setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public AdPreferences setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	@Override
	public String toString() {
		return "latitude=" + latitude + " longitude=" + longitude;
	}
}
