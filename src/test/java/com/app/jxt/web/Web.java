package com.app.jxt.web;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.jxt.Appstart;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.util.MyPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The web-page tests' answers for the backend stand-in, its request log, waiting, and the signed-in user. */
final class Web {

    static final String USER = "10086";
    static final String TEL = "13800000000";

    private Web() {
    }

    /** Answer for host/path (add "@query" for one exact query). */
    static void answer(String hostPath, String body) throws Exception {
        File file = new File(System.getProperty("backend.data"), hostPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    static String requests() throws Exception {
        File log = new File(System.getProperty("backend.log"));
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** Idles the main looper until the condition holds (at most 15 s). */
    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out: " + what);
    }

    /** The state a successful login leaves, in Changchun (city 51). */
    static void login(Context context) {
        MyPreference preference = MyPreference.getInstance(context);
        preference.setUser_Jxt_Id(USER);
        preference.SetTel(TEL);
        preference.setRow(2);
        context.getSharedPreferences("location", 0).edit().putString("cityId", "51").putString("city", "长春").commit();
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Appstart.class);
        Appstart start = Robolectric.buildActivity(Appstart.class, launch).setup().get();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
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
