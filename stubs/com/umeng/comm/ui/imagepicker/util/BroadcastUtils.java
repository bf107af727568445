// Stand-in for the Umeng micro-community SDK, which can't be had here: tells the app's screens
// (by a local broadcast) that the user's profile changed.
package com.umeng.comm.ui.imagepicker.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.umeng.comm.core.beans.CommUser;

public class BroadcastUtils {

    public static final String ACTION_USER_UPDATE = "com.umeng.comm.user.update";

    public static void sendUserUpdateBroadcast(Context context, CommUser user) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(ACTION_USER_UPDATE).putExtra("id", user.id).putExtra("name", user.name));
    }
}
