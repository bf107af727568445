/*
 * Drives the dashcam settings screen and its Wi-Fi password screen under Robolectric, with the
 * device's CGI answers registered in Answers. openSettings serves the device attributes, builds
 * the settings activity and waits until they are shown, so each test starts from loaded settings.
 * Each test then clicks views and checks the latest toast and the request log written since the
 * mark taken in setUp.
 */
package com.app.Xcjly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.app.Xcjly.activity.AYX_PwdActivity;
import com.app.Xcjly.activity.AYX_XcjlySetActivity;
import com.app.jxt.R;
import com.app.jxt.util.MyPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The device settings (opened as the live view opens them) and the Wi-Fi password screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String CGI = Answers.DEVICE + "cgi-bin/";
    /**
     * Value returned by Answers.reset(); passing it to Answers.requests limits the log read in a
     * test to requests made after setUp.
     */
    private long mark;

    @Before
    public void setUp() {
        // Runs before each test, so answers and the log mark never carry over from an earlier
        // test.
        mark = Answers.reset();
    }

    private Activity openSettings() throws Exception {
        // The answer's key is the path, with the expected query after @ in the other keys here.
        // playwelcome 1 is what the welcome box shows checked, and apkey pass1234 is the key the
        // password test stores as the old password.
        Answers.put(CGI + "getdevattr.cgi", "{\"code\":0,\"data\":{\"apssid\":\"CARDV-ABC123\",\"apkey\":\"pass1234\","
                + "\"playwelcome\":1,\"recordaudio\":0,\"audiomute\":1,\"looprecording\":1}}");
        Activity settings = Robolectric.buildActivity(AYX_XcjlySetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AYX_XcjlySetActivity.class)).setup().get();
        CheckBox welcome = settings.findViewById(R.id.xcjlyset_checkbox_kjtsy);
        // The attributes arrive after setup, so the method waits until the welcome box is checked;
        // clicking before that would toggle the unloaded state.
        Answers.until(welcome::isChecked);
        return settings;
    }

    @Test
    public void toggleSendsItsCommand() throws Exception {
        // Served before openSettings so the answer is in place when the click sends playwelcome=0.
        Answers.put(CGI + "setparam.cgi@playwelcome=0", "{\"code\":0}");
        Activity settings = openSettings();

        CheckBox welcome = settings.findViewById(R.id.xcjlyset_checkbox_kjtsy);
        Answers.click(welcome);
        Answers.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The box started checked (playwelcome 1), so one click leaves it unchecked and sends 0.
        assertFalse(welcome.isChecked());
        assertTrue(Answers.requests(mark).contains(">>> GET http://dashcam-1.example/cgi-bin/setparam.cgi?playwelcome=0\n"));
    }

    @Test
    public void passwordScreenRefusesAWrongOldPassword() throws Exception {
        // The stored password is the one the old-password field is checked against in this test.
        MyPreference.getInstance(RuntimeEnvironment.getApplication()).SetXcjlyWifiPwd("pass1234");
        // The new password new&pass99 goes out URL-encoded: & becomes %26, giving
        // apkey=new%26pass99.
        Answers.put(CGI + "setwifi.cgi@apkey=new%26pass99", "{\"code\":0}");
        Activity settings = openSettings();
        Answers.click(settings.findViewById(R.id.xcjlyset_btrl_setpwd));
        // The settings button starts the password screen; it is built here from the intent the
        // settings activity recorded.
        Activity pwd = Robolectric.buildActivity(AYX_PwdActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) pwd.findViewById(R.id.ayxpwd_edit_oldpwd)).setText("pass0000");
        ((EditText) pwd.findViewById(R.id.ayxpwd_edit_pwd1)).setText("new&pass99");
        ((EditText) pwd.findViewById(R.id.ayxpwd_edit_pwd2)).setText("new&pass99");

        // Old password pass0000 differs from the stored pass1234, so this first attempt is
        // refused.
        Answers.click(pwd.findViewById(R.id.ayxpwd_bt_yes));
        assertEquals("原密码输入错误", ShadowToast.getTextOfLatestToast());

        ((EditText) pwd.findViewById(R.id.ayxpwd_edit_oldpwd)).setText("pass1234");
        // Same new password, now with the right old one, so the change is sent.
        Answers.click(pwd.findViewById(R.id.ayxpwd_bt_yes));
        Answers.until(() -> "修改成功，请重新连接".equals(ShadowToast.getTextOfLatestToast()));
        String sent = Answers.requests(mark);
        // Splitting with limit -1 keeps empty trailing pieces, so pieces minus one counts the
        // exact request (the ? is escaped for the regex); a count of 1 shows the refused attempt
        // sent nothing. The log itself is the failure message.
        assertEquals(sent, 1, sent.split(">>> GET http://dashcam-1.example/cgi-bin/setwifi.cgi\\?apkey=new%26pass99\n", -1).length - 1);
    }
}
