package com.welnerio.user;

import com.welnerio.Entry.DriverUserEntry;
import com.welnerio.callback.ResultCallback;
import com.welnerio.db.DatabaseManager;

/**
 * 用户信息存储 (Driver表)
 */
public final class UserInfoStore {

	public static void saveUserInfo(DriverUserEntry entry, ResultCallback callback) {
		DatabaseManager.table("Driver").save(entry, callback);
	}
}
