/*
 * Checks how the community screens sign a user in through the app's own account, driving
 * activities under Robolectric with server answers set through Net. setUp clears the shared
 * preference singleton and the community config's signed-in user, so each test starts signed out
 * of both the app and the community. The first test follows the signed-out path through
 * MemberFragmentActivity's log-in. The next two set the preference row to 2, so the app counts as
 * signed in, and answer getUserInfo so the community sign-in can fetch the profile. The last
 * drives the custom log-in screen through its static listener.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.util.MyPreference;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.community.example.UMENGActivity;
import com.umeng.community.example.custom.CustonLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community login, through the app's own account. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
	MyPreference pref;

	@Before
	public void setUp() {
		Net.start();
		pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
		// The community's signed-in user lives on a config reached statically rather than on the
		// test's application, so it is cleared here to make the signed-out path run.
		CommConfig.getConfig().loginedUser = null;
	}

	/**
	 * Reads the user name the community page shows in its umeng_user_name text view; both
	 * community tests compare it with the nickname from getUserInfo.
	 */
	static String name(UMENGActivity community) {
		return ((TextView) community.findViewById(R.id.umeng_user_name)).getText().toString();
	}

	/** Signed out: the community's sign-in opens the app's log-in, which signs the user in and shows the community page. */
	@Test
	public void communityLoginGoesThroughTheAppsLogin() throws Exception {
		UMENGActivity from = Robolectric.buildActivity(UMENGActivity.class).setup().get();
		// With no one signed in, the community screen finishes itself at once and hands over to
		// the app's log-in.
		assertTrue(from.isFinishing());
		Intent login = shadowOf(from).getNextStartedActivity();
		assertEquals(MemberFragmentActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("umeng_weishequ", login.getStringExtra("path"));

		// The log-in runs on the very intent the community started, so MemberFragmentActivity
		// keeps the path extra checked above and can route back to the community afterwards.
		LoginAndCentreTest.logInToCentreWith(login);
		// Read from the application's shadow because the activity that starts the community page
		// is built inside logInToCentreWith and is not held here.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(UMENGActivity.class.getName(), next.getComponent().getClassName());
		UMENGActivity community = Robolectric.buildActivity(UMENGActivity.class, next).setup().get();
		assertEquals("小张", name(community));
		// The back control only has to finish the community page.
		community.findViewById(R.id.umeng_back).performClick();
		assertTrue(community.isFinishing());
	}

	/** Signed in to the app: SimpleLoginImpl fetches the profile and signs the user in to the community itself. */
	@Test
	public void loggedInUserIsSentToTheCommunity() throws Exception {
		// Row 2 is what a successful log-in stores, so the app counts as signed in without going
		// through the form.
		pref.setRow(2);
		Net.answer("api.service.example/v25/manage/index.php/Home/User/getUserInfo", "{\"status\":\"00\",\"data\":{\"userId\":\"10086\","
				+ "\"nickname\":\"小李\",\"isRmote\":\"1\",\"avatar\":\"\",\"sex\":\"2\"}}");
		UMENGActivity from = Robolectric.buildActivity(UMENGActivity.class).setup().get();
		// The profile is fetched over the network, so the looper runs until the community page has
		// been started again.
		Net.await(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(UMENGActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("小李", name(Robolectric.buildActivity(UMENGActivity.class, next).setup().get()));
	}

	/** The community's sign-in, asked for while signed in to the app, hears its result. */
	@Test
	public void communitySignInHearsTheResult() throws Exception {
		pref.setRow(2);
		Net.answer("api.service.example/v25/manage/index.php/Home/User/getUserInfo", "{\"status\":\"00\",\"data\":{\"userId\":\"10086\","
				+ "\"nickname\":\"小李\",\"isRmote\":\"1\",\"avatar\":\"\",\"sex\":\"2\"}}");
		// A one-slot array lets the anonymous listener hand its user back; it stays null until
		// onComplete runs, which is what the await below polls.
		final CommUser[] got = new CommUser[1];
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// A bare Activity is enough as host; the call must still end in onComplete with code 0
		// once getUserInfo has answered.
		CommunityFactory.getCommSDK(from).login(from, new LoginListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int code, CommUser user) {
				assertEquals(0, code);
				got[0] = user;
			}
		});
		Net.await(() -> got[0] != null);
		// The community user's id is the userId from the getUserInfo answer.
		assertEquals("10086", got[0].id);
	}

	@Test
	public void custonLoginReportsItsUser() {
		final CommUser[] got = new CommUser[1];
		// The listener is a static field, so it must be set before the click that fires it.
		CustonLoginActivity.sLoginListener = new LoginListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int code, CommUser user) {
				// This screen reports code 200, unlike the 0 of the profile-based sign-in above.
				assertEquals(200, code);
				got[0] = user;
			}
		};
		CustonLoginActivity a = Robolectric.buildActivity(CustonLoginActivity.class).setup().get();
		a.findViewById(R.id.login_btn).performClick();
		assertTrue(a.isFinishing());
		// Only the id's prefix is checked, so the rest of the generated id may vary between runs.
		assertTrue(got[0].id.startsWith("id"));
	}
}
