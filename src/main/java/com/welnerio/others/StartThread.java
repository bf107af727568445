/*
 * Waits 2 s, plus 10 s more when the locator reports accuracy available. Then, only if
 * DriverService.running is still set, it starts locating every 60000 ms on this thread and runs
 * its Looper. Interrupts are logged and do not stop the thread.
 */
package com.welnerio.others;

import android.os.Looper;

final class StartThread extends Thread {
	
	private DriveManager driveManager;

	StartThread(DriveManager driver) {
		driveManager = driver;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		boolean b = driveManager.locator.isAccuracyAvailable();
		if (b) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (DriverService.running) {
			Looper.prepare();
			driveManager.locator.startLocating(60 * 1000);
			Looper.loop();
		}
	}
}
