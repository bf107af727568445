// Stand-in for the Umeng micro-community SDK, which can't be had here: the base of an app's own
// community login.
package com.umeng.comm.core.login;

import android.content.Context;

public abstract class AbsLoginImpl {

    protected abstract void onLogin(Context context, LoginListener listener);
}
