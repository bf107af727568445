/*
 * Runs once UploadCacheStore.deleteCaches finishes for a batch from CacheListUploadGate, whatever
 * the deletion reports. Exactly 2000 items sends the owner and callback back to
 * TableUploader.access$9500 for another round; any other size, such as 1999 or 0, ends with
 * callback.onResult(null).
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;

final class CacheListSizeVerifier implements ResultCallback {

    private final List items;
    private CacheListUploadGate parentStep;
    private final ResultCallback callback;

    CacheListSizeVerifier(CacheListUploadGate cacheListUploadGate, List items, ResultCallback callback) {
        this.parentStep = cacheListUploadGate;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (2000 == items.size()) {
            TableUploader.access$9500(parentStep.owner, callback);
        } else {
            callback.onResult(null);
        }
    }
}
