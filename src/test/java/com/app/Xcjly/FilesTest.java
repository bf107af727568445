/*
 * Drives the file browser in both modes against canned HTTP answers, then checks what reaches
 * disk, the request log and the started intents. Each test starts with the answers cleared, the
 * saved folder emptied and a new log mark. An activity monitor records every started intent as a
 * parceled copy, and the transfer screen is built from those copies. The waits alternate between
 * running the main looper until a field, row text or toast shows the expected state and moving its
 * clock on so delayed steps fall due.
 */
package com.app.Xcjly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.Xcjly.activity.AYX_DownUpActivity;
import com.app.Xcjly.activity.AYX_WjActivity;
import com.app.Xcjly.utils.Constant;
import com.app.jxt.R;
import com.app.jxt.util.MyPreference;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/** The file browser, opened as the hub opens it ("shebei" device files, "laocal" phone files). */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9};
    private static final byte[] VIDEO = "RIFF....AVI ".getBytes();
    /**
     * The download screen writes here and the phone mode lists this folder; the tests read and
     * seed it directly.
     */
    private final File saved = new File(Constant.ALBUM_PATH, "JST_Xcjly");
    private final List<Intent> started = Collections.synchronizedList(new ArrayList<Intent>());
    private long mark;

    @Before
    public void setUp() {
        // The mark is the log's length now, so requests(mark) later returns only this test's
        // traffic.
        mark = Answers.reset();
        // One phone storage for all tests, as on a phone (ALBUM_PATH was fixed by the first test).
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.ALBUM_PATH).getParentFile().toPath());
        // listFiles gives null when the folder does not exist yet, as before any download.
        File[] old = saved.listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        // Keeps each started intent as a device hands it on (parceled at once): the screen
        // clears the lists it put in the intent right after starting.
        ShadowInstrumentation.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel p = Parcel.obtain();
                intent.writeToParcel(p, 0);
                p.setDataPosition(0);
                started.add(Intent.CREATOR.createFromParcel(p));
                p.recycle();
                // Returning null lets the start go ahead as usual; the monitor only records.
                return null;
            }
        });
    }

    /**
     * Reads a private list field of the screen by name, so the waits can watch the parsed file
     * lists fill.
     */
    private static List<?> list(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (List<?>) f.get(o);
    }

    /** The text of a view in one row, the list laid out as on a phone screen. */
    private static String text(RecyclerView list, int row, int id) {
        // Without a measure and layout pass the RecyclerView has no child views, and
        // getChildAt(row) would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static Activity open(String fangshi) {
        return Robolectric.buildActivity(AYX_WjActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AYX_WjActivity.class).putExtra("fangshi", fangshi)).setup().get();
    }

    @Test
    public void deviceFilesAreListedDownloadedAndDeleted() throws Exception {
        // This is the shared prefix of the two list queries; '@' makes the rest an exact query, so
        // the jpeg and video lists get separate answers.
        String lists = Answers.DEVICE + "cgi-bin/getfilelist.cgi@user=admin&pwd=admin&dirname=";
        // fileSize is a string here and a number in the video answer, so both forms are parsed.
        Answers.put(lists + "jpeg&filetype=3&reverse=1", "{\"data\":{\"parentPath\":\"/sd/jpeg\",\"fileList\":[{\"fileName\":\"p1.jpg\",\"fileSize\":\"6\"}]}}");
        Answers.put(lists + "video&filetype=1&reverse=1", "{\"data\":{\"parentPath\":\"/sd/video\",\"fileList\":[{\"fileName\":\"v1.avi\",\"fileSize\":12}]}}");
        Answers.put(Answers.DEVICE + "sd/jpeg/p1.jpg", PHOTO);
        Answers.put(Answers.DEVICE + "sd/video/v1.avi", VIDEO);
        // Answered so that a request for sd/video/v1.jpg gets the photo bytes rather than failing.
        Answers.put(Answers.DEVICE + "sd/video/v1.jpg", PHOTO);
        Answers.put(Answers.DEVICE + "cgi-bin/deletefile.cgi", "{\"code\":0}");
        Activity files = open("shebei");
        // The photo list is awaited first; the clock advance lets delayed work run before the
        // video list is awaited.
        Answers.until(() -> list(files, "jepglist").size() == 1);
        Answers.later(1000);
        Answers.until(() -> list(files, "avillist").size() == 1);
        Answers.later(500);

        RecyclerView grid = files.findViewById(R.id.wj_recycle);
        // One photo and one video make two grid items, with the photo first.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("p1.jpg", text(grid, 0, R.id.wj_item_filename));
        assertEquals("v1.avi", text(grid, 1, R.id.wj_item_filename));
        // The video's row shows its play control.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.wj_item_play).getVisibility());

        // These clicks open the selection controls, select every item and request the download,
        // which starts the transfer screen whose intent the monitor captures.
        Answers.click(files.findViewById(R.id.wj_imgbt_setting));
        Answers.click(files.findViewById(R.id.wj_imgbt_allselect));
        Answers.click(files.findViewById(R.id.wj_imgbt_download));
        Activity down = Robolectric.buildActivity(AYX_DownUpActivity.class, started.get(0)).setup().get();
        RecyclerView rows = down.findViewById(R.id.downup_recycle);
        // Both rows must show the same finished-state text; after that, the saved files are
        // compared byte for byte with what the device served.
        Answers.until(() -> "下载完成".equals(text(rows, 0, R.id.downup_item_state)) && "下载完成".equals(text(rows, 1, R.id.downup_item_state)));
        assertArrayEquals(PHOTO, Files.readAllBytes(new File(saved, "p1.jpg").toPath()));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(saved, "v1.avi").toPath()));

        Answers.click(files.findViewById(R.id.wj_imgbt_setting));
        Answers.click(files.findViewById(R.id.wj_imgbt_allselect));
        Answers.click(files.findViewById(R.id.wj_imgbt_delete));
        // Confirms the deletion in the dialog that the delete click opened.
        Answers.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Answers.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = Answers.requests(mark);
        // Each file gets its own GET naming its full device path, which is the list's parentPath
        // plus the file name.
        assertTrue(sent, sent.contains(">>> GET http://dashcam-1.example/cgi-bin/deletefile.cgi?name=/sd/jpeg/p1.jpg\n"));
        assertTrue(sent, sent.contains(">>> GET http://dashcam-1.example/cgi-bin/deletefile.cgi?name=/sd/video/v1.avi\n"));
        // Both items are gone from the grid once the delete succeeded.
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void phonePhotosAreUploadedWithinTheQuota() throws Exception {
        saved.mkdirs();
        Files.write(new File(saved, "p2.jpg").toPath(), PHOTO);
        // The user id and ssid set here must come back in the upload as jstId and code.
        MyPreference preference = MyPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setUser_Jxt_Id("77");
        preference.SetXcjlySsid("ABC123");
        // The quota answer has status 00 and a count of 3, which covers the single photo being
        // sent.
        Answers.put(Answers.CLOUD + "request/checkupamount", "{\"status\":\"00\",\"count\":3,\"msg\":\"ok\"}");
        Answers.put(Answers.CLOUD + "request/upload", "{\"status\":\"00\",\"msg\":\"ok\"}");
        Activity files = open("laocal");
        // Lets the phone listing fill from the saved folder.
        Answers.later(1500);
        assertEquals(1, ((RecyclerView) files.findViewById(R.id.wj_recycle)).getAdapter().getItemCount());

        Answers.click(files.findViewById(R.id.wj_imgbt_setting));
        Answers.click(files.findViewById(R.id.wj_imgbt_allselect));
        Answers.click(files.findViewById(R.id.wj_imgbt_download));
        // the device probe again, unanswered (404): not on the dashcam's Wi-Fi
        Answers.until(() -> Answers.requests(mark).split("getdevattr.cgi").length == 3);
        // Real time for the unanswered probe's reply to be handled, then a clock step so delayed
        // steps run.
        Thread.sleep(300);
        Answers.later(1000);
        Answers.until(() -> !started.isEmpty());
        // The quota check carries the user id and today's date in yyyy-MM-dd form, built here the
        // same way.
        assertTrue(Answers.requests(mark).contains("customId=77&time=" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        Intent up = started.get(0);
        // The captured intent lists exactly the one saved photo, by its full path.
        assertEquals(Arrays.asList(new File(saved, "p2.jpg").getPath()), up.getStringArrayListExtra("pathlist"));

        Activity upload = Robolectric.buildActivity(AYX_DownUpActivity.class, up).setup().get();
        RecyclerView rows = upload.findViewById(R.id.downup_recycle);
        Answers.until(() -> "上传成功".equals(text(rows, 0, R.id.downup_item_state)));
        String sent = Answers.requests(mark);
        // Only the upload request onward is checked, so the multipart checks cannot match text
        // from an earlier request.
        String post = sent.substring(sent.indexOf(">>> POST http://kp.app.example:8001/request/upload"));
        assertTrue(post, post.contains("filename=\"p2.jpg\""));
        // Each form part states its own length: "77" is 2 bytes and "ABC123" is 6.
        assertTrue(post, post.contains("name=\"jstId\"\r\nContent-Length: 2\r\n\r\n77"));
        assertTrue(post, post.contains("name=\"code\"\r\nContent-Length: 6\r\n\r\nABC123"));
    }
}
