// Stand-in for the Umeng micro-community SDK, which can't be had here: the base of an app's own
// community login.
package com.umeng.comm.core.login;

import android.content.Context;

public abstract class AbsLoginImpl {

    /** The community's call into the app's login. */
    public void login(Context context, LoginListener listener) {
        onLogin(context, listener);
    }

    protected abstract void onLogin(Context context, LoginListener listener);
}
