/*
 * Starts the live view with islx 0 against ShadowItmSDK, which is reset before each test. It
 * checks three paths: frames reach the renderer with the SDK's size, the record toggle reports
 * start and stop, and snapshot mode swaps the record control for a shutter that reports success.
 * The SDK calls the screen made are checked last as a set, without regard to order.
 */
package com.app.Xcjly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.Xcjly.activity.AYX_XcjlyActivity2;
import com.app.jxt.R;

import itm.display.openGL.GLFrameRenderer;
import itm.shadow.ShadowItmSDK;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The live view, started as the hub starts it (islx = the probe's recordstate, here 0). */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    @Before
    public void setUp() {
        ShadowItmSDK.reset();
    }

    /**
     * Reads private fields so the test can watch the renderer's frame flag and size without
     * drawing.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void framesReachTheRendererAndRecordAndSnapshotReport() throws Exception {
        Activity live = Robolectric.buildActivity(AYX_XcjlyActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), AYX_XcjlyActivity2.class).putExtra("islx", 0)).setup().get();
        Answers.later(500);
        GLFrameRenderer renderer = (GLFrameRenderer) field(live, "mGLFRenderer");
        // frameChanged becomes true once update(buffer) has copied a frame after update(w, h) set
        // the planes.
        Answers.until(() -> (Boolean) field(renderer, "frameChanged"));
        assertEquals(ShadowItmSDK.WIDTH, field(renderer, "videoWidth"));
        assertEquals(ShadowItmSDK.HEIGHT, field(renderer, "videoHeight"));

        // The same checkbox toggles recording: the first click starts it and the second stops it.
        Answers.click(live.findViewById(R.id.linexcjly_check_lx));
        Answers.until(() -> "开始录像".equals(ShadowToast.getTextOfLatestToast()));
        Answers.click(live.findViewById(R.id.linexcjly_check_lx));
        Answers.until(() -> "停止录像".equals(ShadowToast.getTextOfLatestToast()));

        Answers.click(live.findViewById(R.id.linexcjly_imgbt_pzms));
        View shutter = live.findViewById(R.id.linexcjly_imgbt_pz);
        assertEquals(View.VISIBLE, shutter.getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.linexcjly_check_lx).getVisibility());
        Answers.click(shutter);
        Answers.until(() -> "拍照成功".equals(ShadowToast.getTextOfLatestToast()));
        // containsAll ignores order and extra calls; on failure, the message lists every recorded
        // call.
        assertTrue(ShadowItmSDK.CALLS.toString(), ShadowItmSDK.CALLS.containsAll(java.util.Arrays.asList(
                "startP2P  admin admin", "startLivestream  0", "startRecordFromDevice ", "stopRecordFromDevice ", "snapshotFromDevice ")));
    }
}
