// Stand-in for the OpenInstall SDK (install attribution), which can't be had here: a wake-up
// listener that hands the data to onWakeUp.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter implements AppWakeUpListener {

    @Override
    public void onWakeUpFinish(AppData appData) {
        onWakeUp(appData);
    }

    public abstract void onWakeUp(AppData appData);
}
