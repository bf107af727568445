/*
 * Handles the server reply to a token request for one file. A reply whose result_code is "10000"
 * yields result.token, which goes with the file and callback to TableUploader.access$7200. Every
 * other outcome reports false to callback and logs the cause.
 */
package com.welnerio.others;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.welnerio.callback.RequestCallback;
import com.welnerio.callback.ResultCallback;

final class TokenRequestCallback implements RequestCallback {

    private final File file;
    private TableUploader owner;
    private final ResultCallback callback;

    TokenRequestCallback(TableUploader tableUploader,
                         File file,
                         ResultCallback callback) {
        owner = tableUploader;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        try {
            // Only JSONException is caught, so object must be non-null; a missing result_code,
            // result or token also ends in the catch below.
            JSONObject json = new JSONObject(object.toString());
            if ("10000".equals(json.getString("result_code"))) {
                String token = json.getJSONObject("result").getString(
                        "token");
                TableUploader.access$7200(owner, file, token, callback);
            } else {
                // False is passed on before the reason is read; a missing reason key is
                // logged as an empty reason.
                callback.onResult(false);
                DriverUtil.log(file.getName() + "token获取失败"
                        + json.optString("reason"));
            }
        } catch (JSONException e) {
            callback.onResult(false);
            DriverUtil.log(file.getName() + "token获取失败，服务器返回结果json异常");
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        // Unlike FileUploadCallback, none of the paths here writes owner.failed.
        callback.onResult(false);
        DriverUtil.log(message);
    }
}
