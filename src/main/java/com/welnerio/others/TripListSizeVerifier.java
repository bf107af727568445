/*
 * Runs once MotionExtractStore.deleteMotionExtracts finishes for a batch from TripListUploadGate,
 * whatever the deletion reports. Exactly 2000 items sends the owner and callback back to
 * TableUploader.access$8600; any other size, such as 1999 or 0, ends with callback.onResult(null).
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;

final class TripListSizeVerifier implements ResultCallback {

    private final List items;
    private TripListUploadGate parentStep;
    private final ResultCallback callback;

    TripListSizeVerifier(TripListUploadGate tripListUploadGate, List items, ResultCallback callback) {
        this.parentStep = tripListUploadGate;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (2000 == items.size()) {
            TableUploader.access$8600(parentStep.owner, callback);
        } else {
            callback.onResult(null);
        }
    }
}
