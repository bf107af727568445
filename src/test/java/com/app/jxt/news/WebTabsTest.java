/*
 * Checks that the main screen's activities and ranking tabs load the user's pages, update the
 * shared title view and answer calls made through the page's "android" JavaScript interface, using
 * Robolectric. Each test is bracketed by the Net helper: setUp calls begin, stores city id 52 and
 * calls login, and tearDown calls logout. The test starts the program, then waits until the stored
 * activity URL has been filled from the answered activityVersion request. It then switches tabs
 * and uses web to reach each tab's inner WebView. It uses follow to play a link navigation through
 * the page's client.
 */
package com.app.jxt.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.businessFragment.PaiHangFragment;
import com.app.jxt.ui.jtjs.JavaScriptinterface;
import com.app.jxt.upgrade.webview.HuoDonFragment;
import com.app.jxt.util.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activities and ranking tabs load their pages for the user, answer the pages' JS calls and show the pages' titles. */
@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {

	@Before
	public void setUp() {
		Net.begin();
		// The city id is written before login and before the program starts, so the activity URL
		// built later carries cityId=52.
		RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("cityId", "52").commit();
		Net.login();
	}

	@After
	public void tearDown() {
		Net.logout();
	}

	/** The android WebView inside the X5 WebView stand-in of the tab's fragment. */
	private static WebView web(MainActivity main, Class<? extends Fragment> type) {
		// Only the first fragment of the requested type is used, and the WebView is expected as
		// child 0 of the jr_web_huodong group.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (type.isInstance(f))
				return (WebView) ((android.view.ViewGroup) f.getView().findViewById(R.id.jr_web_huodong)).getChildAt(0);
		// Throwing AssertionError makes a tab whose fragment never attached fail as a test failure
		// rather than a NullPointerException further on.
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** The user follows a link on the page and the new page finishes loading. */
	private static void follow(WebView w, String url) {
		// The two callbacks run in the order a real navigation gives them, and the page's title is
		// only read after onPageFinished.
		WebViewClient client = shadowOf(w).getWebViewClient();
		client.shouldOverrideUrlLoading(w, url);
		client.onPageFinished(w, url);
	}

	@Test
	public void activitiesAndRankingTabsLoadTheUsersPagesAnswerTheBridgeAndShowThePageTitle() throws Exception {
		Net.answer("activity.service.example/Entry/home/activityVersion", "{\"Url\":\"http://activity.service.example/Home/Index/index\"}");
		// Clearing the stored URL first means the await below passes only once the answer given
		// above has been stored again, not on a value left from an earlier run.
		MyPreference.getInstance(RuntimeEnvironment.getApplication()).setMyActivityUrl("");
		final MainActivity main = Net.startProgram();
		Net.await(() -> !MyPreference.getInstance(main).getMyActivityUrl().isEmpty());
		TextView title = main.findViewById(R.id.title);

		// activities: the city's and the user's activity list
		main.findViewById(R.id.ll_huodong).performClick();
		// The click only requests the tab switch, and the layout pass is what gives the fragment a
		// view that web can search.
		Net.layout(main);
		WebView hd = web(main, HuoDonFragment.class);
		// The loaded URL is the answered base URL followed by provinceId=7, cityId=52 from setUp,
		// and userId=501.
		assertEquals("http://activity.service.example/Home/Index/index?provinceId=7&cityId=52&userId=501", shadowOf(hd).getLastLoadedUrl());
		// Robolectric's WebView reports a page's address as its title
		String page = "http://activity.service.example/Home/Index/activity/id/9";
		follow(hd, page);
		assertEquals(page, title.getText().toString());
		// The bridge object is fetched under the name "android", which is the name the page's
		// scripts call.
		JavaScriptinterface js = (JavaScriptinterface) shadowOf(hd).getJavascriptInterface("android");
		// A success URL passed through the bridge is expected to be loaded into the same WebView.
		js.loadAlipaySuccessURL("http://activity.service.example/Home/Index/paid");
		assertEquals("http://activity.service.example/Home/Index/paid", shadowOf(hd).getLastLoadedUrl());

		// ranking: the user's ranking page
		main.findViewById(R.id.ll_message).performClick();
		Net.layout(main);
		WebView ph = web(main, PaiHangFragment.class);
		String ranking = "https://api.service.example/v25/manage/index.php/home/Phb/index?&userId=501";
		assertEquals(ranking, shadowOf(ph).getLastLoadedUrl());
		// Switching tabs resets the shared title to the tab's own text, replacing the activity
		// page's address.
		assertEquals("排行", title.getText().toString());
		String detail = "http://api.service.example/v25/manage/index.php/home/Phb/detail/id/3";
		follow(ph, detail);
		assertEquals(detail, title.getText().toString());
		js = (JavaScriptinterface) shadowOf(ph).getJavascriptInterface("android");
		// The HTML is expected to be loaded as data with a base URL, so the check reads the loaded
		// data rather than the last URL.
		js.startAlipay("<html>pay</html>");
		assertTrue(shadowOf(ph).getLastLoadDataWithBaseURL().data.contains("pay"));
	}
}
