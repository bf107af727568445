/*
 * Shows a progress dialog over the activity from onStart until onFinish. BaseRequest.execute calls
 * onStart on the calling thread before sending, and calls onFinish on the main thread after
 * onSuccess or onError.
 */
package com.example.baselibrary.okgo.callback;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A StringCallback that shows a ProgressDialog over the activity while the request runs.
 */
public abstract class StringDialogCallback extends StringCallback {

    private final ProgressDialog dialog;

    public StringDialogCallback(Activity activity) {
        dialog = new ProgressDialog(activity);
        // Touches outside do not close the dialog, but the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("加载中...");
    }

    @Override
    public void onStart() {
        // The isShowing checks keep a callback used for more than one request from showing or
        // dismissing the dialog twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
