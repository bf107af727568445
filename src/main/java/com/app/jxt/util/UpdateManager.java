/*
 * Checks whether the server has a newer build and, if so, asks the user and installs it.
 * checkUpdate compares the server version code with the installed one, stores the result in
 * PushApplication.Update and opens the notice dialog. Confirming starts downloadApk, which streams
 * the apk with HttpURLConnection on a plain background thread into the app's external downloads
 * folder. The download thread posts progress and the final result through a main-looper Handler.
 * The install screen comes from Utils.installApk.
 */
package com.app.jxt.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.jxt.R;
import com.app.jxt.push.PushApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：服务器版本比已装的新时弹框，确认后下载 apk 到应用的下载目录并打开安装。
 */
public class UpdateManager {

    private final Context mContext;
    private final String url;
    private final String content;
    /** "1" 为强制更新，没有"以后再说" */
    private final String important;
    /**
     * The download thread cannot touch dialogs or show toasts itself, so every UI update is posted
     * to the main thread through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in downloadApk before the thread starts, and read only by runnables posted to the main
     * thread.
     */
    private ProgressDialog progressDialog;

    /** versionCode: 服务器版本号，checkUpdate 时再次传入比较 */
    public UpdateManager(Context context, int versionCode, String url, String content, String important) {
        this.mContext = context;
        this.url = url;
        this.content = content;
        this.important = important;
    }

    /**
     * @param from "Member" 为个人中心里手动检查，已是最新时提示用户
     */
    public void checkUpdate(int serverVersionCode, String from) {
        // The result is shared globally. With a server version of 12 and 11 installed it is true.
        // getVersionCode returns 0 on failure, so then any positive server version counts as
        // newer.
        PushApplication.Update = serverVersionCode > Utils.getVersionCode(mContext);
        if (PushApplication.Update) {
            showNoticeDialog();
        } else if ("Member".equals(from)) {
            Toast.makeText(mContext, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadApk();
            }
        });
        // With "1" the dialog ignores back and outside touches and has no negative button, so the
        // only way out is to update.
        if ("1".equals(important)) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void downloadApk() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("下载中");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // The dialog cannot be dismissed while the thread is still writing, so progress updates
        // always find it showing.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The name is fixed, and FileOutputStream truncates, so each download replaces the
        // previous apk.
        final File apk = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jst.apk");
        new Thread() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // The result of mkdirs is ignored. A missing folder makes the stream fail, and
                    // that failure ends in the failure toast.
                    apk.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try {
                    // The length is -1 when the server sends none. The file still downloads, but
                    // the bar stays at 0.
                    int length = conn.getContentLength();
                    // For an HTTP error status getInputStream throws, so the code jumps to the
                    // catch and ok stays false.
                    InputStream is = conn.getInputStream();
                    try {
                    OutputStream os = new FileOutputStream(apk);
                    try {
                    byte[] buf = new byte[8192];
                    long count = 0;
                    int n;
                    // read returns -1 at end of stream and never 0 for a non-empty buffer, so the
                    // loop stops only at end of stream or on an exception.
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                        count += n;
                        if (length > 0) {
                            // The arithmetic is done in long so count*100 cannot overflow. For
                            // example, 500000 of 2000000 bytes gives 25.
                            final int progress = (int) (count * 100 / length);
                            // One runnable is posted per chunk of up to 8 KB, not only when the
                            // percent changes.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(progress);
                                }
                            });
                        }
                    }
                    } finally {
                        // The three finally blocks close the file, then the stream, then the
                        // connection, each even if an inner step threw.
                        os.close();
                    }
                    } finally {
                        is.close();
                    }
                    } finally {
                        conn.disconnect();
                    }
                    // Reached only when the whole body was written with no exception.
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The anonymous runnable needs an effectively final copy of ok.
                final boolean done = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed on both paths before installing or reporting
                        // failure.
                        progressDialog.dismiss();
                        if (done) {
                            Utils.installApk(mContext, apk);
                        } else {
                            Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }.start();
    }
}
