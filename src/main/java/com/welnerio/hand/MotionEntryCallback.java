/*
 * Persists each MotionEntry delivered to it through MotionStore.saveMotion, passing no completion
 * callback.
 */
package com.welnerio.hand;

import com.welnerio.Entry.MotionEntry;
import com.welnerio.callback.ResultCallback;
import com.welnerio.storage.MotionStore;

final class MotionEntryCallback implements ResultCallback {


    MotionEntryCallback(HandDriveManager manager) {

    }

    @Override
    public final void onResult(Object motionEntry) {
        MotionStore.saveMotion((MotionEntry) motionEntry, null);
    }
}
