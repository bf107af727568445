/*
 * Base Android Handler that turns public requests into numbered messages posted to its own Looper,
 * so a subclass's handleMessage processes them one at a time on that thread. The constructor wires
 * in shared singletons (device info, storage, install-id store) and asks the subclass for two
 * executors. Subclasses call updateInstallInfo with server responses and buildParams to get
 * request fields, and both key the stored install id by appKey, so setAppKey should run before
 * them. shutdown stops any executors and quits the Looper.
 */
package io.openinstall.handler;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.listener.GetUpdateApkListener;

import io.openinstall.DeviceConfig;
import io.openinstall.DeviceInfo;
import io.openinstall.SessionManager;
import io.openinstall.cache.InstallIdStore;
import io.openinstall.model.InstallInfo;
import io.openinstall.storage.Storage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class OpenInstallHandler extends Handler {
    protected Context context;
    protected ThreadPoolExecutor primaryExecutor;
    protected ThreadPoolExecutor secondaryExecutor;
    protected DeviceConfig config;
    protected InstallInfo installInfo;
    protected SessionManager sessionManager;
    protected String appKey;
    protected DeviceInfo deviceInfo;
    protected InstallIdStore installIdStore;
    protected Storage storage;
    /**
     * Request parameters cached by buildParams: null until its first call, after which the same
     * map instance is mutated and returned each time.
     */
    protected Map params;


    public OpenInstallHandler(Context context, Looper looper, DeviceConfig config,
                              SessionManager sessionManager, InstallInfo installInfo) {
        super(looper);
        this.context = context;
        this.config = config;
        // These abstract factories run inside the base constructor, before subclass field
        // initializers, so an override can't rely on its own fields; returning null is allowed
        // because shutdown checks for it.
        primaryExecutor = createPrimaryExecutor();
        secondaryExecutor = createSecondaryExecutor();
        this.installInfo = installInfo;
        this.sessionManager = sessionManager;
        this.deviceInfo = DeviceInfo.getInstance(context);
        this.storage = Storage.getInstance(context);
        this.installIdStore = InstallIdStore.getInstance(context);
    }

    protected abstract ThreadPoolExecutor createPrimaryExecutor();

    public void requestInstall(long timeOut, AppInstallListener listener) {
        // Each request method wraps its arguments in a PendingMessage and posts it with a fixed
        // what code; which codes are acted on depends on the subclass, and StatsHandler reacts
        // only to 21, 22 and 0.
        Message message = Message.obtain();
        message.what = 3;
        message.obj = new PendingMessage(null, timeOut, listener);
        sendMessage(message);
    }

    public void handleUri(Uri uri) {
        Message message = Message.obtain();
        message.what = 12;
        message.obj = new PendingMessage(uri, null, null);
        sendMessage(message);
    }

    public void requestWakeUp(Uri uri, AppWakeUpListener listener) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = new PendingMessage(uri, null, listener);
        sendMessage(message);
    }

    public void requestUpdateApk(GetUpdateApkListener listener) {
        Message message = Message.obtain();
        message.what = 31;
        message.obj = new PendingMessage(null, null, listener);
        sendMessage(message);
    }

    protected abstract ThreadPoolExecutor createSecondaryExecutor();

    /**
     * The log text goes in as the PendingMessage's first argument, which StatsHandler reads back
     * with getData and appends to its log file.
     */
    public void postLog(String log) {
        Message message = Message.obtain();
        message.what = 21;
        message.obj = new PendingMessage(log, null, null);
        sendMessage(message);
    }

    protected void shutdown() {
        if (primaryExecutor != null) {
            primaryExecutor.shutdown();
        }
        if (secondaryExecutor != null) {
            secondaryExecutor.shutdown();
        }
        // Once the Looper quits, messages still queued are not delivered, so requests posted after
        // this are not handled.
        getLooper().quit();
    }


    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void requestInit() {
        Message message = Message.obtain();
        message.what = 1;
        sendMessage(message);
    }

    protected void updateInstallInfo(String newInstallInfo) {
        // Null or empty server data leaves the install info untouched and skips saving the id.
        if (TextUtils.isEmpty(newInstallInfo)) {
            return;
        }
        InstallInfo newInfo = InstallInfo.parse(newInstallInfo);
        // Only a changed value is merged, persisted through the session manager and announced to
        // listeners, so repeating the same response causes no notifications.
        if (!installInfo.equals(newInfo)) {
            installInfo.update(newInfo);
            sessionManager.saveInstallInfo(installInfo);
            installInfo.notifyListeners();
        }
        // The install id is saved under appKey on every non-empty response, even when nothing
        // changed, which gives buildParams its fallback.
        if (!TextUtils.isEmpty(installInfo.getInstallId())) {
            installIdStore.saveInstallId(appKey, installInfo.getInstallId());
        }
    }

    public void reportInstall() {
        Message message = Message.obtain();
        message.what = 11;
        message.obj = null;
        sendMessage(message);
    }

    /**
     * Code 22 makes StatsHandler check shouldUpload and possibly upload; its appendLog posts this
     * after every written line.
     */
    public void requestFlush() {
        Message message = Message.obtain();
        message.what = 22;
        message.obj = null;
        sendMessage(message);
    }

    protected Map buildParams() {
        // Device parameters are collected once; the install id is refreshed on every call
        if (params == null) {
            this.params = new HashMap();
            params.put("deviceId", deviceInfo.getDeviceId());
            params.put("macAddress", deviceInfo.getMacAddress());
            params.put("serialNumber", deviceInfo.getSerialNumber());
            params.put("androidId", deviceInfo.getAndroidId());
            params.put("pkg", deviceInfo.getPackageName());
            params.put("certFinger", deviceInfo.getCertFinger());
            params.put("version", deviceInfo.getVersionName());
            params.put("versionCode", String.valueOf(deviceInfo.getVersionCode()));
            params.put("apiVersion", "2.3.1");
        }
        // When the live install info has no id, the copy saved by updateInstallInfo under the
        // current appKey is used, so changing appKey changes the fallback.
        String installId = TextUtils.isEmpty(installInfo.getInstallId()) ?
                installIdStore.getInstallId(appKey) : installInfo.getInstallId();
        params.put("installId", installId);
        return params;
    }
}
