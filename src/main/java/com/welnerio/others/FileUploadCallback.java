/*
 * Listens to the upload of one file for TableUploader. A failure sets owner.failed and reports
 * false; a success clears owner.failed, deletes the local file and reports true. Progress is
 * ignored.
 */
package com.welnerio.others;

import java.io.File;

import org.json.JSONObject;

import com.welnerio.callback.ResultCallback;
import com.welnerio.upload.UploadListener;

final class FileUploadCallback extends UploadListener {

    private final File file;
    private TableUploader owner;
    private final ResultCallback callback;

    FileUploadCallback(TableUploader tableUploader,
                       File file,
                       ResultCallback callback) {
        owner = tableUploader;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void onProgress(long current, long total) {
    }

    @Override
    public final void onError(Exception e) {
        owner.failed = true;
        callback.onResult(false);
        DriverUtil.log(file.getName() + "上传失败" + e.getMessage());
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        // Each upload overwrites owner.failed, so TableUploadRetryCallback sees the outcome of
        // whichever upload finished last.
        owner.failed = false;
        DriverUtil.log(file.getName() + "上传成功");
        file.delete();
        callback.onResult(true);
    }
}
