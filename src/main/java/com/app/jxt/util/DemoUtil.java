/*
 * Hides the soft keyboard for an activity, and does nothing when no view has focus, because the
 * window token is taken from the focused view.
 */
package com.app.jxt.util;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class DemoUtil {

    /**
     * 隐藏软键盘
     * @param activity
     */
    public static final void hideSoftInput(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

}
