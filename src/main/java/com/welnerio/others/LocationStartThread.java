/*
 * After a 5 s pause it clears the manager's paused state and starts locating every 60000 ms on
 * this thread, whose prepared Looper then keeps it running; an interrupt during the pause skips
 * both steps.
 */
package com.welnerio.others;

import android.os.Looper;

final class LocationStartThread extends Thread {
	
	private DriveManager driveManager;

	LocationStartThread(DriveManager driver) {
		driveManager = driver;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(5000);

			DriveManager.resetPaused(driveManager, false);

			Looper.prepare();
			driveManager.locator.startLocating(60 * 1000);
			Looper.loop();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
