/*
 * Covers the photo preview screen and the car screen, plus two screens that only have to show
 * their page. The preview helper builds the screen from a file path and a position string.
 * assertAnswer then requires the screen to finish with result code 103 and the isDelete and
 * position extras. The car test loops over path and title pairs, checking each title and that the
 * back image closes the screen, then checks the layout's title when no path is given.
 */
package com.app.jxt.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.CarFragementActivity;
import com.app.jxt.activity.DataSyncActivity;
import com.app.jxt.upgrade.activity.PreviewActivity;
import com.app.jxt.upgrade.activity.WDQianBaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The photo preview and its answer; the screens that only show a page. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The file goes in as "listFei" and the position as a string extra; a null position is put as
     * a null extra.
     */
    private PreviewActivity preview(String file, String position) {
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("listFei", file).putExtra("position", position);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    /**
     * Each answer must finish the screen with result code 103 and carry both extras, a null
     * position included.
     */
    private static void assertAnswer(Activity screen, String isDelete, String position) {
        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(103, shadow.getResultCode());
        assertEquals(isDelete, shadow.getResultIntent().getStringExtra("isDelete"));
        assertEquals(position, shadow.getResultIntent().getStringExtra("position"));
    }

    @Before
    public void begin() throws Exception {
        Web.reset();
    }

    @After
    public void end() throws Exception {
        Web.reset();
    }

    @Test
    public void previewShowsThePhotoAndAnswersDeleteOrKeep() throws Exception {
        // An 8x6 solid red PNG is written to the cache so the screen has a real file to decode.
        File photo = new File(app.getCacheDir(), "feirenche_2.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final PreviewActivity shown = preview(photo.getPath(), "2");
        final ImageView image = shown.findViewById(R.id.vp_preview);
        // The image is set after the screen starts, so the test polls until the view has a
        // drawable.
        Web.waitFor("the photo", () -> image.getDrawable() != null);
        // Delete answers "yesdelete" and echoes the position given in the intent.
        shown.findViewById(R.id.iv_cl_feirenche_delete).performClick();
        assertAnswer(shown, "yesdelete", "2");
        // Idling between screens lets the finished one's queued work run before the next is built.
        shadowOf(Looper.getMainLooper()).idle();

        PreviewActivity kept = preview(photo.getPath(), "0");
        kept.findViewById(R.id.iv_cl_feirenche_back).performClick();
        assertAnswer(kept, "nodelete", "0");
        shadowOf(Looper.getMainLooper()).idle();

        // without a position nothing is shown, and the answer names no photo
        PreviewActivity none = preview(photo.getPath(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ImageView) none.findViewById(R.id.vp_preview)).getDrawable());
        none.findViewById(R.id.iv_cl_feirenche_delete).performClick();
        assertAnswer(none, "yesdelete", null);
    }

    @Test
    public void carScreenTitleFollowsThePathAndOtherPagesOpen() {
        // Each pair is a path extra and the title the screen must show for it.
        String[][] titles = {{"ordler", "我的订单"}, {"car", "我的好友"}, {"map1", "交通协查"}, {"map2", "路况提醒"},
                {"jfjl", "缴费记录"}, {"jtjs", "安全警视"}, {"message", "消息"}};
        for (String[] t : titles) {
            CarFragementActivity screen = Robolectric.buildActivity(CarFragementActivity.class,
                    new Intent(app, CarFragementActivity.class).putExtra("path", t[0])).setup().get();
            // The path is the assertion message, so a failure names which entry broke.
            assertEquals(t[0], t[1], ((TextView) screen.findViewById(R.id.title)).getText().toString());
            screen.findViewById(R.id.click_image).performClick();
            assertTrue(t[0], screen.isFinishing());
        }
        // no path: the page still opens, with the layout's title
        CarFragementActivity plain = Robolectric.buildActivity(CarFragementActivity.class).setup().get();
        assertEquals("我的订单", ((TextView) plain.findViewById(R.id.title)).getText().toString());
        // Only creation is checked here; without a path the screen must not finish by itself.
        assertFalse(plain.isFinishing());

        // A non-null result from Web.find means the given text is present on the built screen.
        assertNotNull(Web.find(Robolectric.buildActivity(DataSyncActivity.class).setup().get(), "信息列表"));
        assertNotNull(Web.find(Robolectric.buildActivity(WDQianBaoActivity.class).setup().get(), "我的钱包"));
    }
}
