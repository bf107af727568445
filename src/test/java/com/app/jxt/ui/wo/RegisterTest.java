/*
 * Drives the registration screen end to end under Robolectric, with Net answering the app's
 * requests and Net.log recording what it sent. setUp clears stored preferences and the static
 * click timestamp so each test starts with no user. The main test asks for an SMS code, fills the
 * form with fill, then decrypts the form the app sent and checks the stored account and the member
 * centre that follows. The second test checks that mismatched passwords stop before checkverify.
 * privateKey and rsa do the server's half of the block-wise RSA exchange.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.jrwfck.utils.ButtonQuickA;
import com.app.jxt.R;
import com.app.jxt.activity.RegresiterActivity;
import com.app.jxt.util.MyPreference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/** Register from the login view's button; the test plays the server's side of the RSA exchange. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	static final String API = "api.service.example/v25/manage/index.php/Home/User/";
	MyPreference pref;

	@Before
	public void setUp() throws Exception {
		Net.start();
		pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
		// lastClick is static, so it keeps whatever an earlier test left in it; setting it to -1
		// stops that value carrying into this test's first click.
		Field last = ButtonQuickA.class.getDeclaredField("lastClick"); // static: outlives each test's clock
		last.setAccessible(true);
		last.setLong(null, -1);
	}

	/** MemberFragmentActivity's regeister_button starts the screen with a bare Intent. */
	RegresiterActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegresiterActivity.class);
		return Robolectric.buildActivity(RegresiterActivity.class, intent).setup().get();
	}

	/**
	 * Sets both password fields, the fixed code 1234 and the agreement box, then presses register;
	 * the phone number must already be typed by the caller.
	 */
	void fill(RegresiterActivity a, String password, String again) {
		((TextView) a.findViewById(R.id.regesiter_editText2)).setText(password);
		((TextView) a.findViewById(R.id.regesiter_editText3)).setText(again);
		((TextView) a.findViewById(R.id.etYZM)).setText("1234");
		((CheckBox) a.findViewById(R.id.regesiter_checkBox1)).setChecked(true);
		a.findViewById(R.id.regesiter_button1).performClick();
	}

	@Test
	public void registerSendsTheEncryptedFormAndOpensTheCentre() throws Exception {
		PrivateKey key = privateKey();
		Net.answer(API + "usercheck", "{\"status\":\"00\"}");
		Net.answer("push.service.example/alimessage/jxtsms.php", "{\"status\":\"00\"}");
		Net.answer(API + "checkverify", "{\"status\":\"00\"}");
		// The server hands this account back encrypted with the private key in 117-byte blocks;
		// the app must decrypt it and store userId and md5pass.
		String account = "{\"md5pass\":\"e14fcd72fc01736928c70c08a0328de5\",\"userId\":\"20001\",\"type\":\"1\"}";
		Net.answer(API + "register_fdc", "{\"status\":\"00\",\"msg\":\"ok\",\"data\":\"" + rsa(key, Cipher.ENCRYPT_MODE, account.getBytes("UTF-8"), 117) + "\"}");
		RegresiterActivity a = open();
		((TextView) a.findViewById(R.id.regesiter_editText1)).setText("13800001234");
		a.findViewById(R.id.btn_yzm).performClick();
		// Waiting on the success toast makes sure the SMS request has finished before the log is
		// checked for it.
		Net.await(() -> "验证码已经成功发送，请稍后".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(Net.log(), Net.log().contains("jxtsms.php?mobile=13800001234&type=1"));

		fill(a, "123456", "123456");
		// The start happens after the asynchronous replies, so it is polled for rather than read
		// at once.
		Net.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MemberFragmentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("login", -1));
		assertEquals("20001", pref.getUser_Jxt_ID());
		assertEquals("e14fcd72fc01736928c70c08a0328de5", pref.getPassword());
		// Matches a logged register_fdc request: the request line, any header lines, a blank line,
		// then the body's data field; group 1 is the URL-encoded Base64 ciphertext.
		Matcher sent = Pattern.compile("register_fdc\\?\n(?:[^\n]+\n)*\ndata=([^\n]+)").matcher(Net.log());
		assertTrue(Net.log(), sent.find());
		// Undoes the app's encoding in reverse order: URL-decode, Base64-decode, then decrypt in
		// 128-byte blocks, one per cipher block.
		JSONObject form = new JSONObject(rsa(key, Cipher.DECRYPT_MODE, Base64.decode(URLDecoder.decode(sent.group(1), "UTF-8"), Base64.DEFAULT), 128));
		assertEquals("13800001234", form.getString("fdc_tel"));
		assertEquals("123456", form.getString("fdc_pass"));
		assertEquals("1234", form.getString("fdc_verifycode"));

		// the personal centre logs the new account in with the stored md5 password
		Net.answer("api.app.example/v25/manage/index.php/Home/User/login@login_id=20001&pass=e14fcd72fc01736928c70c08a0328de5&cookie=1",
				"{\"status\":\"00\",\"data\":{\"encodePass\":\"x\",\"md5Pass\":\"e14fcd72fc01736928c70c08a0328de5\",\"userId\":\"20001\",\"tel\":\"13800001234\"}}");
		Net.answer("api.app.example/v25/manage/index.php/Home/User/getUserInfo", "{\"status\":\"00\",\"data\":{\"userId\":\"20001\",\"nickname\":\"新人\","
				+ "\"tel_true\":\"13800001234\",\"isRmote\":\"1\",\"avatar\":\"\",\"sex\":\"1\"}}");
		// The intent the register screen produced starts the centre, which must log in with the id
		// and md5 password stored from the register answer.
		MemberFragmentActivity m = Robolectric.buildActivity(MemberFragmentActivity.class, next).setup().get();
		// Row 2 is the signed-in value the other tests set up; the centre only reaches it after
		// the login answer above.
		Net.await(() -> pref.getRow() == 2);
		Net.await(() -> "ID:20001".equals(LoginAndCentreTest.text(m, R.id.my_jxtid)));
	}

	@Test
	public void passwordsThatDifferAreNotSent() throws Exception {
		RegresiterActivity a = open();
		((TextView) a.findViewById(R.id.regesiter_editText1)).setText("13800001234");
		fill(a, "123456", "654321");
		assertEquals("两次输入的密码不一样哦，再输入一下。", ShadowToast.getTextOfLatestToast());
		// The pause gives any background request time to reach the log, so the absence check that
		// follows means something.
		Thread.sleep(200);
		assertFalse(Net.log(), Net.log().contains("checkverify"));
	}

	static PrivateKey privateKey() throws Exception {
		InputStream in = RegisterTest.class.getResourceAsStream("rsa_private_key.pem");
		// Reads the whole PEM resource through the \A delimiter, then strips the BEGIN/END lines
		// and all whitespace, leaving the Base64 body of a PKCS#8 key.
		String pem = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("-----[A-Z ]+-----|\\s", "");
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
	}

	/** The server's side of RsaFenDuanUtils: the private key, in blocks. */
	static String rsa(PrivateKey key, int mode, byte[] input, int block) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each block is its own doFinal. PKCS#1 v1.5 padding takes 11 bytes, so a 128-byte modulus
		// fits 117 plaintext bytes: callers encrypt with 117 and decrypt with 128. A 200-byte
		// input gives chunks of 117 and 83 bytes and 256 bytes of ciphertext.
		for (int i = 0; i < input.length; i += block) out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
		// Encrypted output becomes one-line Base64 so it fits inside the JSON reply; decrypted
		// output is read back as UTF-8 text.
		return mode == Cipher.ENCRYPT_MODE ? Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) : out.toString("UTF-8");
	}
}
