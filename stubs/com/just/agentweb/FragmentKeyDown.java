// Stand-in for AgentWeb's FragmentKeyDown, which no registry serves for this code: the key-event
// hook an activity hands on to its web fragment.
package com.just.agentweb;

import android.view.KeyEvent;

public interface FragmentKeyDown {

    /** Returns true when the fragment used the key (e.g. went back in its web history). */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
