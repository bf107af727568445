/*
 * Reacts to an upload result, which must be a non-null Boolean. True deletes the items with
 * UploadCacheStore.deleteCaches and continues in CacheListSizeVerifier with the same list and
 * callback; false ends the step by passing null to callback.
 */
package com.welnerio.others;

import java.util.List;

import com.welnerio.callback.ResultCallback;
import com.welnerio.upload.UploadCacheStore;

final class CacheListUploadGate implements ResultCallback {

    private final List items;
    final TableUploader owner;
    private final ResultCallback callback;

    CacheListUploadGate(TableUploader tableUploader, List items, ResultCallback callback) {
        owner = tableUploader;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object object) {
        if (((Boolean) object).booleanValue()) {
            UploadCacheStore.deleteCaches(items, new CacheListSizeVerifier(this, items, callback));
        } else {
            callback.onResult(null);
        }
    }
}
