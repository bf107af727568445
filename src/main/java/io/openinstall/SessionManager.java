package io.openinstall;

import android.content.Context;
import android.content.SharedPreferences;

import io.openinstall.model.InstallInfo;

/**
 * The session state kept across starts: the last install info and whether stats must be sent at
 * the next chance.
 */
public class SessionManager {

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("openinstall_session", Context.MODE_PRIVATE);
    }

    public void saveInstallInfo(InstallInfo installInfo) {
        preferences.edit().putString("installInfo", installInfo.toString()).apply();
    }

    public boolean isForceUpload() {
        return preferences.getBoolean("forceUpload", false);
    }

    public void setForceUpload(boolean forceUpload) {
        preferences.edit().putBoolean("forceUpload", forceUpload).apply();
    }

    public void clearPending() {
        setForceUpload(false);
    }
}
