/*
 * Drives the home tab of MainActivity against scripted answers for each request: setUp clears
 * earlier answers, stores city 52 in the location preferences and logs user 501 in, and tearDown
 * logs out again. The main test answers the three ad lists, the violations query and three news
 * classes. It then waits on the main looper until lists, violation texts, ads and the end-of-data
 * text appear. After that it taps the banner, pulls up for a second page and pulls down to reload.
 * The second test only checks that a list ad for an empty news tab is requested and that the
 * looper runs on a second afterwards.
 */
package com.app.jxt.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab (HomeFragment2) with its ads, a logged-in user's violations and the three news tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
	private static final String ADS = "ads.adserver.example/androidapi/";
	/**
	 * %d is the classId; the part after @ makes an answer match only that exact query, so page 2
	 * needs its own answer with &page=2 appended.
	 */
	private static final String NEWS = "/v25/manage/index.php/Home/News/announcement_news@classId=%d&provinceId=7&cityId=52";

	@Before
	public void setUp() {
		// Must come before any answer: it drops answers left by earlier tests and marks the log,
		// so Net.log() holds only this test's requests.
		Net.begin();
		// commit() writes cityId 52 before the program starts; every expected news query carries
		// cityId=52.
		RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("cityId", "52").commit();
		// login() stores user id 501, the only user the getWf answer below matches.
		Net.login();
	}

	@After
	public void tearDown() {
		// MyPreference is one object for the whole run, so later tests would otherwise start
		// logged in.
		Net.logout();
	}

	/**
	 * Builds an ad body with status "200" and one row per id, each with image and page URLs ending
	 * in the id and the id itself under the key idName. For example, ad("gdwgg_id", 21) gives one
	 * row whose page ends in /page/21 and whose gdwgg_id is "21"; with no ids the rows array is
	 * empty.
	 */
	private static String ad(String idName, int... ids) {
		StringBuilder s = new StringBuilder("{\"status\":\"200\",\"data\":{\"rows\":[");
		// A comma goes before every row but the first, which keeps the array valid JSON.
		for (int i = 0; i < ids.length; i++)
			s.append(i > 0 ? "," : "").append("{\"img\":\"http://ads.adserver.example/i").append(ids[i]).append(".png\",\"url\":\"http://ads.adserver.example/page/")
					.append(ids[i]).append("\",\"").append(idName).append("\":\"").append(ids[i]).append("\"}");
		return s.append("]}}").toString();
	}

	/**
	 * Counts occurrences of part, overlapping ones included, because each search restarts one
	 * character after the last hit; for example, "aaa" holds "aa" twice.
	 */
	private static int count(String text, String part) {
		int n = 0;
		for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) n++;
		return n;
	}

	@Test
	public void homeTabShowsAdsViolationsAndNewsThatPageRefreshAndOpen() throws Exception {
		// The banner list gets two rows (ids 11 and 12); the other two ad lists get one row each.
		Net.answer(ADS + "Lungg/index", ad("lungg_id", 11, 12));
		Net.answer(ADS + "Gdwgg/index", ad("gdwgg_id", 21));
		Net.answer(ADS + "Xtbfdgg/index", ad("xtbfdgg_id", 31));
		// The cl part carries the 6 and 400 that make up the awaited violation text, and the
		// all-zero jz part is shown as 无违章.
		Net.answer("api.service.example/v25/manage/home/Index/getWf@userId=501",
				"{\"status\":\"00\",\"data\":{\"cl\":{\"WCL\":2,\"LJJF\":6,\"LJFK\":400},\"jz\":{\"WCL\":0,\"LJJF\":0,\"LJFK\":0}}}");
		// Class 1 gives rows a1 and a2 on its first page and a3 and a4 on page 2; class 2 gives b1
		// to b3.
		Net.answer("api.portal.example" + String.format(NEWS, 1), NewsTest.rows("a", 1, 2));
		Net.answer("api.portal.example" + String.format(NEWS, 1) + "&page=2", NewsTest.rows("a", 3, 2));
		Net.answer("api.news-service.example" + String.format(NEWS, 2), NewsTest.rows("b", 1, 3));
		// the third tab has no news: "04"
		Net.answer("api.news.example" + String.format(NEWS, 3), "{\"status\":\"04\",\"data\":[]}");

		final MainActivity main = Net.startProgram();
		final ListView one = main.findViewById(R.id.lv_hp_one), two = main.findViewById(R.id.lv_hp_two);
		final TextView cl = main.findViewById(R.id.tv_clcj_num);
		// Polled on the main looper until both lists have adapters, both ad views are shown, the
		// violation text matches and the pull layout holds the no-more-data text somewhere in its
		// tree.
		Net.await(() -> one.getAdapter() != null && two.getAdapter() != null && "扣6分 罚400元".equals(cl.getText().toString())
				&& main.findViewById(R.id.iv_bottom_ad).getVisibility() == View.VISIBLE && main.findViewById(R.id.rl_ad_img).getVisibility() == View.VISIBLE
				// the third tab's "04" says there is no more
				&& has(main.findViewById(R.id.srl_hp), "没有更多数据了"));
		assertEquals("无违章", ((TextView) main.findViewById(R.id.tv_jzcj_num)).getText().toString());
		assertEquals(2, one.getAdapter().getCount());
		assertEquals(3, two.getAdapter().getCount());
		// The third class answered "04" with no rows, and its list is left without an adapter.
		assertNull(((ListView) main.findViewById(R.id.lv_hp_three)).getAdapter());

		// the top banner shows both ads; a tap on the second opens its page
		Net.layout(main);
		// pager() returns home_banner itself if it is a ViewPager, otherwise the first one found
		// depth-first inside it.
		ViewPager banner = pager(main.findViewById(R.id.home_banner));
		assertEquals(2, banner.getAdapter().getCount());
		// Once laid out, pages sit side by side one width apart, so the child whose left edge
		// equals the pager's width is the second page, ad 12.
		for (int i = 0; i < banner.getChildCount(); i++)
			if (banner.getChildAt(i).getLeft() == banner.getWidth()) banner.getChildAt(i).performClick();
		// Earlier intents of other classes are skipped, so this is the first WebZSSCActivity
		// opened.
		Intent ad = Net.next(main, WebZSSCActivity.class);
		assertEquals("http://ads.adserver.example/page/12", ad.getStringExtra("idLunBoOne"));
		assertEquals("lunbo2", ad.getStringExtra("lunboTypeLunBoOne"));
		// The recorded analytics events must hold the tap with id 12 and type 6; the whole list is
		// the failure message.
		assertTrue(MobclickAgent.EVENTS.toString(), MobclickAgent.EVENTS.contains("event newADStatisticsIndex {id=12, type=6}"));

		// pulled up at the bottom, the chosen news tab adds its next page
		main.findViewById(R.id.ll_new_one).performClick();
		ScrollView scroll = main.findViewById(R.id.osv_hp);
		Net.layout(main);
		// Scrolling far past the end leaves the scroll view at its bottom, so the upward drag
		// below loads more instead of refreshing.
		scroll.scrollTo(0, 100000);
		Net.drag(main.findViewById(R.id.srl_hp), -600);
		// Waits for the page-2 request of class 1 and for the first list to leave its count of 2.
		Net.await(() -> Net.log().contains("classId=1&provinceId=7&cityId=52&page=2") && one.getAdapter().getCount() != 2);
		Net.layout(main);
		// a1 and a2 plus page 2's a3 and a4 make four rows.
		assertEquals(4, one.getAdapter().getCount());
		// Position 3 is the fourth row, a4.
		one.performItemClick(null, 3, 0);
		Intent news = Net.next(main, WebZSSCActivity.class);
		assertEquals("a4", news.getStringExtra("id"));
		assertEquals("ggyw", news.getStringExtra("path"));

		// pulled down at the top, the banner and the first page of every tab load again
		scroll.scrollTo(0, 0);
		Net.layout(main);
		// At the top, the downward drag of 600 pixels refreshes.
		Net.drag(main.findViewById(R.id.srl_hp), 600);
		// The banner list is requested a second time, and the first list falls back to its first
		// page's two rows.
		Net.await(() -> count(Net.log(), ">>> GET http://" + ADS + "Lungg/index") == 2 && one.getAdapter().getCount() == 2);
		// The third class is requested exactly twice, at start and on refresh; matching up to the
		// newline keeps a longer query from being counted.
		assertEquals(2, count(Net.log(), ">>> GET https://api.news.example/v25/manage/index.php/Home/News/announcement_news?classId=3&provinceId=7&cityId=52\n"));
	}

	@Test
	public void aListAdForANewsTabWithoutNewsLeavesTheHomeTabRunning() throws Exception {
		// Class 2 answers "00" with an empty array, and the Lbgg list ad gets one row.
		Net.answer("api.news-service.example" + String.format(NEWS, 2), "{\"status\":\"00\",\"data\":[]}");
		Net.answer("ads.partner.example/androidapi/Lbgg/index", ad("lbgg_id", 41));
		Net.startProgram();
		Net.await(() -> Net.log().contains(">>> GET http://ads.partner.example/androidapi/Lbgg/index"));
		// The looper keeps running one more second after the ad request, so the work that follows
		// its answer runs; the test passes if nothing throws meanwhile.
		final long answered = System.currentTimeMillis() + 1000;
		Net.await(() -> System.currentTimeMillis() > answered);
	}

	/**
	 * Depth-first search, root included, for a TextView whose whole text equals text.
	 */
	private static boolean has(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (has(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	/**
	 * Returns v if it is a ViewPager, else the first ViewPager in depth-first child order, or null
	 * when there is none.
	 */
	private static ViewPager pager(View v) {
		if (v instanceof ViewPager) return (ViewPager) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ViewPager p = pager(((ViewGroup) v).getChildAt(i));
				if (p != null) return p;
			}
		return null;
	}
}
