/*
 * Starts the upload chain by running TableUploader.access$9600, the accessor that
 * LocationListSizeVerifier re-enters, and then continues with TableUploadContinuation.
 */
package com.welnerio.others;

import com.welnerio.callback.ResultCallback;

final class TableUploadStarter implements ResultCallback {

    final TableUploader owner;

    TableUploadStarter(TableUploader tableUploader) {
        owner = tableUploader;
    }

    @Override
    public final void onResult(Object object) {
        TableUploader.access$9600(owner, new TableUploadContinuation(this));
    }
}
