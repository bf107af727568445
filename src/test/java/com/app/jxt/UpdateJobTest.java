package com.app.jxt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.jxt.activity.SafetySettingActivity;
import com.app.jxt.upgrade.tools.DownApkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

/**
 * The update dialog offered at start downloads the served APK and hands it to the installer; the
 * settings screen's check hands the download to the system's DownloadManager (DownApkService).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    @Rule
    public Screens.Data data = new Screens.Data();

    /**
     * Served both in the version answers and as the download, and expected as the DownloadManager
     * request's URI.
     */
    private static final String APK_URL = "http://down.service.example/download/jst.apk";

    @Test
    public void updateButtonDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // FileProvider keeps the folders it first saw for good; each test here has new ones
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is cleared before the download, so the URI built for it uses this test's
        // folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // 64 * 1024 = 65536 bytes, all 'x', later compared byte for byte with the saved file.
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 'x');
        data.answer("down.service.example/download/jst.apk", apk);
        // MainActivity asks two version endpoints at start; each offers the update on its own
        String[][] sources = {
                {"down.service.example/download/version.xml", "{\"versionCode\":\"2\",\"url\":\"" + APK_URL + "\",\"content\":\"新版本\"}"},
                {"update.vendor.example//androidapi/Androidversion/index", "{\"status\":\"200\",\"data\":{\"versioncode\":\"2\",\"content\":\"新版本\",\"appurl\":\"" + APK_URL + "\"}}"},
        };
        for (String[] source : sources) {
            // The APK is expected at jst.apk in the app's external Downloads folder; deleting it
            // first means the comparison below reads only this round's download.
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jst.apk");
            file.delete();
            // Clears the dialogs recorded in earlier rounds, so the waits below see only this
            // launch's dialogs.
            ShadowDialog.reset();
            // The path under the backend.data folder named by this source's host and path;
            // deleting it at the end of the round removes this source before the next one is
            // served.
            File answer = new File(System.getProperty("backend.data"), source[0]);
            data.answer(source[0], source[1]);

            Screens.startFromLauncher();
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(source[0] + ": no update offered", offer);
            assertEquals("新版本", shadowOf(offer).getMessage().toString());
            button(offer, "立即更新").performClick();

            // peek leaves the intent in place, so the next line reads the same ACTION_VIEW intent
            // the wait saw.
            Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    && Intent.ACTION_VIEW.equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getAction()));
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(source[0] + ": no installer", install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // A FileProvider URI: authority com.app.jxt.myfileprovider, path root app_download and
            // file name jst.apk.
            assertEquals("content://com.app.jxt.myfileprovider/app_download/jst.apk", install.getData().toString());
            // Without the read grant the installer could not open the content URI.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

            // After the click the latest dialog is the download's progress dialog, and it must
            // have reached 100.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(source[0], progress instanceof ProgressDialog);
            assertEquals(100, ((ProgressDialog) progress).getProgress());
            // Removes this source's answer so the next round is served only its own endpoint.
            answer.delete();
        }
    }

    @Test
    public void settingsUpdateButtonQueuesTheApkForTheDownloadFolder() throws Exception {
        data.answer("down.service.example/download/version.xml", "{\"versionCode\":\"2\",\"url\":\"" + APK_URL + "\",\"content\":\"新版本\"}");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // Registers a package named com.android.providers.downloads, so the package manager
        // reports it as installed during the settings check.
        shadowOf(app.getPackageManager()).installPackage(downloads);

        SafetySettingActivity settings = Robolectric.buildActivity(SafetySettingActivity.class).setup().get();
        settings.findViewById(R.id.checkUploadVerson).performClick();
        // The settings screen's offer is a custom dialog, so it is found by its texts rather than
        // by dialog buttons.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("立即更新"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("新版本"));
        // Clicks each visible TextView in the dialog whose text is exactly 立即更新.
        for (TextView t : Screens.all(dialog, TextView.class)) if ("立即更新".contentEquals(t.getText())) t.performClick();

        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownApkService.class.getName(), download.getComponent().getClassName());
        // The started intent only records the service; building it and calling startCommand (flags
        // 0, start id 1) runs it.
        Robolectric.buildService(DownApkService.class, download).create().startCommand(0, 1);
        // -1 is returned if the service saved no download id, and then no matching request is
        // found.
        long id = app.getSharedPreferences("downloadApk", Context.MODE_PRIVATE).getLong("downloadId", -1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id));
        assertEquals(APK_URL, request.getUri().toString());
        // Only the folder is checked: the destination's parent must be the app's external
        // Downloads folder.
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(), new File(request.getDestination().getPath()).getParent());
    }

    /**
     * Looks at the positive and negative buttons only, matching the exact text; a missing button
     * fails the test with its name.
     */
    private static Button button(AlertDialog dialog, String text) {
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button b = dialog.getButton(which);
            if (b != null && text.contentEquals(b.getText())) return b;
        }
        throw new AssertionError("no button " + text);
    }
}
