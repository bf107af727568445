package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.jxt.R;
import com.app.jxt.util.MyPreference;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.community.example.UMENGActivity;
import com.umeng.community.example.custom.CustonLoginActivity;
import com.umeng.community.example.custom.SimpleLoginImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J14: the community login; the community stand-in answers every login with failure. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
	MyPreference pref;
	final LoginListener ignored = new LoginListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(int code, CommUser user) {
		}
	};

	@Before
	public void setUp() {
		Net.start();
		pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
	}

	/** Logged out: the community's login goes through the app's log-in, then on to UMENGActivity. */
	@Test
	public void communityLoginGoesThroughTheAppsLogin() throws Exception {
		final UMENGActivity from = Robolectric.buildActivity(UMENGActivity.class).setup().get(); // the community's screen asks
		new SimpleLoginImpl() {
			{
				onLogin(from, ignored);
			}
		};
		Intent login = shadowOf(from).getNextStartedActivity();
		assertEquals(MemberFragmentActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("umeng_weishequ", login.getStringExtra("path"));

		LoginAndCentreTest.logInToCentreWith(login);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(UMENGActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("登录车友社区失败，请重新在微社区进行尝试", ShadowToast.getTextOfLatestToast());
		UMENGActivity community = Robolectric.buildActivity(UMENGActivity.class, next).setup().get();
		community.findViewById(R.id.umeng_back).performClick();
		assertTrue(community.isFinishing());
	}

	/** Logged in: SimpleLoginImpl fetches the profile and tries the community server itself. */
	@Test
	public void loggedInUserIsSentToTheCommunity() throws Exception {
		pref.setRow(2);
		Net.answer("api.service.example/v25/manage/index.php/Home/User/getUserInfo", "{\"status\":\"00\",\"data\":{\"userId\":\"10086\","
				+ "\"nickname\":\"小张\",\"isRmote\":\"1\",\"avatar\":\"\",\"sex\":\"2\"}}");
		new SimpleLoginImpl() {
			{
				onLogin(RuntimeEnvironment.getApplication(), ignored);
			}
		};
		Net.await(() -> "登录车友社区失败，请重新在微社区进行尝试".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void custonLoginReportsItsUser() {
		final CommUser[] got = new CommUser[1];
		CustonLoginActivity.sLoginListener = new LoginListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int code, CommUser user) {
				assertEquals(200, code);
				got[0] = user;
			}
		};
		CustonLoginActivity a = Robolectric.buildActivity(CustonLoginActivity.class).setup().get();
		a.findViewById(R.id.login_btn).performClick();
		assertTrue(a.isFinishing());
		assertTrue(got[0].id.startsWith("id"));
	}
}
