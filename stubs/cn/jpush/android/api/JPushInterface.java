// Stand-in for the JPush SDK (push service), which can't be had here: it keeps the alias, tags and
// stopped state it is given, answers alias/tag requests with success (0) and receives no pushes.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    /** What the app last set, kept for reading. */
    public static volatile String alias;
    public static volatile Set<String> tags;
    public static volatile boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
        Log.i("JPushInterface", "stopPush");
    }

    public static void resumePush(Context context) {
        stopped = false;
        Log.i("JPushInterface", "resumePush");
    }

    /** A null alias or null tags leave that value as it was; "" clears the alias. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (alias != null) {
            JPushInterface.alias = alias;
        }
        if (tags != null) {
            JPushInterface.tags = tags;
        }
        Log.i("JPushInterface", "setAliasAndTags " + alias + " " + tags);
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
