// Stand-in for the OpenInstall SDK (install attribution), which can't be had here: an install
// listener that hands the data to onInstall.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter implements AppInstallListener {

    @Override
    public void onInstallFinish(AppData appData) {
        onInstall(appData);
    }

    public abstract void onInstall(AppData appData);
}
