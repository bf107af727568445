package com.app.jxt.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.app.jxt.Screens;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.util.MyPreference;

import org.robolectric.RuntimeEnvironment;

import backend.StandIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The web-page tests' answers for the backend stand-in, its request log, waiting, and the signed-in user. */
final class Web {

    static final String USER = "10086";
    static final String TEL = "13800000000";

    private Web() {
    }

    /** Answer for host/path (add "@query" for one exact query). */
    static void answer(String hostPath, String body) throws Exception {
        StandIn.answer(hostPath, body);
    }

    static String requests() throws Exception {
        return StandIn.requestsSince(0);
    }

    /** Idles the main looper until the condition holds (at most 15 s). */
    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        StandIn.await(condition::getAsBoolean, Duration.ZERO, 15000, () -> "timed out: " + what);
    }

    /** The state a successful login leaves, in Changchun (city 51). */
    static void login(Context context) {
        MyPreference preference = MyPreference.getInstance(context);
        preference.setUser_Jxt_Id(USER);
        preference.SetTel(TEL);
        preference.setRow(2);
        context.getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("cityId", "51").putString("city", "长春").commit();
    }

    /**
     * Before and after each test: MyPreference outlives each test's application, and ButterKnife takes one
     * click per main-looper turn (a test that ended between them leaves clicks off).
     */
    static void reset() throws Exception {
        MyPreference.getInstance(RuntimeEnvironment.getApplication()).cleanAll();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The launcher starts Appstart, which opens MainActivity; returns MainActivity set up. */
    static MainActivity startFromLauncher() {
        return Screens.startFromLauncher();
    }

    /** The first TextView showing text on the activity's screen, or null. */
    static android.widget.TextView find(android.app.Activity screen, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (android.widget.TextView) found.get(0);
    }

    /** The URL an android WebView, or the X5 stand-in around one, was last asked to load. */
    static String loaded(View webView) {
        if (webView instanceof com.tencent.smtt.sdk.WebView) {
            webView = ((com.tencent.smtt.sdk.WebView) webView).getChildAt(0);
        }
        return shadowOf((android.webkit.WebView) webView).getLastLoadedUrl();
    }
}
