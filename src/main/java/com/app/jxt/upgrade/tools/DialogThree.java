/*
 * Shows a modal spinner dialog with optional white text, built in code, and returns it so the
 * caller can later pass it to closeDialog. The caller owns the returned dialog and decides whether
 * Back may cancel it.
 */
package com.app.jxt.upgrade.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 等待对话框：转圈和可选的提示文字
 */
public class DialogThree {

    /**
     * @param msg          提示文字，为空时只转圈
     * @param isTransBg    true 时背景不变暗
     * @param isCancelable 返回键能否关闭
     */
    public static Dialog showWaitDialog(Context context, String msg, boolean isTransBg, boolean isCancelable) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        // Null or empty text leaves only the spinner.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv = new TextView(context);
            tv.setText(msg);
            tv.setTextColor(Color.WHITE);
            layout.addView(tv);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // The window background is made transparent so only the spinner and the text show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isTransBg) {
            // A dim amount of zero keeps the screen behind at full brightness.
            window.setDimAmount(0f);
        }
        dialog.setCancelable(isCancelable);
        // Touching outside never closes the dialog, whatever isCancelable says; that flag governs
        // only the Back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already dismissed dialog is ignored, so this can be called more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
