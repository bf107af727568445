/*
 * Second step of the upload chain begun by TableUploadStarter. It ignores the incoming result and
 * runs TableUploader.access$9500, the accessor that CacheListSizeVerifier also re-enters, ending
 * in TableUploadRetryCallback.
 */
package com.welnerio.others;

import com.welnerio.callback.ResultCallback;

final class TableUploadContinuation implements ResultCallback {

    final TableUploadStarter parentStep;

    TableUploadContinuation(TableUploadStarter tableUploadStarter) {
        parentStep = tableUploadStarter;
    }

    @Override
    public final void onResult(Object object) {
        TableUploader.access$9500(parentStep.owner, new TableUploadRetryCallback(this));
    }
}
