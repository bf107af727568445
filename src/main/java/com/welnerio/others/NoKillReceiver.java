package com.welnerio.others;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for TIME_TICK while DriverService lives: once a minute it starts DriverService again
 * if the service is gone while the SDK still runs.
 */
public class NoKillReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!DriverService.running && DriveSettings.isSdkRunning()) {
			DriverUtil.startDriverService();
		}
	}
}
