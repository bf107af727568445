/*
 * Collects device and package facts through one process-wide instance, built on the first
 * getInstance call. The constructor reads the package's info, with its signatures, once; later
 * getters read that cached copy. Version and certificate values therefore reflect the package as
 * it was when the instance was made, while the Android id is read afresh on each call.
 */
package io.openinstall;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;

/**
 * The device and package facts sent with each request.
 */
public class DeviceInfo {

    private static DeviceInfo instance;
    private final Context context;
    private PackageInfo packageInfo;

    private DeviceInfo(Context context) {
        // The application context is kept rather than the one passed in, since the singleton
        // outlives any caller that created it.
        this.context = context.getApplicationContext();
        try {
            packageInfo = this.context.getPackageManager().getPackageInfo(
                    this.context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // An empty PackageInfo keeps the getters off null: its signatures are null, so
            // getCertFinger gives "", versionName is null and versionCode is 0.
            packageInfo = new PackageInfo();
        }
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public String getDeviceId() {
        return getAndroidId();
    }

    /** Android hides the real address from apps; this is what it reports. */
    public String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    public String getSerialNumber() {
        return Build.SERIAL;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    /** SHA-1 of the signing certificate, upper-case hex, or "" when there is none. */
    public String getCertFinger() {
        if (packageInfo.signatures == null || packageInfo.signatures.length == 0) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            // Only the first signature is hashed.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(packageInfo.signatures[0].toByteArray())) {
                // Each byte becomes two upper-case hex digits, so 0x0A gives "0A" and SHA-1's 20
                // bytes give 40 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }

    public int getVersionCode() {
        return packageInfo.versionCode;
    }
}
