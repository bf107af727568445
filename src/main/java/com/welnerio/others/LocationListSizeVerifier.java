/*
 * Runs once GpsPointDao.deleteGpsPoints finishes for a batch from LocationListUploadGate, whatever
 * the deletion reports. Exactly 4000 items sends the owner and callback back to
 * TableUploader.access$9600 for another round; any other size, such as 3999 or 0, ends with
 * callback.onResult(null).
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;

final class LocationListSizeVerifier implements ResultCallback {

    private final List items;
    private LocationListUploadGate parentStep;
    private final ResultCallback callback;

    LocationListSizeVerifier(LocationListUploadGate locationListUploadGate, List items, ResultCallback callback) {
        this.parentStep = locationListUploadGate;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (4000 == items.size()) {
            TableUploader.access$9600(parentStep.owner, callback);
        } else {
            callback.onResult(null);
        }
    }
}
