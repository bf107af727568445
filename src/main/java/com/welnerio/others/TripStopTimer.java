/*
 * Five-minute countdown (300000 ms, 1000 ms ticks) that ends the trip through DriveManager.endTrip
 * and logs it; unlike EmptyRoadTimer, it leaves tripActive untouched.
 */
package com.welnerio.others;

import android.os.CountDownTimer;

/**
 * TripStop的CountDownTimer
 */
final class TripStopTimer extends CountDownTimer {
	
	private DriveManager driveManager;

	TripStopTimer(DriveManager driver, long millisInFuture, long countDownInterval) {
		super(300000, 1000);
		driveManager = driver;
	}

	@Override
	public void onFinish() {

		driveManager.endTrip();
		DriverUtil.log("行程停止条件满足，行程停止");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		return;
	}
}
