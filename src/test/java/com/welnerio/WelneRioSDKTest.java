/*
 * Exercises WelneRioSDK setup and manual trip recording under Robolectric. setUp gives the app a
 * signing certificate from a PKCS12 keystore, registers four sensors, and grants location
 * permissions. answer() writes server replies under backend.data, and requests are checked in the
 * backend.log file. A trip test must succeed at setup() before startDriving, then feed fixes and
 * sensor events, end the trip, and run the upload service by hand, whose completion empties the
 * GpsPoint and Trip tables.
 */
package com.welnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.welnerio.callback.CallBack;
import com.welnerio.hand.HandDriverService;
import com.welnerio.others.DriverUtil;
import com.welnerio.others.OKSetUpResult;
import com.welnerio.others.UploadDriverDataService;
import com.welnerio.others.WelneRioConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelneRioSDKTest {

    static final String API = "api.example/drive-v3/";
    static final int[] SENSORS = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GRAVITY};

    Application app;
    SensorManager sensors;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DriverUtil.setContext(app);
        DriverUtil.closeDatabase();
        // the key check and the database password take the SHA1 of the app's signing certificate
        KeyStore ks = KeyStore.getInstance("PKCS12");
        // Only the keystore's first alias is used, and its certificate is put into the package
        // info in place, so later package-info lookups report it as the app's signature.
        try (FileInputStream in = new FileInputStream("target/backend/keystore.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(ks.getCertificate(ks.aliases().nextElement()).getEncoded())};
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Every sensor type gets its own named sensor, so the getDefaultSensor(type) lookups in
        // the trip test find one.
        for (int type : SENSORS) {
            Sensor sensor = ShadowSensor.newInstance(type);
            shadowOf(sensor).setName("sensor" + type);
            shadowOf(sensors).addSensor(sensor);
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void answer(String path, String body) throws Exception {
        // The reply path is backend.data, then API, then path, so "key-verify" becomes
        // <backend.data>/api.example/drive-v3/key-verify, with parent folders made as needed.
        File f = new File(System.getProperty("backend.data"), API + path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs setup with manual driving; returns {failure reason, driver id}. */
    String[] setup(String appKey) throws Exception {
        WelneRioConfig config = new WelneRioConfig();
        config.setApp_key(appKey);
        config.setUser_id("u1");
        // With automatic driving off, a trip starts only through startDriving.
        config.setAuto_drive(false);
        // Slot 0 takes the failure message and slot 1 the driver id; each callback fills one slot
        // and releases the latch.
        final String[] out = new String[2];
        final CountDownLatch done = new CountDownLatch(1);
        WelneRioSDK.getInstance(app).setup(config, new CallBack() {
            public void onFail(String msg) { out[0] = msg; done.countDown(); }
            public void onSuccess(OKSetUpResult r) { out[1] = r.getDriver_id(); done.countDown(); }
        });
        // A callback that never arrives fails the test after 10 seconds instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return out;
    }

    int count(String sql) {
        Cursor c = DriverUtil.getDatabase().rawQuery(sql, null);
        // A count(*) query always yields one row, so the first column of the first row is the
        // count.
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    @Test
    public void setupFailsWithTheServersReasonAndSucceedsOnAValidKey() throws Exception {
        // A result_code other than the success one, with a reason, is expected to reach onFail
        // with that reason unchanged.
        answer("key-verify", "{\"result_code\":\"20001\",\"reason\":\"app_key无效\"}");
        String[] out = setup("bad");
        assertEquals("app_key无效", out[0]);
        assertEquals(null, out[1]);

        answer("key-verify", "{\"result_code\":\"10000\",\"result\":{\"applicationId\":\"app-1\"}}");
        out = setup("good");
        assertEquals(null, out[0]);
        // A successful setup must return a driver id of 32 lowercase hex characters.
        assertTrue(out[1], out[1].matches("[0-9a-f]{32}"));
        String log = new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains(">>> GET https://api.example/drive-v3/key-verify?app_key=good&from=android&client_id="));
    }

    @Test
    public void manualTripRecordsItsGpsPointsAndUploadsThem() throws Exception {
        answer("key-verify", "{\"result_code\":\"10000\",\"result\":{\"applicationId\":\"app-1\"}}");
        // The token and upload replies must be written before the trip ends, because ending it
        // starts the upload.
        answer("upload-token", "{\"result_code\":\"10000\",\"result\":{\"token\":\"tok1\"}}");
        answer("upload", "{\"result_code\":\"10000\"}");
        assertEquals(null, setup("good")[0]);
        WelneRioSDK sdk = WelneRioSDK.getInstance(app);

        assertTrue(sdk.startDriving());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.welnerio.hand.HandDriverService", started.getAction());
        // Robolectric only records the started service, so the test builds HandDriverService from
        // that intent and creates it for the trip to record.
        ServiceController<HandDriverService> trip = Robolectric.buildService(HandDriverService.class, started).create();
        assertTrue(sdk.isDriving());

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 5; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(43.88 + i * 0.0003); // about 33 m apart
            fix.setLongitude(125.35);
            fix.setSpeed(12f);
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            // Fixes are 3 seconds apart, so about 33 m each at the set speed of 12 m/s is a
            // consistent track.
            fix.setElapsedRealtimeNanos((i + 1) * 3_000_000_000L);
            shadowOf(locations).simulateLocation(fix);
            // Idling after each fix runs the location callback before that step's sensor events
            // are sent.
            shadowOf(Looper.getMainLooper()).idle();
            for (int type : SENSORS) {
                // Non-magnetic sensors get z = 9.8, which the Motion check below requires to be
                // above 9.
                shadowOf(sensors).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), type == Sensor.TYPE_MAGNETIC_FIELD
                                ? new float[] {0f, 22f, -40f} : new float[] {0.3f, 0.1f, 9.8f}).build());
            }
        }
        Thread.sleep(300); // Motion rows are sampled every 200 ms
        sdk.endDriving();
        assertEquals("com.welnerio.hand.HandDriverService", shadowOf(app).getNextStoppedService().getAction());
        // Destroying the service after endDriving ends its part in the recording before the tables
        // are read.
        trip.destroy();
        assertFalse(sdk.isDriving());

        assertEquals(5, count("select count(*) from GpsPoint"));
        assertTrue(count("select count(*) from Motion where accelerationZ > 9") > 0);
        Cursor c = DriverUtil.getDatabase().rawQuery("select stoped, distance from Trip", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // A stoped value of 1 marks the single trip as ended.
        assertEquals(1, c.getInt(0));
        // Four gaps of 0.0003 degrees of latitude are about 33.35 m each, so about 133.4 m in all,
        // allowed within 2 m.
        assertEquals(133.4, c.getDouble(1), 2);
        c.close();

        // ending the trip starts the upload service
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals("com.welnerio.others.UploadDriverDataService", upload.getAction());
        // The upload service is built and started by hand, and the loop then waits up to 10
        // seconds for it to stop itself.
        UploadDriverDataService uploader = Robolectric.buildService(UploadDriverDataService.class, upload).create().startCommand(0, 1).get();
        for (int i = 0; i < 100 && !shadowOf(uploader).isStoppedBySelf(); i++) {
            Thread.sleep(100); // the upload runs on the service's worker thread
        }
        // Once the upload has succeeded, no GPS points or trips may remain in the database.
        assertEquals(0, count("select count(*) from GpsPoint"));
        assertEquals(0, count("select count(*) from Trip"));
        String log = new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()), StandardCharsets.UTF_8);
        assertTrue(log.contains("name=\"file\"; filename=\"Trip\""));
        assertTrue(log.contains("name=\"file\"; filename=\"GpsPoint\""));
        // 43.8812 is the fifth fix, 43.88 + 4 × 0.0003, so the uploaded points must include the
        // last one.
        assertTrue(log.contains("\"latitude\":43.8812"));
    }
}
