// Stand-in for ShareSDK (social sharing and sign-in), which can't be had here: there is nothing to
// set up, so initSDK only logs.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

    public static void initSDK(Context context) {
        Log.i("ShareSDK", "initSDK: no sharing service here");
    }
}
