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
			SensorManager.getRotationMatrix(rotation, linearAccEarth,
					motionSensor.gravity, motionSensor.magnetic);
		} catch (final Exception e) {
			// 忽视异常
		}
		motionSensor.motionEntry.setR(Arrays.toString(rotation));
		motionSensor.motionEntry.setTimestamp(System.currentTimeMillis());
		motionSensor.motionEntry.setDriverId(motionSensor.driverId);
		motionSensor.motionEntry.setTripId(DriveSettings.getStartTime()+"");
		motionSensor.callback.onResult(motionSensor.motionEntry);
		motionSensor.processSample(rotation);
	}
}
