// Stand-in for the Youzan shop SDK, which can't be had here: raised when the page shown changes
// (its title arrives).
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {

    public abstract void call(Context context);
}
