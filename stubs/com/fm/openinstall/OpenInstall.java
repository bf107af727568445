// Stand-in for the OpenInstall SDK (install attribution), which can't be had here: the wake-up
// data is read from the query of the Intent's data URI (channel from its "channelCode" parameter,
// data the whole query); there is no attribution service, so the install data is empty.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    /** Returns false, and calls nothing back, when the Intent has no data URI. */
    public static boolean getWakeUp(Intent intent, AppWakeUpListener listener) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return false;
        }
        String channel = uri.getQueryParameter("channelCode");
        String query = uri.getQuery();
        listener.onWakeUpFinish(new AppData(channel == null ? "" : channel, query == null ? "" : query));
        return true;
    }

    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(new AppData("", ""));
    }
}
