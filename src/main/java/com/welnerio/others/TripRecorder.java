/*
 * Records one driver's trips. Construction saves a DriverUserEntry describing the user and the
 * device's sensor list. startTrip stores the start time, which also serves as the trip id for GPS
 * and motion rows, sets the "triping" preference and inserts a TripEntry whose database id arrives
 * later through TripIdCallback. finishTrip writes distance, duration and speed. endTrip marks the
 * trip stopped, clears the preference and starts the upload service, filling in zero values when
 * no end time was set.
 */
package com.welnerio.others;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;

import com.welnerio.Entry.DriverUserEntry;
import com.welnerio.Entry.GPSEntry;
import com.welnerio.Entry.IdleGPSEntry;
import com.welnerio.Entry.TripEntry;
import com.welnerio.data.trip.local.store.TripStore;
import com.welnerio.storage.GpsPointDao;
import com.welnerio.storage.IdleGpsPointStore;
import com.welnerio.user.UserInfoStore;

import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class TripRecorder {
	
	/**
	 * Null until startTrip. endTrip dereferences it without a check, so it must follow startTrip,
	 * whereas finishTrip skips the update when it is null.
	 */
	TripEntry tripEntry;

	private final Context context;
	
	private final String driverId;

	public TripRecorder(Context context, String driverId) {
		this.context = context;
		this.driverId = driverId;
		initDriverInfo();
	}

	private void initDriverInfo() {
		DriverUserEntry ui = new DriverUserEntry();
		ui.setUserId(DriveSettings.getApplicationId()
				+ DriveSettings.getUserId());
		ui.setGroupId("");
		ui.setAttributes("");
		ui.setTimestamp(System.currentTimeMillis());
		ui.setDriverId(driverId);
		// The same hash of applicationId plus userId that DriverUtil.getDriverId computes.
		ui.setInstallationId(HashUtil.hash(ui.getUserId()));
		ui.setApplicationId(DriveSettings.getApplicationId());
		
		final SensorManager sm = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		List<Sensor> sensorList = sm.getSensorList(Sensor.TYPE_ALL);
		JSONObject j = new JSONObject();

		// Builds {"sensors": {name: {"available": true}}}; sensors that share a name collapse into
		// one key because put overwrites.
		for (Sensor sensor : sensorList) {
			try {
				j.put(sensor.getName(), new JSONObject().put("available", true));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			JSONObject jj = new JSONObject();
			jj.put("sensors", j);
			ui.setDeviceInfo(jj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UserInfoStore.saveUserInfo(ui, null);
	}

	public final void endTrip() {
		SharedPreferences preference = DriverUtil.getPreferences();
		// Must be cleared before startUploadService runs, because that method returns early while
		// "triping" is true.
		preference.edit().putBoolean("triping", false).commit();
		// An end time of 0 means finishTrip did not run, so the duration is measured to now and
		// distance and speed are zeroed; for example, a start of 1,000,000 ms and an end of
		// 1,600,000 ms give a drive time of 600.
		if (tripEntry.getTimestampEnd() == 0) {
			tripEntry.setTimestampEnd(System.currentTimeMillis());
			tripEntry
					.setDriveTime((tripEntry.getTimestampEnd() - tripEntry.getTimestamp()) / 1000);
			tripEntry.setDistance(0.0);
			tripEntry.setAverageSpeed(0.0);
		}
		// endTrip always leaves stoped at 1, overriding the 0 that finishTrip writes.
		tripEntry.setStoped(1);
		TripStore.updateTrip(tripEntry);
		DriverUtil.startUploadService();
	}

	public final void finishTrip(double totalDistance) {
		if (tripEntry != null) {
			tripEntry.setTimestampEnd(System.currentTimeMillis());
			tripEntry
					.setDriveTime((tripEntry.getTimestampEnd() - tripEntry.getTimestamp()) / 1000);
			tripEntry.setDistance(totalDistance);
			// Distance per second of drive time, so 3000 over 600 gives 5.0; a zero drive time
			// yields 0 instead of a division.
			tripEntry.setAverageSpeed(tripEntry.getDriveTime() > 0 ? totalDistance / tripEntry.getDriveTime() : 0);
			tripEntry.setStoped(0);
			TripStore.updateTrip(tripEntry);
		}
	}

	public final void startTrip(long startTime) {
		// The start time is read back as the trip id string by recordGps and MotionSampleTask.
		DriveSettings.setStartTime(startTime);
		SharedPreferences preference = DriverUtil.getPreferences();
		preference.edit().putBoolean("triping", true).commit();

		tripEntry = new TripEntry();
		tripEntry.setDriverId(driverId);
		tripEntry.setTimestamp(startTime);
		tripEntry.setTrackingId("");
		tripEntry.setDeviceMode("Android");
		tripEntry.setSessionId("");
		tripEntry.setAutoStart(DriveSettings.isAutoDrive() ? 1 : 0);
		tripEntry.setDeviceVersion(Build.VERSION.RELEASE);
		tripEntry.setDeviceType(Build.MODEL);
		tripEntry.setBuildNumber("1.1.0225");
		tripEntry.setTimezone(TimeZone.getDefault().getID());
		// Equals the 5 samples per second of MotionSampleTask's 200 ms schedule.
		tripEntry.setAccelerometerFrequency(5);
		tripEntry.setMaxIdleTimeSeconds(0);
		tripEntry.setMinDriveSpeedMPS(0);
		tripEntry.setTripType("drive");
		tripEntry.setStoped(0);
		// The insert reports its id through TripIdCallback, so tripEntry has no id until that
		// callback runs.
		TripStore.insertTrip(tripEntry, new TripIdCallback(this));
	}

	public final void recordGps(Location location) {
		GPSEntry gPSEntry = new GPSEntry();
		gPSEntry.setProvider(location.getProvider());
		gPSEntry.setAccuracy(location.getAccuracy());
		gPSEntry.setAltitude(location.getAltitude());
		gPSEntry.setCourse(location.getBearing());
		gPSEntry.setLatitude(location.getLatitude());
		gPSEntry.setLongitude(location.getLongitude());
		gPSEntry.setRawSpeed(location.getSpeed());
		// The time of recording, not location.getTime().
		gPSEntry.setTimestamp(System.currentTimeMillis());
		gPSEntry.setDriverId(driverId);
		// The stored start time as a string, which links the point to the current trip.
		gPSEntry.setTripId(DriveSettings.getStartTime()+"");
		GpsPointDao.saveGpsPoint(gPSEntry, null);
	}

	public final void recordIdleGps(Location location) {

		// Idle points carry no trip id and go to the idle point store instead of GpsPointDao.
		IdleGPSEntry gPSEntry = new IdleGPSEntry();
		gPSEntry.setProvider(location.getProvider());
		gPSEntry.setAccuracy(location.getAccuracy());
		gPSEntry.setAltitude(location.getAltitude());
		gPSEntry.setCourse(location.getBearing());
		gPSEntry.setLatitude(location.getLatitude());
		gPSEntry.setLongitude(location.getLongitude());
		gPSEntry.setRawSpeed(location.getSpeed());
		gPSEntry.setTimestamp(System.currentTimeMillis());
		gPSEntry.setDriverId(driverId);

		IdleGpsPointStore.saveIdleGpsPoint(gPSEntry, null);
	}
}
