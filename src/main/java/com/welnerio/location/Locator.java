package com.welnerio.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.welnerio.callback.ResultCallback;
import com.welnerio.others.DriverUtil;

/**
 * 定位器: fixes of the gps and network providers go to the callback as android.location.Location,
 * and null when a provider is switched off (no fix).
 */
public final class Locator implements LocationListener {

	private final LocationManager locationManager;
	private final ResultCallback callback;
	private Looper looper;

	public Locator(Context context, ResultCallback callback) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callback = callback;
	}

	public void start(long interval) {
		startLocating(interval);
	}

	/**
	 * Asks for a fix every interval ms, delivered on the Looper of the calling thread.
	 */
	public void startLocating(long interval) {
		looper = Looper.myLooper();
		for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
			if (locationManager.getAllProviders().contains(provider)) {
				try {
					locationManager.requestLocationUpdates(provider, interval, 0, this);
				} catch (SecurityException e) {
					DriverUtil.log("没有定位权限:" + provider);
				}
			}
		}
	}

	/**
	 * Stops the fixes, and ends the Looper of the worker thread that started them.
	 */
	public void stop() {
		locationManager.removeUpdates(this);
		if (looper != null && looper != Looper.getMainLooper()) {
			looper.quitSafely();
		}
	}

	/** Whether the gps provider (the accurate one) is on. */
	public boolean isAccuracyAvailable() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	@Override
	public void onLocationChanged(Location location) {
		callback.onResult(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
		callback.onResult(null);
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
