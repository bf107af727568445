/*
 * Checks the web pages reached from the registration and centre screens, and the promotion
 * screen's QR code and share link. Each page is checked by the last URL its WebView was asked to
 * load, as Robolectric's shadow records it. The promotion test logs user 10086 in through
 * LoginAndCentreTest, decodes the QR bitmap with ZXing and reads the last share shown, so both
 * must carry that id. NATIVE graphics mode makes bitmaps hold real pixels, which the QR decode
 * needs.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.app.jxt.R;
import com.app.jxt.activity.RegresiterActivity;
import com.app.jxt.upgrade.activity.XieYiActivity;
import com.app.jxt.upgrade.activity.YinSIActivity;
import com.app.jxt.util.MyPreference;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** Agreement, privacy, about and help pages; promote the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesAndPromotionTest {

	@Before
	public void setUp() {
		Net.start();
		// Clears the preference singleton so no earlier log-in carries over.
		MyPreference.getInstance(RuntimeEnvironment.getApplication()).cleanAll();
	}

	/**
	 * Builds the activity from the given intent and takes it through create, start and resume.
	 */
	static <T extends Activity> T start(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	static String loaded(Activity a, int webView) {
		return shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl();
	}

	@Test
	public void pagesLoad() throws Exception {
		RegresiterActivity register = start(RegresiterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegresiterActivity.class));
		register.findViewById(R.id.tv_xieyi).performClick();
		// The agreement page is built from the intent the register screen started, and its back
		// control must finish it.
		XieYiActivity xieyi = start(XieYiActivity.class, shadowOf(register).getNextStartedActivity());
		xieyi.findViewById(R.id.ll_pay_result_error_back).performClick();
		assertTrue(xieyi.isFinishing());
		register.findViewById(R.id.tv_yinsi).performClick();
		YinSIActivity yinsi = start(YinSIActivity.class, shadowOf(register).getNextStartedActivity());
		assertEquals("http://api.service-host.example/v25/manage/home/index/policy", loaded(yinsi, R.id.wv_yinsi));

		// A bare intent with no extras; the About page loads a fixed address, and the intent is
		// reused for Help by switching its class.
		Intent bare = new Intent(RuntimeEnvironment.getApplication(), AboutUsWebActivity.class);
		assertEquals("http://192.168.1.156/JST3_PHP/trunk/Management/index.php?m=Home&c=Content&a=aboutUs",
				loaded(start(AboutUsWebActivity.class, bare), R.id.AboutUsWeb));
		bare.setClass(RuntimeEnvironment.getApplication(), HelpAndBackWebActivity.class);
		assertEquals("http://192.168.1.156/JST3_PHP/trunk/Management/index.php?m=Home&c=Help&a=help",
				loaded(start(HelpAndBackWebActivity.class, bare), R.id.bangzhuyufankui));
	}

	/** The centre's 推广 row after a log-in: the QR code and the shared link carry the user's ID. */
	@Test
	public void promoteTheAppWithTheUsersLink() throws Exception {
		MemberFragmentActivity centre = LoginAndCentreTest.logInToCentre();
		centre.findViewById(R.id.myTuiGuang).performClick();
		PopularizeAppActivity a = start(PopularizeAppActivity.class, shadowOf(centre).getNextStartedActivity());
		// The QR image is read back as the bitmap behind the ImageView's drawable.
		Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imageView232)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// The ARGB pixels give luminance values, which HybridBinarizer turns into the black and
		// white matrix the QR reader decodes.
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
		// The link ends in f= followed by the user id from the log-in answer.
		assertEquals("http://down.app.example?f=10086", new QRCodeReader().decode(image).getText());

		a.findViewById(R.id.click_btn_item_tuiguang).performClick();
		// OnekeyShare.SHOWN records each share shown, so the last entry is the one this click
		// made.
		Map<String, String> shared = OnekeyShare.SHOWN.get(OnekeyShare.SHOWN.size() - 1);
		assertEquals("http://down.app.example?f=10086", shared.get("titleUrl"));
	}
}
