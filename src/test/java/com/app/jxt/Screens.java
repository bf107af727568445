package com.app.jxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jxt.activity.MainActivity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.StandIn;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the start, push, city and update tests share: the stand-in's answers, waiting, the start. */
public class Screens {

    /** Points the backend stand-in at an empty data folder of this test, and back afterwards. */
    static class Data extends ExternalResource {
        final TemporaryFolder folder = new TemporaryFolder();
        String before;

        @Override
        protected void before() throws Throwable {
            folder.create();
            before = System.getProperty("backend.data");
            System.setProperty("backend.data", folder.getRoot().getPath());
        }

        @Override
        protected void after() {
            System.setProperty("backend.data", before);
            folder.delete();
        }

        /** The stand-in answers GET/POST host/path (any query) with body. */
        Data answer(String hostAndPath, String body) throws Exception {
            return answer(hostAndPath, body.getBytes(StandardCharsets.UTF_8));
        }

        Data answer(String hostAndPath, byte[] body) throws Exception {
            StandIn.answer(hostAndPath, body);
            return this;
        }
    }

    /** Runs the main looper (advancing its clock) until done() holds; at most 5 s. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.call()) return;
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher starts Appstart, which opens MainActivity; returns it set up and resumed. */
    public static MainActivity startFromLauncher() {
        return launch().get();
    }

    static ActivityController<MainActivity> launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Appstart.class);
        Activity start = Robolectric.buildActivity(Appstart.class, launch).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull("Appstart opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The texts of the visible TextViews under v, in screen order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The visible views of the given class under v. */
    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /** The first visible view of the given class under v, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
