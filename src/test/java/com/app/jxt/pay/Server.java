package com.app.jxt.pay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.util.MyPreference;

import backend.StandIn;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Answers for the backend stand-in, its request log, and waiting for answers on the main looper. */
final class Server {

    private Server() {
    }

    /** Answer for host/path (add "@query" for one exact query). */
    static void answer(String hostPath, String body) throws Exception {
        StandIn.answer(hostPath, body);
    }

    /** No answer for host/path: the stand-in answers 404. */
    static void forget(String hostPath) {
        new File(System.getProperty("backend.data"), hostPath).delete();
    }

    static String requests() throws Exception {
        return StandIn.requestsSince(0);
    }

    /** Idles the main looper until the condition holds (at most 15 s). */
    static void waitFor(BooleanSupplier condition) throws Exception {
        StandIn.await(condition::getAsBoolean, Duration.ZERO, 15000, () -> "timed out");
    }

    /** Waits until the request for the URL has been answered, then lets its answer arrive. */
    static void waitForRequest(String url) throws Exception {
        waitFor(() -> {
            try {
                String log = requests();
                int at = log.lastIndexOf(">>> GET " + url);
                return at >= 0 && log.indexOf("<<< ", at) >= 0;
            } catch (Exception e) {
                return false;
            }
        });
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets ButtonQuickA's last clicks (static, so left over from other tests' clocks). */
    static void allowClick() throws Exception {
        for (String name : new String[] {"lastClick", "lastClick1"}) {
            java.lang.reflect.Field field = com.app.jrwfck.utils.ButtonQuickA.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(null, -1);
        }
    }

    /** The state MemberFragmentActivity's login leaves on success. */
    static void login(Context context) {
        MyPreference preference = MyPreference.getInstance(context);
        preference.setUser_Jxt_Id("10086");
        preference.SetPassword("md5pass");
        preference.SetTel("13800000000");
        preference.setRow(2);
        NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(true);
    }
}
