// Stand-in for the OpenInstall SDK (install attribution), which can't be had here: the listener
// type for an update-APK request. The app only passes it along (io.openinstall.handler), so it has
// no members.
package com.fm.openinstall.listener;

public interface GetUpdateApkListener {
}
