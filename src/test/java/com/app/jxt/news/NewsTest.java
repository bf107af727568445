/*
 * Tests the announcement screens against scripted answers, after setUp resets answers and log and
 * stores city 52. The first two tests open NewsListActivity: its three tab names come from a
 * getClassItem answer, its first list loads a full page of 20, and scrolling to the end asks for
 * page 2. That page then either adds rows or, when empty, leaves the footer at its load-more text.
 * A third test opens NewsDetailActivity by three kinds of intent and expects the same fields each
 * time, then a withdrawn message that closes the screen. The last test reaches
 * GongGaoMessageActivity from the home menu and pages its first list by a pull; the rows helper
 * also feeds HomeTabTest.
 */
package com.app.jxt.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.ui.ggyw.NewsListActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The announcement tabs and lists (NewsListActivity, FragmentGA-GC) and a message's detail (NewsDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	/**
	 * Common path prefix of every request answered in these tests.
	 */
	private static final String H = "/v25/manage/index.php/Home/";

	@Before
	public void setUp() {
		// Answers and the log mark are reset before anything else, so no answer from another test
		// can match.
		Net.begin();
		RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("cityId", "52").commit();
	}

	/** n news rows with ids from..from+n-1, in FragmentGA's "announcement" form. */
	static String news(int from, int n) {
		// Each row's id, title suffix, abstract suffix and visit count is the same number i; for
		// example, news(21, 2) makes rows 21 and 22. With n of 0 the data array is empty.
		StringBuilder s = new StringBuilder("{\"status\":\"00\",\"data\":[");
		for (int i = from; i < from + n; i++)
			s.append(i > from ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"公告").append(i)
					.append("\",\"abstract\":\"摘要").append(i).append("\",\"visit\":\"").append(i).append("\",\"imgPath\":\"p").append(i).append(".png\"}");
		return s.append("]}").toString();
	}

	@Test
	public void tabsComeFromTheServerTheFirstListPagesAndATapOpensTheNews() throws Exception {
		// Tab names for three classes; this endpoint takes itemId, provinceId and cityId as path
		// segments, not as a query.
		Net.answer("api.example" + H + "News/getClassItem/itemId/1/provinceId/7/cityId/52",
				"{\"status\":\"00\",\"count\":[{\"name\":\"重点公告\"},{\"name\":\"实时要闻\"},{\"name\":\"交通法规\"}]}");
		// Class 1's first page is exactly 20 rows, and page 2 adds two more.
		Net.answer("api.newsapp.example" + H + "News/announcement@classId=1&provinceId=7&cityId=52", news(1, 20));
		Net.answer("api.newsapp.example" + H + "News/announcement@classId=1&provinceId=7&cityId=52&page=2", news(21, 2));
		Net.answer("api.service.example" + H + "News/announcement@classId=2&provinceId=7&cityId=52", news(100, 2));
		// the third tab has nothing yet: "04" shows the empty picture instead of the list
		Net.answer("api.newsapp.example" + H + "News/announcement@classId=3&provinceId=7&cityId=52", "{\"status\":\"04\"}");

		// setup() runs create, start and resume, which sends the tab request and the first list
		// request.
		NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
		final AutoListView list = a.findViewById(R.id.gonggao_listView1);
		// The adapter counts two more than its rows: 20 rows give 22, and after page 2 the 22 rows
		// give 24.
		Net.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 22);

		assertEquals("重点公告", ((TextView) a.findViewById(R.id.zdgg_bt_ggyw)).getText().toString());
		assertEquals("实时要闻", ((TextView) a.findViewById(R.id.ssyw_bt_ggyw)).getText().toString());
		assertEquals("交通法规", ((TextView) a.findViewById(R.id.bt3_ggyw)).getText().toString());
		// The third tab's container is visible, and the pager has one page per name.
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl3_ggyw).getVisibility());
		assertEquals(3, ((ViewPager) a.findViewById(R.id.viewPager_ggyw)).getAdapter().getCount());

		// scrolled to the end, the list asks for page 2 and shows it under page 1
		Net.layout(a);
		// Layout is run before and after the selection so the list has made its rows; index 21 is
		// the last adapter item at this point.
		list.setSelection(21);
		Net.layout(a);
		// Reports an idle scroll directly, as a lifted finger would, which makes the list check
		// whether its end is shown.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Net.await(() -> list.getAdapter().getCount() == 24);
		// The log is the failure message, to show what was requested instead.
		assertTrue(Net.log(), Net.log().contains("classId=1&provinceId=7&cityId=52&page=2"));

		// a tap on the last row opens its news in the web screen
		list.performItemClick(null, 22, 0);
		Intent web = Net.next(a, WebZSSCActivity.class);
		assertNotNull(web);
		assertEquals("22", web.getStringExtra("id"));
		assertEquals("ggyw", web.getStringExtra("path"));
		// The share flag "1" is passed to the web screen along with id and path.
		assertEquals("1", web.getStringExtra("webfenxiang"));

		// the third tab asks for classId 3 and, told "04", shows the empty picture
		a.findViewById(R.id.bt3_ggyw).performClick();
		// First waits for class 3's request, which choosing the tab sends.
		Net.await(() -> Net.log().contains("classId=3&provinceId=7&cityId=52"));
		// The third tab's fragment is the one at index 2; the wait polls until its empty picture
		// is visible.
		Net.await(() -> a.getSupportFragmentManager().getFragments().size() > 0
				&& a.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.sbsbsb_img1_ggyw).getVisibility() == View.VISIBLE);
	}

	/** A first page of exactly 20 lets the list ask for page 2; an empty page 2 ends the load. */
	@Test
	public void anEmptyNextPageEndsTheLoad() throws Exception {
		Net.answer("api.example" + H + "News/getClassItem/itemId/1/provinceId/7/cityId/52", "{\"status\":\"00\",\"count\":[{\"name\":\"重点公告\"},{\"name\":\"实时要闻\"},{\"name\":\"交通法规\"}]}");
		Net.answer("api.newsapp.example" + H + "News/announcement@classId=1&provinceId=7&cityId=52", news(1, 20));
		// Page 2 answers "00" with an empty array.
		Net.answer("api.newsapp.example" + H + "News/announcement@classId=1&provinceId=7&cityId=52&page=2", "{\"status\":\"00\",\"data\":[]}");
		NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
		// The list view and its adapter are waited for before the list is taken, because the
		// adapter is set only after the first answer.
		Net.await(() -> a.findViewById(R.id.gonggao_listView1) != null && ((AutoListView) a.findViewById(R.id.gonggao_listView1)).getAdapter() != null);
		final AutoListView list = a.findViewById(R.id.gonggao_listView1);
		Net.await(() -> list.getAdapter().getCount() == 22);
		Net.layout(a);
		list.setSelection(21);
		Net.layout(a);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// After the empty page the footer at index 21 goes back to the load-more text, and the
		// count stays at 22: the 20 rows plus two.
		Net.await(() -> "加载更多".equals(((TextView) list.getAdapter().getView(21, null, list)).getText().toString()));
		assertTrue(Net.log(), Net.log().contains("classId=1&provinceId=7&cityId=52&page=2"));
		assertEquals(22, list.getAdapter().getCount());
	}

	@Test
	public void aMessageShowsItsTitleTimeAndTextForEachWayItIsOpened() throws Exception {
		// Three intents for the same detail screen: context "msg" with id,
		// pushserver_xitonggonggao with new-task and clear-top flags, and xxid; each must lead to
		// a userMessageinfo request for its id.
		Intent[] ways = {
				// MessageActivity's tap on a system message
				new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("context", "msg").putExtra("id", "71"),
				// MyReceiver's opened push (and Appstart's hand-on of it)
				new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("pushserver_xitonggonggao", "72")
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK),
				// MainActivity's message push ("jr" 456)
				new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("xxid", "73").putExtra("context", "asd"),
		};
		for (int i = 0; i < ways.length; i++) {
			// Ids 71, 72 and 73 pair with the intents in order, and each gets its own answer whose
			// title and text end in the id.
			String id = String.valueOf(71 + i);
			Net.answer("api.app.example" + H + "User/userMessageinfo@id=" + id,
					"{\"status\":\"00\",\"data\":{\"title\":\"停电通知" + id + "\",\"time\":\"2026-12-0" + (i + 1) + "\",\"content\":\"正文" + id + "\"}}");
			// A fresh activity is built for every intent, and the title is polled until it is
			// filled.
			final NewsDetailActivity d = Robolectric.buildActivity(NewsDetailActivity.class, ways[i]).setup().get();
			Net.await(() -> ((TextView) d.findViewById(R.id.wv_title)).getText().length() > 0);
			assertEquals("停电通知" + id, ((TextView) d.findViewById(R.id.wv_title)).getText().toString());
			assertEquals("2026-12-0" + (i + 1), ((TextView) d.findViewById(R.id.wv_date)).getText().toString());
			assertEquals("正文" + id, ((TextView) d.findViewById(R.id.wv_content)).getText().toString());
		}

		// a message withdrawn since ("66") closes the page with a word; from a push it goes home
		Net.answer("api.app.example" + H + "User/userMessageinfo@id=74", "{\"status\":\"66\"}");
		// Status "66" with pushserver set: the screen must finish, show its toast and start
		// MainActivity.
		final NewsDetailActivity d = Robolectric.buildActivity(NewsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
				.putExtra("pushserver", "x").putExtra("pushserver_xitonggonggao", "74")).setup().get();
		Net.await(d::isFinishing);
		assertEquals("该条系统公告已经失效", ShadowToast.getTextOfLatestToast());
		// Only checks that a MainActivity intent is among those this activity started.
		assertNotNull(Net.next(d, MainActivity.class));
	}

	/** rows in HpNewBean's form (the announcement_news lists), ids prefix+from.. */
	static String rows(String prefix, int from, int n) {
		// Each row gets id and title prefix+i, an img_type of i % 3 + 1 (a1 gives 2, a2 gives 3,
		// a3 gives 1), three images, an empty contentUrl and visit 5; for example, rows("b", 1, 3)
		// gives b1 to b3.
		StringBuilder s = new StringBuilder("{\"status\":\"00\",\"data\":[");
		for (int i = from; i < from + n; i++)
			s.append(i > from ? "," : "").append("{\"id\":\"").append(prefix).append(i).append("\",\"title\":\"标题").append(prefix).append(i)
					.append("\",\"img_type\":\"").append(i % 3 + 1).append("\",\"imgPath\":[\"a.png\",\"b.png\",\"c.png\"],\"contentUrl\":\"\",\"time\":\"2026-12-01\",\"visit\":\"5\"}");
		return s.append("]}").toString();
	}

	@Test
	public void noticesFromTheHomeMenuListThreeClassesPageAndOpenTheNews() throws Exception {
		// Same path and query as the home tab's news, with classes 1 and 2 answered from different
		// hosts.
		String q = "News/announcement_news@classId=%d&provinceId=7&cityId=52";
		Net.answer("api.newsportal.example" + H + String.format(q, 1), rows("a", 1, 2));
		Net.answer("api.newsportal.example" + H + String.format(q, 1) + "&page=2", rows("a", 3, 2));
		Net.answer("api.service.example" + H + String.format(q, 2), rows("b", 1, 3));
		// nothing in the third class: "04" says so
		Net.answer("api.service.example" + H + String.format(q, 3), "{\"status\":\"04\",\"data\":[]}");

		// Starts the program, clicks the entry on menu page 0 and takes the intent it starts, with
		// the start's opening ad skipped.
		Intent open = Net.homeMenu(Net.startProgram(), 0, R.id.ll_home2_menu_ggxx);
		assertEquals(com.app.jxt.upgrade.activity.GongGaoMessageActivity.class.getName(), open.getComponent().getClassName());
		// Started activities are only recorded as intents, so the screen is built here from the
		// recorded intent.
		final android.app.Activity a = Robolectric.buildActivity(com.app.jxt.upgrade.activity.GongGaoMessageActivity.class, open).setup().get();
		final android.widget.ListView one = a.findViewById(R.id.lv_new_guanggao_one), two = a.findViewById(R.id.lv_new_guanggao_two);
		// Waits for both adapters and for a toast with the no-data text, the one expected for the
		// empty third class.
		Net.await(() -> one.getAdapter() != null && two.getAdapter() != null && ShadowToast.showedToast("暂无数据"));
		assertEquals(2, one.getAdapter().getCount());
		assertEquals(3, two.getAdapter().getCount());
		// getItem(1) is b2, so this list's positions map straight to its rows.
		assertEquals("标题b2", ((com.app.jxt.upgrade.bean.HpNewBean.DataBean) two.getAdapter().getItem(1)).getTitle());

		// pulled up at its end, the first list adds page 2
		Net.layout(a);
		// The upward pull on the first list's refresh layout asks for page 2 without any scrolling
		// first.
		Net.drag(a.findViewById(R.id.srl_new_guanggao_one), -600);
		Net.await(() -> one.getAdapter().getCount() == 4);

		// Position 3 is a4, the last of the four rows.
		one.performItemClick(null, 3, 0);
		Intent web = Net.next(a, WebZSSCActivity.class);
		assertEquals("a4", web.getStringExtra("id"));
		assertEquals("ggyw", web.getStringExtra("path"));
		assertEquals("1", web.getStringExtra("webfenxiang"));
	}
}
