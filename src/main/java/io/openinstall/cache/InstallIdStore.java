/*
 * Keeps one install id per app key in a private preferences file, through a single instance built
 * with the application context on the first getInstance call.
 */
package io.openinstall.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The install id the server gave, one per app key.
 */
public class InstallIdStore {

    private static InstallIdStore instance;
    private final SharedPreferences preferences;

    private InstallIdStore(Context context) {
        preferences = context.getSharedPreferences("openinstall_install_id", Context.MODE_PRIVATE);
    }

    public static synchronized InstallIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new InstallIdStore(context.getApplicationContext());
        }
        return instance;
    }

    public void saveInstallId(String appKey, String installId) {
        // String.valueOf turns a null key into the text "null", so saving and reading with null
        // share one entry.
        preferences.edit().putString(String.valueOf(appKey), installId).apply();
    }

    public String getInstallId(String appKey) {
        // An app key that was never saved reads as an empty string.
        return preferences.getString(String.valueOf(appKey), "");
    }
}
