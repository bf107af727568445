// Stand-in for the OpenInstall SDK (install attribution), which can't be had here: receives the
// wake-up data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public interface AppWakeUpListener {

    void onWakeUpFinish(AppData appData);
}
