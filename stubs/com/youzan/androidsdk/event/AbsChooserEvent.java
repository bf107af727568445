// Stand-in for the Youzan shop SDK, which can't be had here: raised when a shop page asks for a
// file; the app starts the intent for a result with the request code.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent {

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
