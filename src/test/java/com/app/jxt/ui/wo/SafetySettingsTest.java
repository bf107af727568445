/*
 * Exercises the settings screen opened from the member centre for a user whom setUp signs in, with
 * Net answering and logging requests. setUp stores the user id, phone, password and session cookie
 * and sets the push alias, so logging out can be seen clearing each one. The first test walks
 * through the message switch, cache clearing, the version check and the password link. The other
 * two both end in assertLoggedOut, one through the exit button and one through account deletion
 * after a refusal.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.jxt.PromptDialog;
import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.SafetySettingActivity;
import com.app.jxt.util.MyPreference;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** MemberFragmentActivity's 设置 row opens SafetySettingActivity with a bare Intent. */
@RunWith(RobolectricTestRunner.class)
public class SafetySettingsTest {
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
		pref.SetPhpSession("PHPSESSID=s5");
		// A non-empty alias lets assertLoggedOut wait for the screen to reset it to an empty
		// string.
		JPushInterface.alias = "10086";
	}

	SafetySettingActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafetySettingActivity.class);
		return Robolectric.buildActivity(SafetySettingActivity.class, intent).setup().get();
	}

	@Test
	public void switchesCacheVersionAndPassword() throws Exception {
		// A 2048-byte file in Glide's photo cache directory is what the screen reports as 2KB and
		// then clears to 0B.
		File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "a.0");
		Files.write(cached.toPath(), new byte[2048]);
		Net.answer(API + "getUserInfo", "{\"status\":\"00\",\"data\":{\"tel\":\"138****1234\"}}");
		SafetySettingActivity a = open();

		a.findViewById(R.id.switch_main_3).performClick();
		// The switch writes clxxMM into the preferences file named after the user id, 10086 here;
		// the default of true makes a key that was never written fail the check.
		assertFalse(a.getSharedPreferences("10086", Context.MODE_PRIVATE).getBoolean("clxxMM", true));

		assertEquals("2KB", ((TextView) a.findViewById(R.id.user_cache_num)).getText().toString());
		a.findViewById(R.id.myClear).performClick();
		// Clearing posts its work to the main looper, and idling runs it before the file and the
		// label are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(cached.exists());
		assertEquals("0B", ((TextView) a.findViewById(R.id.user_cache_num)).getText().toString());

		ShadowToast.reset();
		a.findViewById(R.id.checkUploadVerson).performClick(); // the version file can't be had yet
		Dialog checking = ShadowDialog.getLatestDialog();
		// With no answer registered for version.xml the request fails, the failure toast shows,
		// and the checking dialog must already be dismissed.
		Net.await(() -> "网络加载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(checking.isShowing());
		Net.answer("down.service.example/download/version.xml", "{\"versionCode\":\"99999\",\"url\":\"https://down.service.example/a.apk\",\"content\":\"修复问题\"}");
		a.findViewById(R.id.checkUploadVerson).performClick();
		// Each poll moves the looper clock on one second so the delayed hand-off runs; a showing
		// PromptDialog means versionCode 99999 was taken as an update.
		Net.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the answer is handed on after 1 s
			return ShadowDialog.getLatestDialog() instanceof PromptDialog && ShadowDialog.getLatestDialog().isShowing();
		});

		a.findViewById(R.id.xiugaimima).performClick();
		Net.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(FindPasswordActivity.class.getName(), next.getComponent().getClassName());
		// The password link passes no type extra, unlike the phone-change path, which passes type
		// 2.
		assertNull(next.getStringExtra("type"));
	}
	void assertLoggedOut(SafetySettingActivity a) throws Exception {
		// Both the started activity and the cleared alias are awaited, since they can land at
		// different moments.
		Net.await(() -> shadowOf(a).peekNextStartedActivity() != null && "".equals(JPushInterface.alias));
		Intent main = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("1", main.getStringExtra("jrtuichu"));
		assertEquals(1, pref.getRow());
		assertEquals("", pref.getUser_Jxt_ID());
		assertEquals("", pref.getPassword());
		assertEquals("", pref.getPhpSession());
		// The session is already cleared locally, yet the logout request must still carry the old
		// PHPSESSID cookie.
		Net.await(() -> Net.log().contains("Home/User/logout"));
		assertTrue(Net.log(), Net.log().contains("Home/User/logout\nCookie: PHPSESSID=s5\n"));
	}

	@Test
	public void logOutClearsTheUserAndTheSession() throws Exception {
		Net.answer(API + "logout", "{\"status\":\"00\"}");
		SafetySettingActivity a = open();
		a.findViewById(R.id.tv_exit).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_defeat_jiazai_linearlayout).performClick();
		assertLoggedOut(a);
	}

	@Test
	public void deleteAccountLogsOut() throws Exception {
		Net.answer("api.service.example/v25/manage/home/user/delaccount", "{\"status\":\"01\"}");
		Net.answer(API + "logout", "{\"status\":\"00\"}");
		SafetySettingActivity a = open();
		a.findViewById(R.id.zhuxiao).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
		Net.await(() -> "注销失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, pref.getRow()); // the server refused: the user stays

		// Answering the same key again replaces the refusal, so the second attempt succeeds and
		// logs out.
		Net.answer("api.service.example/v25/manage/home/user/delaccount", "{\"status\":\"00\"}");
		a.findViewById(R.id.zhuxiao).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
		assertLoggedOut(a);
		// delaccount is sent as a POST with an empty query and the stored session cookie.
		assertTrue(Net.log(), Net.log().contains(">>> POST https://api.service.example/v25/manage/home/user/delaccount?\nCookie: PHPSESSID=s5\n"));
	}
}
