// Stand-in for ShareSDK (social sharing and sign-in), which can't be had here: a platform account
// that can't sign in. showUser reports an error to the listener and never gives an account.
package cn.sharesdk.framework;

import android.util.Log;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void showUser(String account) {
        Log.i("ShareSDK", "showUser: no sign-in service here");
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("ShareSDK sign-in is not available"));
        }
    }

    /** Holds no account: every value is null. */
    public PlatformDb getDb() {
        return db;
    }
}
