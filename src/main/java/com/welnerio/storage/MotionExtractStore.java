/*
 * The constructor counts the accelerometer, gyroscope, magnetic field and gravity sensors the
 * device reports, logs whether that count qualifies, and hands the result to the callback before
 * returning. The static methods load, save and delete MotionExtractEntry rows in the MotionExtract
 * table and serialize on the class.
 */
package com.welnerio.storage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.welnerio.Entry.MotionExtractEntry;
import com.welnerio.callback.CallBack;
import com.welnerio.db.DatabaseManager;
import com.welnerio.others.DriverUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 检查设备传感器,并存取运动提取记录
 */
public class MotionExtractStore {

	/**
	 * Counts every sensor of the four checked types, including repeats of one type.
	 */
	private int sensorCount = 0;
	private StringBuilder report = new StringBuilder();
	private final SensorManager sensorManager;

	public MotionExtractStore(Context context, com.welnerio.callback.ResultCallback callback) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		List sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
		for (Iterator iterator = sensorList.iterator(); iterator.hasNext();) {
			Sensor sensor = (Sensor) iterator.next();
			int type = sensor.getType();
			switch (type) {
			case Sensor.TYPE_ACCELEROMETER:
				sensorCount++;
				report.append("加速度传感器 ");
				break;
			case Sensor.TYPE_GYROSCOPE:
				report.append("陀螺仪传感器 ");
				sensorCount++;
				break;
			case Sensor.TYPE_MAGNETIC_FIELD:
				sensorCount++;
				report.append("电磁场传感器 ");
				break;
			case Sensor.TYPE_GRAVITY:
				sensorCount++;
				report.append("重力传感器 ");
				break;
			}
		}

		Integer extractCount = null;
		// The threshold counts sensors, not distinct types: two accelerometers, a gyroscope and a
		// magnetometer with no gravity sensor reach 4 and pass.
		if (sensorCount < 4) {
			DriverUtil.log("传感器不满足要求:" + report.toString());
		} else {
			DriverUtil.log("传感器满足要求,随时准备就绪");
			extractCount = sensorCount;
		}

		// Receives null when fewer than 4 matching sensors were found, otherwise the count, e.g. 4
		// on a device with one of each type.
		callback.onResult(extractCount);
	}

	public static synchronized LinkedList loadMotionExtracts() {
		final LinkedList list = new LinkedList();
		try {
			LinkedList temp = DatabaseManager.table("MotionExtract").query(MotionExtractEntry.class, 2000);
			if (temp != null && temp.size() > 0) {
				for (Iterator iterator = temp.iterator(); iterator.hasNext();) {
					MotionExtractEntry cacheEntry = (MotionExtractEntry) iterator.next();
					list.add(cacheEntry);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static synchronized void saveMotionExtract(final MotionExtractEntry entry, final CallBack callback) {
		// The callback is not passed on; save receives null.
		DatabaseManager.table("MotionExtract").save(entry, null);
	}

	public static synchronized void deleteMotionExtracts(final List entryList, final com.welnerio.callback.ResultCallback callback) {
		final String[] ids = new String[entryList.size()];
		for (int i = 0; i < entryList.size(); i++) {
			ids[i] = ((MotionExtractEntry) entryList.get(i)).getId() + "";
		}
		DatabaseManager.table("MotionExtract").delete(ids, callback);
	}
}
