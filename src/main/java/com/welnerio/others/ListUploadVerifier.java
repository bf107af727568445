/*
 * Runs once IdleGpsPointStore.deleteIdleGpsPoints finishes for a batch from ListUploadGate.
 * Exactly 4000 items sends the owner and callback back to TableUploader.access$9300 for another
 * round; any other size, such as 3999 or 0, ends with callback.onResult(null).
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;

final class ListUploadVerifier implements ResultCallback {

    private final List items;
    private ListUploadGate parentStep;
    private final ResultCallback callback;

    ListUploadVerifier(ListUploadGate listUploadGate, List items, ResultCallback callback) {
        this.parentStep = listUploadGate;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (4000 == items.size()) {
            TableUploader.access$9300(parentStep.owner, callback);
        } else {
            callback.onResult(null);
        }
    }
}
