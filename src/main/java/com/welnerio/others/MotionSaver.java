/*
 * ResultCallback that casts each result to MotionEntry, so any other type throws
 * ClassCastException, and saves it with MotionStore.saveMotion without a completion callback.
 */
package com.welnerio.others;

import com.welnerio.Entry.MotionEntry;
import com.welnerio.callback.ResultCallback;
import com.welnerio.storage.MotionStore;

final class MotionSaver implements ResultCallback {
	
	MotionSaver(DriveManager driveManager){
	}

	@Override
	public void onResult(Object result) {
		MotionStore.saveMotion((MotionEntry) result, null);
	}
	
}
