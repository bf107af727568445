package com.app.jxt.push;

import android.app.Activity;
import android.app.Application;

import com.app.jxt.ImageLoader.ImageLoaderIntance;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.community.example.custom.SimpleLoginImpl;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The application: keeps the open screens so that exit() can close them all, and the state that
 * screens share.
 */
public class PushApplication extends Application {

    /** Held weakly, so that a screen closed long before exit() can be freed. */
    private static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /** The device id, read by MainActivity once the phone permission is given. */
    public static String IMEI = "";
    /** True when a newer version is offered; the personal centre shows its red dot. */
    public static boolean Update = false;
    /** The licence id of another person's licence being paid for (FBRBCActivity sets it). */
    public static String strFBRBCJzId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoaderIntance.init(this);
        // the car owners' community signs in through the app's own account
        CommunityFactory.getCommSDK(this).setLoginImpl(new SimpleLoginImpl());
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes every screen that was added. */
    public static void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** The shared login holder. */
    public static NiMaDeDengLuBaoCunShiTiLei DengLu() {
        return NiMaDeDengLuBaoCunShiTiLei.getInstance();
    }
}
