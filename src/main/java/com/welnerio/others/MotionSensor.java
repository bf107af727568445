/*
 * Collects accelerometer, magnetometer, gravity and gyroscope readings into one shared MotionEntry
 * and samples it every 200 ms on a Timer through MotionSampleTask. Each sample goes to the
 * supplied ResultCallback and then to processSample. processSample counts samples whose
 * acceleration in world coordinates departs from rest, and every 300 samples it stores that count
 * as a MotionExtractEntry. stopSensing unregisters every listener and cancels the timer. magnetic
 * and gravity stay null until their first events arrive, so the earliest ticks are skipped.
 */
package com.welnerio.others;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welnerio.Entry.MotionEntry;
import com.welnerio.Entry.MotionExtractEntry;
import com.welnerio.callback.ResultCallback;
import com.welnerio.storage.MotionExtractStore;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 处理陀螺仪其他传感器数据的监听器
 */
public final class MotionSensor implements SensorEventListener {

	final String driverId;
	final ResultCallback callback;
	/**
	 * A single entry overwritten in place by sensor events and sample ticks; it is not replaced
	 * between samples.
	 */
	MotionEntry motionEntry = new MotionEntry();
	private final SensorManager sensorManager;
	/**
	 * Copies of the latest event values, read by MotionSampleTask when it calls getRotationMatrix.
	 */
	float[] magnetic;
	float[] gravity;
	private Timer sampleTimer;
	/**
	 * Samples processed since the last summary; it returns to 0 at 300.
	 */
	private int sampleCount = 0;
	/**
	 * Samples that met the threshold since the last summary.
	 */
	private int motionCount = 0;

	public MotionSensor(final Context context, final String driverId,
			final ResultCallback callback) {
		this.driverId = driverId;
		this.callback = callback;
		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Each listener is registered at rate 2, which is SensorManager.SENSOR_DELAY_UI.
	 */
	public void startSensing() {
		// 加速度
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 2);
		// 旋转矩阵，地磁方向
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 2);
		// 重力，利用陀螺仪进行数据融合获得
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), 2);
		// 陀螺仪
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), 2);
		sampleTimer = new Timer();
		final TimerTask task = new MotionSampleTask(this);
		// Starts at once and ticks at a fixed 200 ms rate, so 300 samples span about one minute
		// when none are skipped.
		sampleTimer.scheduleAtFixedRate(task, 0, 200);
	}

	/**
	 * Rows 0, 1 and 2 of the matrix project the device acceleration onto east, north and up, the
	 * world axes that SensorManager.getRotationMatrix defines.
	 */
	protected final void processSample(final float[] rotation) {
		double horizontalAcceleration1 = rotation[0]
				* motionEntry.getAccelerationX() + rotation[1]
						* motionEntry.getAccelerationY() + rotation[2]
						* motionEntry.getAccelerationZ();
		double verticalAcceleration1 = rotation[3]
				* motionEntry.getAccelerationX() + rotation[4]
						* motionEntry.getAccelerationY() + rotation[5]
						* motionEntry.getAccelerationZ();
		double horizontalAcceleration2 = rotation[6]
				* motionEntry.getAccelerationX() + rotation[7]
						* motionEntry.getAccelerationY() + rotation[8]
						* motionEntry.getAccelerationZ();

		// A sample is counted when the up component leaves 8.82 to 10.78 (0.9 to 1.1 times 9.80)
		// and the east/north magnitude exceeds 0.98. For example, up 9.8 with a horizontal
		// magnitude of 2.0 is not counted, while up 12.0 with 2.0 is counted.
		if ((horizontalAcceleration2 > 1.1 * 9.80
				|| horizontalAcceleration2 < 0.9 * 9.80)
				&& 0.1 * 9.80 < Math.sqrt(verticalAcceleration1 * verticalAcceleration1 + horizontalAcceleration1 * horizontalAcceleration1)) {
			// 计数急加减速超过x倍阈值的个数
			motionCount++;
		}
		// Every 300th processed sample writes the count with the entry's current driver, time and
		// trip, and then both counters restart.
		if (++sampleCount == 300) {
			sampleCount = 0;
			MotionExtractEntry mExtractEntry = new MotionExtractEntry();
			mExtractEntry.setDriverId(motionEntry.getDriverId());
			mExtractEntry.setTimestamp(motionEntry.getTimestamp());
			mExtractEntry.setTripId(motionEntry.getTripId());
			mExtractEntry.setMotionExtract(motionCount);
			MotionExtractStore.saveMotionExtract(mExtractEntry, null);
			// 清空
			motionCount = 0;
		}
	}

	public void stopSensing() {
		sensorManager.unregisterListener(this);
		DriverUtil.cancelTimer(sampleTimer);
	}

	@Override
	public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
	}

	@Override
	public void onSensorChanged(final SensorEvent event) {
		if (Sensor.TYPE_GYROSCOPE == event.sensor.getType()) {
			motionEntry.setGyroscopeX(event.values[0]);
			motionEntry.setGyroscopeY(event.values[1]);
			motionEntry.setGyroscopeZ(event.values[2]);
		} else if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
			motionEntry.setAccelerationX(event.values[0]);
			motionEntry.setAccelerationY(event.values[1]);
			motionEntry.setAccelerationZ(event.values[2]);
		} else if (Sensor.TYPE_MAGNETIC_FIELD == event.sensor.getType()) {
			// Cloned because the framework may reuse the event's values array for later events.
			magnetic = event.values.clone();
			motionEntry.setMagneticX(event.values[0]);
			motionEntry.setMagneticY(event.values[1]);
			motionEntry.setMagneticZ(event.values[2]);
		} else if (Sensor.TYPE_GRAVITY == event.sensor.getType()) {
			gravity = event.values.clone();
			motionEntry.setGravtiyX(event.values[0]);
			motionEntry.setGravtiyY(event.values[1]);
			motionEntry.setGravtiyZ(event.values[2]);
		}
	}
}
