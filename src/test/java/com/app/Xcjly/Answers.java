package com.app.Xcjly;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.StandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The dashcam tests' side of the backend stand-in: answers of the device (its host) and of the
 * cloud, the request log, and the main looper run until a reply has been handled.
 */
final class Answers {

    static final String DEVICE = "dashcam-1.example/", CLOUD = "kp.app.example:8001/";

    private Answers() {
    }

    /** Forgets every answer of the device and the cloud; returns where the request log ends now. */
    static long reset() {
        delete(new File(System.getProperty("backend.data"), DEVICE));
        delete(new File(System.getProperty("backend.data"), CLOUD));
        return StandIn.logEnd();
    }

    /** Answers hostAndPath (e.g. DEVICE + "cgi-bin/getdevattr.cgi", "@query" for one query). */
    static void put(String hostAndPath, String body) throws Exception {
        put(hostAndPath, body.getBytes(StandardCharsets.UTF_8));
    }

    static void put(String hostAndPath, byte[] body) throws Exception {
        StandIn.answer(hostAndPath, body);
    }

    /** The requests logged since the mark reset() gave. */
    static String requests(long since) throws Exception {
        return StandIn.requestsSince(since);
    }

    /** Runs the main looper, its clock standing, until done holds (at most 20 s). */
    static void until(Callable<Boolean> done) throws Exception {
        StandIn.await(done, Duration.ZERO, 20000, () -> "timed out");
    }

    /**
     * Clicks a view and runs what the click posted: ButterKnife takes no further click (in this or
     * a later test) until its posted re-enable has run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
