/*
 * Countdown of 100000 ms with 1000 ms ticks. When it completes it stops the sensing of
 * driveManager.uploader, logs the switch and then calls enterRest on the manager.
 */
package com.welnerio.others;

import android.os.CountDownTimer;

/**
 * 忙时切换为闲时的CountDownTimer
 */
final class IdleTimer extends CountDownTimer {

	private DriveManager driveManager;

	IdleTimer(DriveManager driver, long millisInFuture, long countDownInterval) {
		super(100000, 1000);
		driveManager = driver;
	}

	@Override
	public void onFinish() {
		// 忙时切闲时
		driveManager.uploader.stopSensing();
		
		DriverUtil.log("忙时100个低于2.2235，切换为闲时");
		driveManager.enterRest();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		return;
	}
}
