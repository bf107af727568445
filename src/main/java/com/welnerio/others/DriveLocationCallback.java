package com.welnerio.others;

/**
 * The Locator callback of DriveManager: DriverUtil's onResult hands each fix (null for no fix) to
 * DriveManager.onLocation.
 */
final class DriveLocationCallback extends DriverUtil {

	DriveLocationCallback(DriveManager manager) {
		super(manager);
	}
}
