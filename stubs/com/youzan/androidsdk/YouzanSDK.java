// Stand-in for the Youzan shop SDK, which can't be had here: it keeps the login token it is synced
// with and drops it on logout. Nothing is bought or paid through it.
package com.youzan.androidsdk;

import android.content.Context;
import android.util.Log;

public class YouzanSDK {

    /** The token last synced, null after logout; kept for reading. */
    public static volatile YouzanToken token;

    public static void sync(Context context, YouzanToken token) {
        YouzanSDK.token = token;
        Log.i("YouzanSDK", "sync");
    }

    public static void userLogout(Context context) {
        token = null;
        Log.i("YouzanSDK", "userLogout");
    }
}
