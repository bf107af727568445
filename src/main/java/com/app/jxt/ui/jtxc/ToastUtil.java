/*
 * Shows text as a short toast through the given context.
 */
package com.app.jxt.ui.jtxc;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
