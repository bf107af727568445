// Stand-in for the Umeng analytics SDK, which can't be had here (its service is not reachable and
// no registry serves it for this code): records the page and event calls it is given in EVENTS and
// the log, and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** Every call, in order: "resume <screen>", "pause <screen>", "event <id>" or "event <id> <attributes>". */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void onResume(Context context) {
        record("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        record("event " + eventId + " " + attributes);
    }

    private static void record(String entry) {
        EVENTS.add(entry);
        Log.i("MobclickAgent", entry);
    }
}
