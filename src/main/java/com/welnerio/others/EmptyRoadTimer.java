/*
 * Five-minute countdown (300000 ms, ticking every 1000 ms) that, when it runs out, ends the trip
 * through DriveManager and clears its tripActive flag; its ticks do nothing.
 */
package com.welnerio.others;

import android.os.CountDownTimer;

/**
 * 空旷路段的CountDownTimer
 */
final class EmptyRoadTimer extends CountDownTimer {
	
	private DriveManager driveManager;

	EmptyRoadTimer(DriveManager driver, long millisInFuture, long countDownInterval) {
		super(300000, 1000);
		driveManager = driver;
	}

	@Override
	public void onFinish() {
		driveManager.endTrip();

		driveManager.tripActive = false;
		DriverUtil.log("5分钟空，行程停止");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		return;
	}
}
