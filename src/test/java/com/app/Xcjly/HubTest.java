/*
 * Opens the dashcam hub with a fixed user id and empty saved Wi-Fi settings, then checks how the
 * device probe's answer, or its absence, shapes what the hub stores, requests and starts. openHub
 * returns only after the probe is logged and its reply handled, so each test acts on a settled
 * hub.
 */
package com.app.Xcjly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.Xcjly.activity.AYX_Activity;
import com.app.Xcjly.activity.AYX_H5Activity;
import com.app.Xcjly.activity.AYX_XcjlyActivity2;
import com.app.jxt.R;
import com.app.jxt.util.MyPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashcam hub and its web pages; the hub started as MemberFragmentActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    private static final String PROBE = Answers.DEVICE + "cgi-bin/getdevattr.cgi";
    private long mark;

    @Before
    public void setUp() {
        mark = Answers.reset();
        MyPreference preference = MyPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setUser_Jxt_Id("77");
        // With empty Wi-Fi settings, a test sees only the password and ssid that the probe's
        // answer stored.
        preference.SetXcjlyWifiPwd("");
        preference.SetXcjlySsid("");
    }

    private Activity openHub() throws Exception {
        Activity hub = Robolectric.buildActivity(AYX_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), AYX_Activity.class)).setup().get();
        // the probe's answer (or its 404) handled
        Answers.until(() -> Answers.requests(mark).contains("getdevattr.cgi"));
        Thread.sleep(300);
        Answers.later(10);
        return hub;
    }

    @Test
    public void probeMarksTheDeviceConnectedAndKeepsItsWifi() throws Exception {
        Answers.put(PROBE, "{\"code\":0,\"data\":{\"apssid\":\"CARDV-ABC123\",\"apkey\":\"pass1234\",\"recordstate\":1}}");
        Activity hub = openHub();

        MyPreference preference = MyPreference.getInstance(hub);
        Answers.until(() -> "pass1234".equals(preference.getXcjlyWifiPwd()));
        // The stored ssid drops the leading "CARDV-" of the apssid; the next test shows a shorter
        // name kept whole.
        assertEquals("ABC123", preference.getXcjlySsid());
        // The hub also sets the device time; only the start of the time value is matched, so the
        // exact time does not matter.
        assertTrue(Answers.requests(mark).contains(">>> GET http://dashcam-1.example/cgi-bin/setsystime.cgi?time=2"));
        Answers.click(hub.findViewById(R.id.xcjly_bttext_linexcjly));
        Intent live = shadowOf(hub).getNextStartedActivity();
        assertEquals(AYX_XcjlyActivity2.class.getName(), live.getComponent().getClassName());
        // The live view receives the probe's recordstate of 1 as islx.
        assertEquals(1, live.getIntExtra("islx", 0));
    }

    @Test
    public void shortSsidIsKeptWhole() throws Exception {
        Answers.put(PROBE, "{\"code\":0,\"data\":{\"apssid\":\"DV-12\",\"apkey\":\"pass1234\",\"recordstate\":0}}");
        Activity hub = openHub();

        MyPreference preference = MyPreference.getInstance(hub);
        Answers.until(() -> "pass1234".equals(preference.getXcjlyWifiPwd()));
        // A name like "DV-12" is stored unchanged, dash included.
        assertEquals("DV-12", preference.getXcjlySsid());
    }

    @Test
    public void unreachableDeviceAsksToConnectFirst() throws Exception {
        // No probe answer is put, so the probe gets a 404 and the device counts as unreachable.
        Activity hub = openHub();

        Answers.click(hub.findViewById(R.id.xcjly_bt_sd));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先连接到行车记录仪", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The refusal starts nothing; the dialog's negative button then leads to the Wi-Fi picker.
        assertNull(shadowOf(hub).getNextStartedActivity());
        Answers.click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(hub).getNextStartedActivity().getAction());
    }

    @Test
    public void webPageOpensWithTheUrlItIsGiven() throws Exception {
        Activity hub = openHub();

        Answers.click(hub.findViewById(R.id.xcjly_btsc_record));
        Intent page = shadowOf(hub).getNextStartedActivity();
        // The page activity is built from the intent that the record button started.
        Activity h5 = Robolectric.buildActivity(AYX_H5Activity.class, page).setup().get();
        Answers.later(10);
        WebView web = (WebView) ((android.view.ViewGroup) h5.findViewById(R.id.container_framelayout)).getChildAt(0);
        // The web view is the container's first child, and the URL carries the user id set in
        // setUp.
        assertEquals("http://kp.app.example:8001/request/driving?jstId=77", shadowOf(web).getLastLoadedUrl());
    }
}
