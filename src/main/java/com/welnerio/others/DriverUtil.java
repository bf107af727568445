/*
 * Static helpers shared by the driving services; most of them read the Context stored by
 * setContext, so that call must come first. They start and stop services by intent action within
 * this package. They hold back the upload service on network state and on the "triping" flag that
 * TripRecorder maintains, and they append timestamped lines to the DriverLog store. Key
 * verification sends the app key and the SHA-1 signing-certificate hash through HttpGetThread, and
 * the same hash is the password for the lazily opened encrypted database. An instance serves as a
 * ResultCallback that hands each result to DriveManager.onLocation.
 */
package com.welnerio.others;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welnerio.callback.CallBack;
import com.welnerio.callback.HttpCallback;
import com.welnerio.callback.ResultCallback;
import com.welnerio.data.trip.local.store.TripStore;
import com.welnerio.storage.DatabaseHelper;
import com.welnerio.storage.IdleGpsPointStore;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import net.sqlcipher.database.SQLiteDatabase;

public class DriverUtil implements ResultCallback {

	/**
	 * Only one tick receiver is tracked; null means none is registered.
	 */
	private static NoKillReceiver receiver;
	/**
	 * Set by setContext; nearly every static method here dereferences it without a check.
	 */
	static Context context;

	private DriveManager monitor;

	/**
	 * Single shared encrypted connection, opened by getDatabase and reset to null by
	 * closeDatabase.
	 */
	private static SQLiteDatabase database;

	/**
	 * Keeps the manager that onResult passes along with each location result.
	 */
	DriverUtil(DriveManager monitor) {
		this.monitor = monitor;
	}

	static void unregisterTickReceiver() {
		// The guard makes repeated calls harmless, since unregisterReceiver throws for a receiver
		// that is not registered.
		if (receiver == null) {
			return;
		}
		context.getApplicationContext().unregisterReceiver(receiver);
		receiver = null;
	}

	/**
	 * 已连接wifi且定位来源不是gps时返回true
	 */
	static boolean isWifiAvailableFor(String provider) {
		return isWifiConnected() && !LocationManager.GPS_PROVIDER.equals(provider);
	}

	/**
	 * True only when an active network exists and its type is Wi-Fi; no active network gives
	 * false.
	 */
	static boolean isWifiConnected() {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		return networkInfo != null
				&& networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static void startDriverService() {
		Intent i = new Intent("com.welnerio.others.DriverService");
		i.setPackage(context.getPackageName());
		context.startService(i);
	}

	public static void stopDriverService() {
		Intent i = new Intent("com.welnerio.others.DriverService");
		i.setPackage(context.getPackageName());
		context.stopService(i);
	}

	public static void startHandDriverService() {
		Intent i = new Intent("com.welnerio.hand.HandDriverService");
		i.setPackage(context.getPackageName());
		context.startService(i);
	}

	public static void stopHandDriverService() {
		Intent i = new Intent("com.welnerio.hand.HandDriverService");
		i.setPackage(context.getPackageName());
		context.stopService(i);
	}

	static void startUploadService() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// Requires a network that is both connected and available, otherwise no upload starts.
		boolean networkAvailable = ni != null && ni.isConnected()
				&& ni.isAvailable();
		if (!networkAvailable) {
			return;
		}
		SharedPreferences preferences = getPreferences();
		// "triping" is set true by TripRecorder.startTrip and false by endTrip, so uploads are
		// held back while a trip is being recorded.
		boolean triping = preferences.getBoolean("triping", false);
		if (triping) {
			return;
		}
		DriverUtil.log("Trip条数"
				+ TripStore.count());
		Intent i = new Intent("com.welnerio.others.UploadDriverDataService");
		i.setPackage(context.getPackageName());
		context.startService(i);
	}

	public static void log(String str) {
		// A writer is opened and closed for every line, so callers need no shared log handle.
		IdleGpsPointStore writer = new IdleGpsPointStore("DriverLog", true);

		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = fmt.format(new Date());
		writer.writeLine(str + "--->" + time + "\n");
		writer.close();
	}

	/**
	 * execute simple http request of get method
	 * 
	 * @param url
	 *            the url you wanted to request
	 * @param callback
	 *            the method you want to process data from server
	 */
	public static void httpGet(String url, HttpCallback callback) {
		// Returns at once; the callback runs on the new background thread, not on the caller's
		// thread.
		new HttpGetThread(url, callback).start();
	}

	public static void cancelTimer(Timer timer) {
		if (timer != null) {
			timer.cancel();
			// purge drops the cancelled tasks from the timer's queue; a null timer is ignored.
			timer.purge();
		}
	}

	static void registerTickReceiver() {
		IntentFilter tickFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
		// Replaces the tracked receiver; ACTION_TIME_TICK fires once a minute and is delivered
		// only to receivers registered in code.
		receiver = new NoKillReceiver();
		context.getApplicationContext().registerReceiver(receiver, tickFilter);
	}

	public static void setContext(Context applicationContext) {
		context = applicationContext;
	}

	public static void verifyKey(final CallBack callBack) {
		String appId = DriveSettings.getAppKey();
		String url = "https://api.example/drive-v3/key-verify";
		// client_id carries the signing-certificate hash of the installed package.
		url += "?app_key=" + appId + "&from=android" + "&client_id="
				+ DriverUtil.getSignatureHash();

		DriverUtil.httpGet(url, new KeyVerifyCallback(callBack));
	}

	/**
	 * Hashes applicationId followed by userId; applicationId is stored by KeyVerifyCallback, and
	 * SetUpCallback calls this only after that step.
	 */
	public static String getDriverId() {
		String originId = DriveSettings.getApplicationId()
				+ DriveSettings.getUserId();
		return HashUtil.hash(originId);
	}

	/**
	 * Formats each byte as two uppercase hex digits joined by colons. Integer.toHexString
	 * sign-extends negative bytes, so -1 gives ffffffff, which is cut to its last two digits, FF;
	 * 10 gives a, padded to 0A; the bytes {10, -1} become 0A:FF.
	 */
	private static String toHexString(byte[] plainText) {
		// Two characters per byte is only the starting capacity; the colons grow it, so a 20-byte
		// SHA-1 yields 59 characters.
		StringBuilder hexString = new StringBuilder(plainText.length << 1);
		for (int i = 0; i < plainText.length; i++) {
			String hex = Integer.toHexString(plainText[i]);
			int length = hex.length();
			if (length == 1) {
				hex = "0" + hex;
			}
			if (length > 2) {
				hex = hex.substring(length - 2, length);
			}
			hexString.append(hex.toUpperCase());
			if (i < plainText.length - 1) {
				hexString.append(':');
			}
		}
		return hexString.toString();
	}

	static SharedPreferences getPreferences() {
		return context.getApplicationContext().getSharedPreferences("WelneRio",
				Context.MODE_PRIVATE);
	}

	/**
	 * SHA-1 over the encoded X.509 certificate of the package signature, returned as
	 * colon-separated hex. It doubles as client_id in verifyKey and as the database password, so
	 * changing its format would stop an existing database from opening.
	 */
	public static String getSignatureHash() {
		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();
		int flags = PackageManager.GET_SIGNATURES;
		PackageInfo packageInfo = null;
		try {
			packageInfo = pm.getPackageInfo(packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Signature[] signatures = packageInfo.signatures;
		// Only the first signature is hashed.
		byte[] cert = signatures[0].toByteArray();
		InputStream input = new ByteArrayInputStream(cert);
		CertificateFactory cf = null;
		try {
			cf = CertificateFactory.getInstance("X509");
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		X509Certificate c = null;
		try {
			c = (X509Certificate) cf.generateCertificate(input);
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		String s = null;
		try {
			byte[] b = MessageDigest.getInstance("SHA1").digest(c.getEncoded());
			s = toHexString(b);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Synchronized lazy open. The first call loads the native SQLCipher libraries, which must
	 * happen before any database use, and opens welnerio.db version 1 keyed with the signature
	 * hash. Later calls return the same instance.
	 */
	public static synchronized SQLiteDatabase getDatabase() {
		if (database == null) {
			SQLiteDatabase.loadLibs(context);
			DatabaseHelper databaseHelper = new DatabaseHelper(context, "welnerio.db", null, 1);
			String password = getSignatureHash();
			database = databaseHelper.getWritableDatabase(password);
		}

		return database;
	}

	/**
	 * After closing, it releases memory and clears the field so the next getDatabase reopens the
	 * database.
	 */
	public static synchronized void closeDatabase() {
		if (database != null) {
			database.close();
			SQLiteDatabase.releaseMemory();
			database = null;
		}
	}

	@Override
	public final void onResult(Object result) {
		try {
			DriveManager.onLocation(monitor, result);
		} catch (Exception e) {
			DriverUtil.log("处理定位数据异常->" + e.getMessage());
		}
	}

}
