/*
 * Reacts to an upload result, which must be a non-null Boolean. True deletes the items with
 * IdleGpsPointStore.deleteIdleGpsPoints and continues in ListUploadVerifier with the same list and
 * callback; false ends the step by passing null to callback.
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;
import com.welnerio.storage.IdleGpsPointStore;

final class ListUploadGate implements ResultCallback {

    private final List items;
    final TableUploader owner;
    private final ResultCallback callback;

    ListUploadGate(TableUploader tableUploader, List items, ResultCallback callback) {
        owner = tableUploader;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (((Boolean) object).booleanValue()) {
            IdleGpsPointStore.deleteIdleGpsPoints(items, new ListUploadVerifier(this, items, callback));
        } else {
            callback.onResult(null);
        }
    }
}
