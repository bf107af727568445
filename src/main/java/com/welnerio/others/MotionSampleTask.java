/*
 * Timer task that MotionSensor runs every 200 ms. It derives a rotation matrix from the latest
 * gravity and magnetic readings and skips the sample when that fails or the readings are not there
 * yet. It then stamps the shared motionEntry with the matrix, the time, the driver and the trip id
 * (the stored trip start time), hands the entry to the sensor's callback and finally feeds the
 * matrix to processSample.
 */
package com.welnerio.others;

import android.hardware.SensorManager;

import java.util.Arrays;
import java.util.TimerTask;

final class MotionSampleTask extends TimerTask {
	
	private MotionSensor motionSensor;

	MotionSampleTask(MotionSensor motionSensor) {
		this.motionSensor = motionSensor;
	}

	@Override
	public void run() {
		final float[] rotation = new float[9];
		final float[] linearAccEarth = new float[9];
		try {
			if (!SensorManager.getRotationMatrix(rotation, linearAccEarth,
					motionSensor.gravity, motionSensor.magnetic)) {
				return;
			}
		} catch (final Exception e) {
			// 读数不可用，跳过本次采样
			return;
		}
		motionSensor.motionEntry.setR(Arrays.toString(rotation));
		motionSensor.motionEntry.setTimestamp(System.currentTimeMillis());
		motionSensor.motionEntry.setDriverId(motionSensor.driverId);
		motionSensor.motionEntry.setTripId(DriveSettings.getStartTime()+"");
		motionSensor.callback.onResult(motionSensor.motionEntry);
		motionSensor.processSample(rotation);
	}
}
