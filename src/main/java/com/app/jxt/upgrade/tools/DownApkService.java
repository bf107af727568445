/*
 * A started service that turns a download request into a DownloadManager job for an APK saved in
 * the app's external Downloads folder. onStartCommand reads the URL and the title from the
 * "download" bundle. It checks that the resulting file name stays inside that folder, enqueues the
 * job, and stores the job id and file name in the downloadApk preferences. The service stops
 * itself after each command and returns no binder.
 */
package com.app.jxt.upgrade.tools;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class DownApkService extends Service {

    private SharedPreferences mSp;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or missing bundle stops the service. Once a request has been handled it
        // stops too.
        if (intent != null && intent.getBundleExtra("download") != null) {
            Bundle bundleExtra = intent.getBundleExtra("download");
            String downloadUrl = bundleExtra.getString("downloadUrl");
            String title = bundleExtra.getString("title");
            // A title such as ../x becomes ../x.apk, which resolves outside the Downloads folder,
            // so it is rejected and no download is queued; the service still stops.
            if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(title)
                    && isInDownloadsDir(title + ".apk")) {
                // mSp has to be assigned before downloadApk runs, because downloadApk writes the
                // apk name through it.
                mSp = getSharedPreferences("downloadApk", MODE_PRIVATE);
                long downloadId = downloadApk(downloadUrl, title);
                // commit writes synchronously, so the id is stored before the service stops.
                mSp.edit().putLong("downloadId", downloadId).commit();
            }
            // stopSelf(startId) stops the service only if no newer start request has arrived since
            // this one.
            stopSelf(startId);
        } else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private boolean isInDownloadsDir(String apkName) {
        File baseDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (baseDir == null) {
            return true;
        }
        try {
            // Appending the separator stops a sibling folder whose name merely begins with the
            // same path from passing the prefix test.
            String basePath = baseDir.getCanonicalPath() + File.separator;
            return new File(baseDir, apkName).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the folder.
            return false;
        }
    }

    private long downloadApk(String downloadUrl, String title) {
        Uri parse = Uri.parse(downloadUrl);
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(parse);
        String apkName = title + ".apk";
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/" + apkName);
        if (externalFilesDir != null) {
            if (externalFilesDir.exists()) {
                externalFilesDir.delete();
            }
        }
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, apkName);
        mSp.edit().putString("apkName", apkName).commit();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(title);
        request.setAllowedOverRoaming(true);
        // Returns the id that DownloadManager assigns to the queued request, which the caller
        // stores as downloadId.
        return downloadManager.enqueue(request);
    }
}
