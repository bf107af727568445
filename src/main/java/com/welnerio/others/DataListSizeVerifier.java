/*
 * Runs once MotionStore.deleteMotions finishes for a batch from DataListUploadGate, whatever the
 * deletion reports. Exactly 2000 items sends the owner and callback back to
 * TableUploader.access$7100 for another round; any other size, such as 1999 or 0, ends with
 * callback.onResult(null).
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;

final class DataListSizeVerifier implements ResultCallback {

    private final List items;
    private DataListUploadGate parentStep;
    private final ResultCallback callback;

    DataListSizeVerifier(DataListUploadGate dataListUploadGate, List items, ResultCallback callback) {
        this.parentStep = dataListUploadGate;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (2000 == items.size()) {
            TableUploader.access$7100(parentStep.owner, callback);
        } else {
            callback.onResult(null);
        }
    }
}
