// Stand-in for the JPush SDK (push service), which can't be had here: the answer to an alias/tag
// request; code 0 is success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
