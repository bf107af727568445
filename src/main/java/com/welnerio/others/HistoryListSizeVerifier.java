/*
 * Runs once TripStore.deleteTrips finishes for a batch from HistoryListUploadGate, whatever the
 * deletion reports. Exactly 4000 items sends the owner and callback back to
 * TableUploader.access$9700 for another round; any other size, such as 3999 or 0, ends with
 * callback.onResult(null).
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;

final class HistoryListSizeVerifier implements ResultCallback {

    private final List items;
    private HistoryListUploadGate parentStep;
    private final ResultCallback callback;

    HistoryListSizeVerifier(HistoryListUploadGate historyListUploadGate, List items, ResultCallback callback) {
        this.parentStep = historyListUploadGate;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (4000 == items.size()) {
            TableUploader.access$9700(parentStep.owner, callback);
        } else {
            callback.onResult(null);
        }
    }
}
