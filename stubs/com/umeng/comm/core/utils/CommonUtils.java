// Stand-in for the Umeng micro-community SDK, which can't be had here: saves the signed-in user's
// id, name and avatar in the "umeng_comm_login_user" preferences.
package com.umeng.comm.core.utils;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;

public class CommonUtils {

    public static void saveLoginUserInfo(Context context, CommUser user) {
        context.getSharedPreferences("umeng_comm_login_user", Context.MODE_PRIVATE).edit()
                .putString("id", user.id).putString("name", user.name).putString("iconUrl", user.iconUrl).apply();
    }
}
