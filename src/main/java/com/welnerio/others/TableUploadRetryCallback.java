/*
 * Last step of the upload chain: if owner.failed is set, it restarts the upload through
 * startUpload, at most three times; otherwise it resets retryCount, logs the end and closes the
 * database.
 */
package com.welnerio.others;

import com.welnerio.callback.ResultCallback;

final class TableUploadRetryCallback implements ResultCallback {

    private TableUploadContinuation parentStep;

    TableUploadRetryCallback(TableUploadContinuation tableUploadContinuation) {
        this.parentStep = tableUploadContinuation;
    }

    @Override
    public final void onResult(Object object) {
        if (parentStep.parentStep.owner.failed) {
            // A retryCount of 0, 1 or 2 allows retries 1 to 3; a failure at 3 falls through and
            // resets the count to 0 for the next run.
            if (parentStep.parentStep.owner.retryCount < 3) {
                parentStep.parentStep.owner.retryCount++;
                DriverUtil.log("第" + parentStep.parentStep.owner.retryCount + "次进行上传");
                parentStep.parentStep.owner.startUpload();
                return;
            }
        }
        parentStep.parentStep.owner.retryCount=0;
        DriverUtil.log("表上传结束");
        DriverUtil.closeDatabase();
    }
}
