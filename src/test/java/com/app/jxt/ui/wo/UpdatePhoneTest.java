/*
 * Follows a phone change from the entry screen for a signed-in, already certified user whose name
 * and ID number are stored. The phone row opens the number screen with laiyuan=phone. The ID row
 * opens the identity check, which refuses a name that differs from the stored one and otherwise
 * opens FindPasswordActivity with type 2. That screen sends a code to the new number through
 * PasswordAndPhoneTest.code and posts editUserInfo; after that, the stored phone and its masked
 * form change.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.activity.ShiMingRenZhengActivity;
import com.app.jxt.activity.UpdatePhoneActivity;
import com.app.jxt.activity.UpdatePhoneNumberActivity;
import com.app.jxt.util.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the phone from the host-started entry screen (UpdatePhoneActivity), verified by ID card. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneTest {
	static final String API = PasswordAndPhoneTest.API;

	@Test
	public void changeThePhoneAfterTheIdCardCheck() throws Exception {
		Net.start();
		MyPreference pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
		pref.setRow(2);
		pref.setUser_Jxt_Id("10086");
		pref.SetTel("13800001234");
		pref.SetPhpSession("PHPSESSID=s5");
		pref.SetShiMing("1");
		pref.SetUserName("张三");
		pref.SetIdCard("11010519491231002X");
		// The stored ShiMing, name and ID card are what the identity check later compares the
		// typed values against.
		UpdatePhoneActivity u = PasswordAndPhoneTest.start(UpdatePhoneActivity.class, new Intent());
		u.findViewById(R.id.ll_update_phone).performClick();
		Intent byPhone = shadowOf(u).getNextStartedActivity();
		assertEquals(UpdatePhoneNumberActivity.class.getName(), byPhone.getComponent().getClassName());
		assertEquals("phone", byPhone.getStringExtra("laiyuan"));

		// A fresh entry screen is started, so the intent from the first tap stays out of the
		// second check.
		u = PasswordAndPhoneTest.start(UpdatePhoneActivity.class, new Intent());
		u.findViewById(R.id.ll_update_idcard).performClick();
		ShiMingRenZhengActivity s = PasswordAndPhoneTest.start(ShiMingRenZhengActivity.class, shadowOf(u).getNextStartedActivity());
		assertEquals("身份验证", ((TextView) s.findViewById(R.id.title)).getText().toString());
		((TextView) s.findViewById(R.id.et_name)).setText("李四");
		((TextView) s.findViewById(R.id.et_number)).setText("11010519491231002X");
		// The ID number matches but the name does not, so the check fails locally, with a toast
		// and no next screen.
		s.findViewById(R.id.ll_renzheng).performClick();
		assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(s).getNextStartedActivity());
		((TextView) s.findViewById(R.id.et_name)).setText("张三");
		s.findViewById(R.id.ll_renzheng).performClick();
		Intent next = shadowOf(s).getNextStartedActivity();
		assertEquals("2", next.getStringExtra("type"));

		Net.answer(API + "usercheck", "{\"status\":\"00\"}");
		// The SMS answer's key includes the new number and type 3.
		Net.answer("push.service.example/alimessage/jxtsms.php@mobile=13900005678&type=3", "{\"status\":\"00\"}");
		Net.answer(API + "checkverify", "{\"status\":\"00\"}");
		Net.answer(API + "editUserInfo", "{\"status\":\"00\"}");
		FindPasswordActivity a = PasswordAndPhoneTest.start(FindPasswordActivity.class, next);
		PasswordAndPhoneTest.code(a, "13900005678");
		Net.await(() -> "13900005678".equals(pref.getTel()));
		// The masked form keeps the first three and the last four digits: 13900005678 becomes
		// 139****5678.
		assertEquals("139****5678", pref.getTelXingHao());
		// The body must start with tel= after the cookie header, one more header line and the
		// blank line.
		assertTrue(Net.log(), Net.log().matches("(?s).*editUserInfo\nCookie: PHPSESSID=s5\n[^\n]*\n\ntel=13900005678.*"));
	}
}
