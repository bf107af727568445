/*
 * Writes debug, warning and error lines to the Android log under one tag, each message formatted
 * with String.format first.
 */
package io.openinstall.log;

import android.util.Log;

/**
 * The SDK's log, under the tag "OpenInstall".
 */
public class Logger {

    public static boolean ENABLED = true;

    public static void debug(String format, Object... args) {
        // A format that doesn't match args throws here, before anything is logged.
        Log.d("OpenInstall", String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w("OpenInstall", String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("OpenInstall", String.format(format, args));
    }
}
