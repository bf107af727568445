// Stand-in for the AMap navigation SDK, which can't be had here: it opens no route screen and
// tells the callback at once that navigation could not start (onInitNaviFailure).
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Log.i("AmapNaviPage", "no navigation here");
        if (callback != null) {
            callback.onInitNaviFailure();
        }
    }
}
