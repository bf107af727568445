/*
 * Walks the screens the program opens, starting from its launch intent: each activity is built and
 * set up, the looper runs for a fixed wait, and the activities it started within the package are
 * queued. Up to five are visited in the order they were queued. Activities already finishing are
 * only named; each other one gets a PNG of its decor view under target/screenshots, a printed list
 * of its visible texts and the texts of any dialogs still showing.
 */
package com.app.jxt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (not part of `mvn test`): starts the program the way its host does, from the
 * launcher, against the backend stand-in's data (-Dbackend.data=stubs/backend/data), and prints the
 * visible texts of each activity it shows, with a screenshot:
 * mvn -B -o test -Dtest=StartApp -Dbackend.data=stubs/backend/data
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Deque<Intent> started = new ArrayDeque<>();
        started.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The cap of five ends the walk even if screens keep starting further screens.
        for (int n = 0; n < 5 && !started.isEmpty(); n++) {
            Intent intent = started.poll();
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The condition is never true, so this always runs all 50 rounds of 100 ms looper time
            // plus sleep, giving answers and delayed steps time to arrive.
            Screens.waitFor(() -> false);
            for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) started.add(next);
            if (a.isFinishing()) {
                System.out.println("=== " + a.getClass().getName() + " (finished at once)");
                continue;
            }
            View screen = a.getWindow().getDecorView();
            File png = new File("target/screenshots/" + a.getClass().getSimpleName() + ".png").getAbsoluteFile();
            png.getParentFile().mkdirs();
            // The bitmap takes the decor view's laid-out size, set by the qualifiers above (360 by
            // 720 dp at xhdpi, 2 px per dp); NATIVE graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("=== " + a.getClass().getName() + "\n" + String.join("\n", Screens.texts(screen)) + "\n=== screenshot: " + png);
            // Every dialog shown so far is listed, so only the ones still showing are printed.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing()) System.out.println("=== dialog over it: " + Screens.texts(d.getWindow().getDecorView()));
        }
    }
}
