// Stand-in for the OpenInstall SDK (install attribution), which can't be had here: receives the
// install data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public interface AppInstallListener {

    void onInstallFinish(AppData appData);
}
