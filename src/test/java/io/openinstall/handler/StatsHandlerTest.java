/*
 * Tests how StatsHandler sends event logs and what it keeps. handler() builds one on a freshly
 * started HandlerThread, with a SessionManager whose force-upload flag is set and an install id of
 * install-1. On a server success the test expects AliveLog.txt gone and the flag cleared. With no
 * reply written for key-down, the event stays in the file and the flag stays set.
 */
package io.openinstall.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.HandlerThread;

import io.openinstall.DeviceConfig;
import io.openinstall.SessionManager;
import io.openinstall.model.InstallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StatsHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File aliveLog = new File(app.getFilesDir(), "AliveLog.txt");

    private StatsHandler handler(String appKey) {
        SessionManager session = new SessionManager(app);
        // The flag starts set in both tests; the success test expects it cleared afterwards and
        // the failure test expects it still set.
        session.setForceUpload(true);
        // Each handler runs on its own new thread, so posted work runs off the test thread and the
        // tests poll for it.
        HandlerThread thread = new HandlerThread("stats");
        thread.start();
        StatsHandler handler = new StatsHandler(app, thread.getLooper(), new DeviceConfig(true), session,
                InstallInfo.parse("{\"installId\":\"install-1\",\"statsInterval\":60}"));
        handler.setAppKey(appKey);
        return handler;
    }

    private static String requests() throws Exception {
        File log = new File(System.getProperty("backend.log"));
        // An empty string when no log exists yet lets the polling loops call this before the first
        // request is written.
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void eventsArePostedAndClearedOnSuccess() throws Exception {
        // The reply is written under the host and path for app key key-ok only; key-down has none,
        // and the failure test depends on that.
        File answer = new File(System.getProperty("backend.data"),
                "stats.service.example/api/v2/android/key-ok/stats/events");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), "{\"code\":0,\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8));

        handler("key-ok").postLog("{\"event\":\"open\"}");
        // The loop ends once the file is gone and the flag is cleared, or after about 10 seconds.
        for (int i = 0; i < 200 && (aliveLog.exists() || new SessionManager(app).isForceUpload()); i++) {
            Thread.sleep(50);
        }
        String sent = requests();
        assertTrue(sent, sent.contains(">>> POST https://stats.service.example/api/v2/android/key-ok/stats/events?"));
        assertTrue(sent, sent.contains("installId=install-1"));
        assertTrue(sent, sent.contains("{\"event\":\"open\"}"));
        assertFalse(aliveLog.exists());
        assertFalse(new SessionManager(app).isForceUpload());
    }

    @Test
    public void eventsAreKeptWhenTheServerFails() throws Exception {
        handler("key-down").postLog("{\"event\":\"pay\"}");
        for (int i = 0; i < 100 && !requests().contains("key-down/stats/events"); i++) {
            Thread.sleep(50);
        }
        // The extra 200 ms gives the handler time to deal with the failed reply after the request
        // reaches the log, before the kept state is checked.
        Thread.sleep(200);
        assertTrue(requests().contains("key-down/stats/events"));
        // The file must hold the event exactly once, followed by a newline.
        assertEquals("{\"event\":\"pay\"}\n", new String(Files.readAllBytes(aliveLog.toPath()), StandardCharsets.UTF_8));
        assertTrue(new SessionManager(app).isForceUpload());
    }
}
