// Stand-in for the Youzan shop SDK, which can't be had here: raised when a shop page asks for the
// user's login (never, here: the shop's login bridge is not available).
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {

    public abstract void call(Context context, boolean needLogin);
}
