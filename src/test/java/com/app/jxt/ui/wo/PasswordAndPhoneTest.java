/*
 * Tests the code-verified flows built on FindPasswordActivity: resetting the password through
 * SelectFindType, binding a phone, and changing the phone via UpdatePhoneNumberActivity. setUp
 * makes user 10086 signed in with a stored phone, password and session cookie, so the tests can
 * check what gets cleared or rewritten. Each flow sends usercheck, asks the SMS service for a code
 * and then posts checkverify; code drives those steps. The intent's type extra picks the flow:
 * none for a reset, 1 for binding and 2 for a new phone, and each test keys the SMS answer on the
 * exact mobile and type the flow is expected to send.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.activity.SelectFindType;
import com.app.jxt.activity.UpdatePhoneNumberActivity;
import com.app.jxt.util.MyPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reset a password; bind or change the phone. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndPhoneTest {
	/**
	 * Prefix for most user endpoints here; the reset's forgotpwd is on another host and is written
	 * out in full.
	 */
	static final String API = "api.service.example/v25/manage/index.php/Home/User/";
	MyPreference pref;

	@Before
	public void setUp() {
		Net.start();
		pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
		pref.setRow(2);
		pref.setUser_Jxt_Id("10086");
		pref.SetTel("13800001234");
		pref.SetPassword("md5");
		// The session cookie that later requests must carry, as the bind test checks.
		pref.SetPhpSession("PHPSESSID=s5");
	}

	static <T extends Activity> T start(Class<T> c, Intent intent) {
		// setClass makes the intent target c even when it is bare or came from another activity's
		// start.
		return Robolectric.buildActivity(c, intent.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
	}

	/** Asks for the code and types it; FindPasswordActivity checks it with the server. */
	static void code(FindPasswordActivity a, String phone) throws Exception {
		// With null the field is left as the screen set it; the reset test relies on the stored
		// phone being used.
		if (phone != null) ((TextView) a.findViewById(R.id.findpsw_editTexta)).setText(phone);
		a.findViewById(R.id.btn_yzma).performClick();
		// The code is typed only once the send toast shows that the SMS request succeeded.
		Net.await(() -> "验证码已经成功发送，请稍后".equals(ShadowToast.getTextOfLatestToast()));
		((TextView) a.findViewById(R.id.regesiter_editText1a)).setText("1234");
		// The confirm control posts checkverify with the mobile, the typed code and ver.
		a.findViewById(R.id.inearLayout2).performClick();
	}

	/** SafetySettingActivity's 修改密码 starts FindPasswordActivity with no type. */
	@Test
	public void resetPasswordLogsTheUserOut() throws Exception {
		// Answers for the reset chain, in the order the screens call them.
		Net.answer(API + "usercheck", "{\"status\":\"03\",\"msg\":\"已注册\"}");
		Net.answer("push.service.example/alimessage/jxtsms.php@mobile=13800001234&type=2", "{\"status\":\"00\"}");
		Net.answer(API + "checkverify", "{\"status\":\"00\",\"sign\":\"sg1\"}");
		Net.answer("api.jxt.example/v25/manage/index.php/Home/User/forgotpwd", "{\"status\":\"00\"}");
		// An Intent with no type extra runs the reset flow.
		FindPasswordActivity a = start(FindPasswordActivity.class, new Intent());
		code(a, null);
		Net.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		// The sign from checkverify's answer is passed on and must come back in forgotpwd's body.
		assertEquals("sg1", next.getStringExtra("sign"));

		SelectFindType s = start(SelectFindType.class, next);
		((TextView) s.findViewById(R.id.regesiter_editText7)).setText("654321");
		((TextView) s.findViewById(R.id.regesiter_editText8)).setText("654321");
		s.findViewById(R.id.findpsw_button62).performClick();
		Net.await(() -> shadowOf(s).peekNextStartedActivity() != null);
		Intent login = shadowOf(s).getNextStartedActivity();
		assertEquals(MemberFragmentActivity.class.getName(), login.getComponent().getClassName());
		// The reset returns to the log-in form with login 0.
		assertEquals(0, login.getIntExtra("login", -1));
		assertTrue(Net.log(), Net.log().contains("checkverify?mobile=13800001234&verify=1234&ver=2.5"));
		assertTrue(Net.log(), Net.log().contains("password=654321&repassword=654321&sign=sg1&ver=2.5"));
		// The reset signs the user out: the row drops to 1 and the id and session are emptied.
		assertEquals(1, pref.getRow());
		assertEquals("", pref.getUser_Jxt_ID());
		assertEquals("", pref.getPhpSession());
	}

	@Test
	public void resetWithPasswordsThatDifferSendsNothing() throws Exception {
		// Started with a sign directly, skipping the code step.
		SelectFindType s = start(SelectFindType.class, new Intent().putExtra("sign", "sg1"));
		((TextView) s.findViewById(R.id.regesiter_editText7)).setText("654321");
		((TextView) s.findViewById(R.id.regesiter_editText8)).setText("654322");
		s.findViewById(R.id.findpsw_button62).performClick();
		// There is nothing to await when no request should happen, so a short sleep gives any
		// request time to reach the log.
		Thread.sleep(200);
		// The mismatch shows as an error on the first password field.
		assertEquals("两次输入的密码不一致", ((TextView) s.findViewById(R.id.regesiter_editText7)).getError().toString());
		assertFalse(Net.log(), Net.log().contains("forgotpwd"));
	}
	/** MemberFragmentActivity's "现在验证手机" opens FindPasswordActivity type 1 for a result. */
	@Test
	public void bindThePhoneStoresItMasked() throws Exception {
		// Starts from the stored tel "0", so the later assert can tell that the bind rewrote it.
		pref.SetTel("0");
		Net.answer(API + "usercheck", "{\"status\":\"00\"}");
		Net.answer("push.service.example/alimessage/jxtsms.php@mobile=13800001234&type=3", "{\"status\":\"00\"}");
		Net.answer(API + "checkverify", "{\"status\":\"00\"}");
		Net.answer(API + "editUserInfo", "{\"status\":\"00\"}");
		FindPasswordActivity a = start(FindPasswordActivity.class, new Intent().putExtra("type", "1"));
		code(a, "13800001234");
		Net.await(a::isFinishing);
		// Result code 2 with the new number under shoujihao, for the screen that started this one.
		assertEquals(2, shadowOf(a).getResultCode());
		assertEquals("13800001234", shadowOf(a).getResultIntent().getStringExtra("shoujihao"));
		assertEquals("13800001234", pref.getTel());
		// The masked form keeps the first three and last four digits: 13800001234 becomes
		// 138****1234.
		assertEquals("138****1234", pref.getTelXingHao());
		// editUserInfo is posted with the session cookie; the pattern allows one more header line,
		// then the blank line, then a body starting tel=.
		assertTrue(Net.log(), Net.log().matches("(?s).*editUserInfo\nCookie: PHPSESSID=s5\n[^\n]*\n\ntel=13800001234.*"));
	}

	@Test
	public void bindWithAWrongCodeShowsTheServersMessage() throws Exception {
		pref.SetTel("0");
		Net.answer(API + "usercheck", "{\"status\":\"00\"}");
		Net.answer("push.service.example/alimessage/jxtsms.php@mobile=13800001234&type=3", "{\"status\":\"00\"}");
		// A failed checkverify with a message: the screen shows it as a toast, stays open and
		// leaves the stored phone alone.
		Net.answer(API + "checkverify", "{\"status\":\"01\",\"msg\":\"验证码错误\"}");
		FindPasswordActivity a = start(FindPasswordActivity.class, new Intent().putExtra("type", "1"));
		code(a, "13800001234");
		Net.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
		assertEquals("0", pref.getTel());
		assertFalse(Net.log().contains("editUserInfo"));
	}

	/** MyInformation's phone row -> UpdatePhoneNumberActivity (old phone) -> FindPasswordActivity type 2 (new phone). */
	@Test
	public void changeThePhoneShowsTheNewOneMasked() throws Exception {
		pref.SetTelXingHao("138****1234");
		Net.answer(API + "getUserInfo", "{\"status\":\"00\",\"data\":{\"nickname\":\"小张\",\"sex\":\"1\",\"tel\":\"138****1234\","
				+ "\"tel_true\":\"13800001234\",\"isRmote\":\"1\",\"avatar\":\"\"}}");
		MyInformation info = start(MyInformation.class, new Intent());
		Net.await(() -> "小张".equals(((TextView) info.findViewById(R.id.my_nike)).getText().toString()));
		info.findViewById(R.id.my_info_mobile).performClick();
		Intent next = shadowOf(info).getNextStartedActivity();

		Net.answer(API + "usercheck", "{\"status\":\"03\"}");
		Net.answer("push.service.example/alimessage/jxtsms.php@mobile=13800001234&type=2", "{\"status\":\"00\"}");
		Net.answer(API + "checkverify", "{\"status\":\"00\"}");
		// The old phone's check; its answers are keyed on the stored number.
		UpdatePhoneNumberActivity old = start(UpdatePhoneNumberActivity.class, next);
		old.findViewById(R.id.btn_yzma).performClick();
		Net.await(() -> "验证码已经成功发送，请稍后".equals(ShadowToast.getTextOfLatestToast()));
		((TextView) old.findViewById(R.id.regesiter_editText1a)).setText("1234");
		old.findViewById(R.id.inearLayout2).performClick();
		Net.await(() -> shadowOf(old).peekNextStartedActivity() != null);
		next = shadowOf(old).getNextStartedActivity();
		// With the old phone checked, the new phone is handled by FindPasswordActivity with type
		// 2.
		assertEquals("2", next.getStringExtra("type"));

		// Answers are set again for the new number, since the SMS answer is keyed on the exact
		// mobile.
		Net.answer(API + "usercheck", "{\"status\":\"00\"}");
		Net.answer("push.service.example/alimessage/jxtsms.php@mobile=13900005678&type=3", "{\"status\":\"00\"}");
		Net.answer(API + "editUserInfo", "{\"status\":\"00\"}");
		// Clears the earlier send toast, which would otherwise already match the await inside
		// code.
		ShadowToast.reset();
		FindPasswordActivity a = start(FindPasswordActivity.class, next);
		code(a, "13900005678");
		// After the change the screen starts MyInformation rather than returning a result.
		Net.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("13900005678", pref.getTel());
		assertEquals("139****5678", pref.getTelXingHao());
		// Answered again so the new MyInformation gets the masked new number from the profile.
		Net.answer(API + "getUserInfo", "{\"status\":\"00\",\"data\":{\"nickname\":\"小张\",\"sex\":\"1\",\"tel\":\"139****5678\","
				+ "\"tel_true\":\"13900005678\",\"isRmote\":\"1\",\"avatar\":\"\"}}");
		MyInformation shown = start(MyInformation.class, shadowOf(a).getNextStartedActivity());
		Net.await(() -> "139****5678".equals(((TextView) shown.findViewById(R.id.shoujihao)).getText().toString()));
	}
}
