/*
 * Drives the "me" tab's log-in form in MemberFragmentActivity and checks what a log-in writes to
 * MyPreference and sends to the server. A successful log-in takes two calls: login returns the
 * account and a session cookie, then getUserInfo, sent with that cookie, fills the personal
 * centre. logInToCentre and logInToCentreWith are reused by CommunityTest and
 * PagesAndPromotionTest to start from a signed-in user. Net.log is searched to check the exact
 * query strings and headers that went out.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.util.MyPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in from the "me" tab and see the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndCentreTest {
	/**
	 * Host and path prefix without a scheme, as Net.answer keys are written; the login and
	 * getUserInfo keys are built on it.
	 */
	static final String API = "api.app.example/v25/manage/index.php/Home/User/";
	MyPreference pref;

	@Before
	public void setUp() {
		Net.start();
		pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll(); // a process-wide singleton: it outlives each test's application
	}

	/** MainActivity's "wode" tab with loginS = 0. */
	static MemberFragmentActivity openMe() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberFragmentActivity.class).putExtra("login", 0);
		return Robolectric.buildActivity(MemberFragmentActivity.class, intent).setup().get();
	}

	/**
	 * Fills both fields and clicks; the request runs asynchronously, so callers must Net.await the
	 * outcome.
	 */
	static void logIn(MemberFragmentActivity a, String id, String password) {
		((TextView) a.findViewById(R.id.land_editText1)).setText(id);
		((TextView) a.findViewById(R.id.land_editText2)).setText(password);
		a.findViewById(R.id.land_button).performClick();
	}

	/** From the "me" tab: logs user 10086 in and waits for the personal centre. */
	static MemberFragmentActivity logInToCentre() throws Exception {
		return logInToCentreWith(new Intent(RuntimeEnvironment.getApplication(), MemberFragmentActivity.class).putExtra("login", 0));
	}

	/** Logs user 10086 in on MemberFragmentActivity started with intent; waits for the profile answer. */
	static MemberFragmentActivity logInToCentreWith(Intent intent) throws Exception {
		// The Set-Cookie header carries the session id that the following getUserInfo must send
		// back as a Cookie header.
		Net.answer(API + "login", "{\"status\":\"00\",\"data\":{\"md5Pass\":\"e10adc\",\"encodePass\":\"enc\",\"level\":\"3\","
				+ "\"tel\":\"13800001234\",\"idCardNum\":\"0\",\"user_name\":\"张三\",\"jzId\":\"\",\"verify\":\"1\",\"type\":\"0\","
				+ "\"HPZL\":\"02\",\"userId\":\"10086\",\"syslogin\":\"0\"}}", "Set-Cookie: PHPSESSID=s5; path=/");
		Net.answer(API + "getUserInfo", "{\"status\":\"00\",\"data\":{\"userId\":\"10086\",\"nickname\":\"小张\","
				+ "\"tel_true\":\"13800001234\",\"isRmote\":\"1\",\"avatar\":\"https://api.app.example/a.png\",\"sex\":\"1\"}}");
		final MemberFragmentActivity a = Robolectric.buildActivity(MemberFragmentActivity.class, intent).setup().get();
		logIn(a, "13800001234", "123456");
		// Either the centre shows the profile's nickname, or the activity finishes because it was
		// opened for another screen, as on the community path, so both count as done.
		Net.await(() -> "小张".equals(text(a, R.id.my_nickname)) || a.isFinishing());
		return a;
	}

	@Test
	public void loginStoresTheUserAndShowsTheCentre() throws Exception {
		MemberFragmentActivity a = logInToCentre();
		assertEquals("ID:10086", text(a, R.id.my_jxtid));
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_shiming_true).getVisibility());
		// Row 2 is what the other test classes set by hand for a signed-in user.
		assertEquals(2, pref.getRow());
		assertEquals("10086", pref.getUser_Jxt_ID());
		// The stored password is md5Pass from the answer, not the typed one.
		assertEquals("e10adc", pref.getPassword());
		assertEquals("3", pref.getLevel());
		assertEquals("13800001234", pref.getTel());
		assertEquals("张三", pref.getUserName());
		assertEquals("1", pref.getShiMing());
		String log = Net.log();
		// login_id and pass go in the query string; the trailing newline makes sure nothing
		// follows pass on that logged line.
		assertTrue(log, log.contains("Home/User/login?login_id=13800001234&pass=123456\n"));
		// getUserInfo must carry the log-in's cookie on the line right after its request line.
		assertTrue(log, log.matches("(?s).*getUserInfo\\?param=[^\n]*\nCookie: PHPSESSID=s5\n.*"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() throws Exception {
		// The @query suffix answers only this exact query, so the answer also proves the bad
		// password was what went out.
		Net.answer(API + "login@login_id=13800001234&pass=bad", "{\"status\":\"01\",\"msg\":\"密码错误\"}");
		MemberFragmentActivity a = openMe();
		logIn(a, "13800001234", "bad");
		Net.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A failed log-in must not store row 2, and the form's button stays visible.
		assertNotEquals(2, pref.getRow());
		assertEquals(View.VISIBLE, a.findViewById(R.id.land_button).getVisibility());
	}

	@Test
	public void aPasswordWithSignsIsSentWhole() throws Exception {
		logIn(openMe(), "13800001234", "a&b+1");
		Net.await(() -> Net.log().contains("Home/User/login?"));
		// & and + are percent-encoded, so the server reads one pass value rather than an extra
		// parameter or a space.
		assertTrue(Net.log(), Net.log().contains("Home/User/login?login_id=13800001234&pass=a%26b%2B1\n"));
	}

	static String text(MemberFragmentActivity a, int id) {
		View v = a.findViewById(id);
		// Returns null instead of throwing when the id is not in the current layout, which lets
		// the await in logInToCentreWith poll before the centre is shown.
		return v == null ? null : ((TextView) v).getText().toString();
	}
}
