/*
 * Simulates opening a JPush notification for each action in ACTIONS, once with MainActivity as the
 * running task and once with no tasks. Each round sets the ActivityManager's task list, broadcasts
 * the opened-notification intent with a JSON payload, runs the looper and reads the activity the
 * application started. With no task the started screen is Appstart, which is then built and must
 * start both the pushed screen and MainActivity. After that, both cases check the pushed screen's
 * class, its id extra and its path.
 */
package com.app.jxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.jrwfck.utils.JRCLXQ_Information;
import com.app.jrwfck.utils.JRJZXQ_Information;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** An opened push notification (MyReceiver) opens the screen its action names, with its id. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /** action, screen, the extra that screen reads the id from, path (WebZSSCActivity only) */
    private static final Object[][] ACTIONS = {
            {"1", JRCLXQ_Information.class, "carid", null},
            {"2", JRJZXQ_Information.class, "jzid", null},
            {"4", NewsDetailActivity.class, "pushserver_xitonggonggao", null},
            {"5", WebZSSCActivity.class, "id", "ggyw"},
            {"6", WebZSSCActivity.class, "id", "bangzhuyufankui"},
            {"7", WebZSSCActivity.class, "id", "hdxx"},
            {"90", WebZSSCActivity.class, "id", "bangzhuyufankui"},
    };

    @Test
    public void openedNotificationOpensItsScreenWhetherTheAppRunsOrNot() {
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] a : ACTIONS) {
            // Each action gets its own id, for example id-5 for action 5, so a wrong extra cannot
            // match by accident.
            String id = "id-" + a[0];
            for (boolean running : new boolean[] {true, false}) {
                String what = "action " + a[0] + (running ? ", app running" : ", app not running");
                ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                // One task with MainActivity at top and base stands for the running app; an empty
                // task list stands for the app not running.
                task.topActivity = task.baseActivity = new ComponentName(app, MainActivity.class);
                shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                        .setTasks(running ? Collections.singletonList(task) : Collections.<ActivityManager.RunningTaskInfo>emptyList());

                // Built like a JPush opened-notification broadcast: the package name as category
                // and the payload under cn.jpush.android.EXTRA, e.g. {"action":"5","id":"id-5"}.
                app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                        .putExtra("cn.jpush.android.EXTRA", "{\"action\":\"" + a[0] + "\",\"id\":\"" + id + "\"}"));
                // Idles the main looper so the broadcast is delivered and the receiver runs before
                // its started activity is read.
                shadowOf(Looper.getMainLooper()).idle();
                Intent screen = shadowOf(app).getNextStartedActivity();
                assertNotNull(what + ": nothing opened", screen);
                if (!running) {
                    // the launcher screen starts the program and hands the push on
                    assertEquals(what, Appstart.class.getName(), screen.getComponent().getClassName());
                    Appstart start = Robolectric.buildActivity(Appstart.class, screen).create().get();
                    // Read in turn, the first intent is the pushed screen and the second must be
                    // MainActivity.
                    Intent over = shadowOf(start).getNextStartedActivity(), under = shadowOf(start).getNextStartedActivity();
                    assertNotNull(what + ": MainActivity and the screen over it", under);
                    assertEquals(what, MainActivity.class.getName(), under.getComponent().getClassName());
                    // From here the not-running case checks the pushed screen just as the running
                    // case does.
                    screen = over;
                }
                assertEquals(what, ((Class<?>) a[1]).getName(), screen.getComponent().getClassName());
                assertEquals(what, id, screen.getStringExtra((String) a[2]));
                // Rows with a null path pass only when no path extra is set.
                assertEquals(what, a[3], screen.getStringExtra("path"));
                // Only the help rows (actions 6 and 90) in the not-running case are opened
                // further.
                if (!running && "bangzhuyufankui".equals(a[3])) {
                    // the help item itself, not the help list
                    WebZSSCActivity help = Robolectric.buildActivity(WebZSSCActivity.class, screen).setup().get();
                    android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) help.findViewById(R.id.webView1a)).getChildAt(0);
                    // The loaded URL is the help-content base plus the pushed id, e.g.
                    // .../content/id/id-6 for action 6.
                    assertEquals(what, "https://api.service.example/v25/manage/index.php/Home/Help/content/id/" + id, shadowOf(page).getLastLoadedUrl());
                }
            }
        }
    }
}
