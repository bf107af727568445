/*
 * Tests the online study screen's rows, its guide page, and the face-check screen's permission
 * request. Whether a user counts as recognised depends on canned answers registered with
 * Web.answer for the face service, written with '@' where the logged request has '?'. The screen
 * is opened after Web.login with a stored user id, and that id is expected as the userPhone in
 * requests and in the study URL. Because the answers arrive asynchronously, tests poll with
 * Web.waitFor or sleep, then idle the main looper before reading started activities.
 */
package com.app.jxt.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.app.jxt.R;
import com.app.jxt.upgrade.activity.Main2Activity;
import com.app.jxt.upgrade.activity.OnLineStudyActivity;
import com.app.jxt.upgrade.activity.OnLineStudyMessageActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Online study behind the face check, its guide page, and the face-check screen's permissions. */
@RunWith(RobolectricTestRunner.class)
public class OnLineStudyTest {

    private static final String FACE = "203.0.113.10:8081/DrivingTestService/FaceRecognitionController/";
    /**
     * The URL ends with the user parameter, so the expected value is this plus the id, e.g. STUDY
     * + "20001".
     */
    private static final String STUDY = "http://study.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone=";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The id is stored after login and before the activity is built, which is the value the tests
     * then expect in requests and URLs.
     */
    private OnLineStudyActivity open(String user) {
        Web.login(app);
        MyPreference.getInstance(app).setUser_Jxt_Id(user);
        return Robolectric.buildActivity(OnLineStudyActivity.class).setup().get();
    }

    /**
     * A started intent must target the web screen with path "zaixiankaoshi" and the study URL for
     * the given user.
     */
    private static void assertStudyPage(Intent intent, String user) {
        assertEquals(WebZSSCActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("zaixiankaoshi", intent.getStringExtra("path"));
        assertEquals(STUDY + user, intent.getStringExtra("url"));
    }

    /**
     * Finds the last logged GET for the URL and returns true when any "<<< " line follows it, not
     * necessarily its own reply. Any exception while reading the log counts as unanswered, so a
     * caller polling with waitFor simply keeps trying.
     */
    private static boolean answered(String url) {
        try {
            String log = Web.requests();
            int at = log.lastIndexOf(">>> GET " + url);
            return at >= 0 && log.indexOf("<<< ", at) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Before
    public void begin() throws Exception {
        Web.reset();
    }

    @After
    public void end() throws Exception {
        Web.reset();
    }

    @Test
    public void recognisedUserGoesStraightToTheStudyPage() throws Exception {
        Web.answer(FACE + "isHasRecognized@userPhone=20001", "1");
        final OnLineStudyActivity study = open("20001");
        final ShadowActivity shadow = shadowOf(study);
        study.findViewById(R.id.rl_manfen_study).performClick();
        // The check answers asynchronously, so the test polls until an activity has been started
        // instead of reading it right after the click.
        Web.waitFor("the study page", () -> shadow.peekNextStartedActivity() != null);
        assertStudyPage(shadow.getNextStartedActivity(), "20001");

        // the driving-exam row opens the same page without a check; the guide opens and closes
        shadowOf(Looper.getMainLooper()).idle();
        study.findViewById(R.id.rl_jiakao_study).performClick();
        assertStudyPage(shadow.getNextStartedActivity(), "20001");
        shadowOf(Looper.getMainLooper()).idle();
        study.findViewById(R.id.tv_zhinan).performClick();
        Intent guide = shadow.getNextStartedActivity();
        assertEquals(OnLineStudyMessageActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is built from the exact intent the screen started, so any extras it carries
        // reach it.
        OnLineStudyMessageActivity message = Robolectric.buildActivity(OnLineStudyMessageActivity.class, guide).setup().get();
        message.findViewById(R.id.btn_online_study_submit).performClick();
        assertTrue(message.isFinishing());
    }

    @Test
    public void unrecognisedUserGetsTheFaceCheckWhichIsReportedAndNotPassed() throws Exception {
        Web.answer(FACE + "isHasRecognized@userPhone=20002", "0");
        // The check's JSON reply supplies the ticket id that the status request must then carry.
        Web.answer(FACE + "faceRecognition", "{\"token\":\"tk-31\",\"ticketId\":\"tc-77\"}");
        Web.answer(FACE + "faceRecognitionStatus@ticketId=tc-77&userPhone=20002", "0");
        OnLineStudyActivity study = open("20002");
        study.findViewById(R.id.rl_manfen_study).performClick();
        String status = "http://" + FACE + "faceRecognitionStatus?ticketId=tc-77&userPhone=20002";
        Web.waitFor("the face check's report", () -> answered(status));
        // After the status reply is seen, a short sleep and an idle give its handler time to act,
        // so the absence of a started activity is checked after the screen has reacted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(study).getNextStartedActivity());

        // not logged in: nothing is asked
        MyPreference.getInstance(app).setUser_Jxt_Id("");
        // Remembering the log length means only requests made after this point are searched.
        int before = Web.requests().length();
        shadowOf(Looper.getMainLooper()).idle();
        study.findViewById(R.id.rl_manfen_study).performClick();
        // A fixed wait is used because nothing should happen, so there is no event to poll for.
        Thread.sleep(300);
        assertFalse(Web.requests().substring(before).contains("isHasRecognized"));
    }

    @Test
    public void faceCheckScreenAsksForCameraAndStorage() {
        // Built with no permissions granted, the screen must ask for all three on creation with
        // request code 100.
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A second instance built after the grant must make no request at all.
        Main2Activity granted = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
