// Stand-in for the QQ Open SDK's SystemUtils, which no registry serves for this code.
package com.tencent.open.utils;

import android.os.Build;

public class SystemUtils {

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
