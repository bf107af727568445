/*
 * Tests the safety screens reached from the home menu against scripted answers, with city 52
 * stored in setUp. JingShi holds four fragment tabs, and their lists are found by fragment index.
 * The first list shows videos two per row under a recommended one, loads further pages when
 * scrolled to its end, and asks again for a page that had no answer. A tapped video stores its
 * path in a shared holder and opens the web screen on its detail page. XieChaActivity lists road
 * pictures, opens one large in an image pager and shows a text when its list is empty.
 */
package com.app.jxt.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jrwfck.utils.ImagePagerActivity;
import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.ui.jtjs.JRJTJSvideopath;
import com.app.jxt.ui.jtjs.JingShi;
import com.app.jxt.ui.jtxc.XieChaActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Safety knowledge and videos (JingShi and its four lists); the road pictures (XieChaActivity), both from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class SafetyTest {
	/**
	 * Common path prefix of the answered requests.
	 */
	private static final String H = "/v25/manage/index.php/Home/";

	@Before
	public void setUp() {
		Net.begin();
		RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit().putString("cityId", "52").commit();
	}

	/**
	 * Every field derives from i; videoLength uses i % 10, so video(12) has the length 01:02.
	 */
	private static String video(int i) {
		return "{\"id\":\"" + i + "\",\"title\":\"视频" + i + "\",\"abstract\":\"简介" + i + "\",\"videoPath\":\"http://video.example/v" + i
				+ ".mp4\",\"imgPath\":\"v" + i + ".png\",\"videoLength\":\"01:0" + (i % 10) + "\"}";
	}

	/** A safeCaution page of n videos with ids from.., with a recommended one when reco. */
	static String videos(int from, int n, boolean reco) {
		// The reco object, built from video 999, goes before data only when reco is true.
		StringBuilder s = new StringBuilder("{\"status\":\"00\",").append(reco ? "\"reco\":" + video(999) + "," : "").append("\"data\":[");
		for (int i = from; i < from + n; i++) s.append(i > from ? "," : "").append(video(i));
		return s.append("]}").toString();
	}

	private static AutoListView list(JingShi a, int page) {
		List<Fragment> f = a.getSupportFragmentManager().getFragments();
		// Returns the lva list of the fragment at index page, or null until that many fragments
		// exist; it calls getView on that fragment.
		return f.size() > page ? (AutoListView) f.get(page).getView().findViewById(R.id.lva) : null;
	}

	/**
	 * Lays out, selects the last item, lays out again so it is among the shown rows, then reports
	 * an idle scroll, which makes the list fetch the next page.
	 */
	private static void scrollToEnd(JingShi a, AutoListView lv) {
		Net.layout(a);
		lv.setSelection(lv.getCount() - 1);
		Net.layout(a);
		lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void safetyVideosListByClassPageOnAndATapOpensTheVideoPage() throws Exception {
		// Class 8: page 1, at a path ending in "/_", has 20 videos and a recommended one; page 2
		// has 20 more and page 3 has three.
		Net.answer("api.news-app.example" + H + "News/safeCaution/classId/8/_", videos(1, 20, true));
		Net.answer("api.news-app.example" + H + "News/safeCaution/classId/8/page/2", videos(21, 20, false));
		Net.answer("api.news-app.example" + H + "News/safeCaution/classId/8/page/3", videos(41, 3, false));
		Net.answer("api.example" + H + "News/safeCaution/classId/12", videos(101, 3, false));
		Net.answer("api.app-server.example" + H + "News/safeCaution/classId/22", videos(201, 2, false));
		// no videos in class 7 yet: "04" shows the empty picture
		Net.answer("api.service.example" + H + "News/safeCaution/classId/7", "{\"status\":\"04\"}");

		Intent open = Net.homeMenu(Net.startProgram(), 0, R.id.ll_home2_menu_aqjs);
		assertEquals(JingShi.class.getName(), open.getComponent().getClassName());
		final JingShi a = Robolectric.buildActivity(JingShi.class, open).setup().get();
		Net.await(() -> list(a, 0) != null && list(a, 0).getAdapter() != null);
		final AutoListView first = list(a, 0);
		assertEquals(1 + 10 + 2, first.getCount()); // the recommended video, ten rows of two, header and footer

		// at the end of the list the next pages follow, each one once
		scrollToEnd(a, first);
		// 40 videos fill twenty rows of two, plus the recommended one, header and footer: 23.
		Net.await(() -> first.getCount() == 1 + 20 + 2);
		scrollToEnd(a, first);
		// Page 3 brings the total to 43 videos in 22 rows, the last holding one video, so the
		// count is 25.
		Net.await(() -> first.getCount() == 1 + 22 + 2);
		assertTrue(Net.log().contains("classId/8/page/3"));
		// the last row holds one video; its row, scrolled away and reused for a row of two, shows both
		View single = first.getAdapter().getView(23, null, first);
		View reused = first.getAdapter().getView(22, single, first);
		assertEquals(View.VISIBLE, reused.findViewById(R.id.title2).getVisibility());
		assertEquals("视频42", ((TextView) reused.findViewById(R.id.title2)).getText().toString());

		// a tap on a video hands its path on and opens the video page
		View row = first.getAdapter().getView(3, null, first); // header, recommended, 1-2, 3-4
		assertEquals("视频3", ((TextView) row.findViewById(R.id.title1)).getText().toString());
		// ll2 is the row's second slot, video 4; its click stores the video path in
		// JRJTJSvideopath before opening the page.
		row.findViewById(R.id.ll2).performClick();
		Intent page = Net.next(a, WebZSSCActivity.class);
		assertEquals("http://video.example/v4.mp4", JRJTJSvideopath.getInstance().getVideopath());
		assertEquals("4", page.getStringExtra("id"));
		assertEquals("shipinSB", page.getStringExtra("path"));
		// Building the web screen from that intent shows which detail URL for id 4 its inner
		// WebView, the first child of webView1a, loads.
		WebZSSCActivity web = Robolectric.buildActivity(WebZSSCActivity.class, page).setup().get();
		android.webkit.WebView inner = (android.webkit.WebView) ((android.view.ViewGroup) web.findViewById(R.id.webView1a)).getChildAt(0);
		assertEquals("https://api.service.example" + H + "News/safeCautionDetail/id/4", shadowOf(inner).getLastLoadedUrl());

		// the other tabs load their classes when chosen; class 7 has none and says so
		a.findViewById(R.id.tv_jingshi_two).performClick();
		Net.await(() -> list(a, 1).getAdapter() != null);
		// Class 12's three videos make two rows, plus header and footer.
		assertEquals(2 + 2, list(a, 1).getCount());
		a.findViewById(R.id.tv_jingshi_three).performClick();
		Net.await(() -> list(a, 2).getAdapter() != null);
		// Class 22's two videos fill one row, and its footer text says everything is loaded.
		assertEquals(1 + 2, list(a, 2).getCount());
		AutoListView third = list(a, 2); // two videos in one row, and no more pages
		assertEquals("已加载全部", ((TextView) third.getAdapter().getView(third.getCount() - 1, null, third)).getText().toString());
		a.findViewById(R.id.tv_jingshi_four).performClick();
		// The fourth tab's class 7 answered "04": its empty picture is shown, and its list is
		// gone.
		Net.await(() -> a.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.sjls_img4).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, list(a, 3).getVisibility());
	}

	@Test
	public void aNextPageThatFailedIsAskedForAgain() throws Exception {
		// Only page 1 is answered, 20 videos with no recommended one, so the page-2 request meets
		// no answer.
		Net.answer("api.news-app.example" + H + "News/safeCaution/classId/8/_", videos(1, 20, false));
		final JingShi a = Robolectric.buildActivity(JingShi.class).setup().get();
		Net.await(() -> list(a, 0) != null && list(a, 0).getAdapter() != null);
		final AutoListView first = list(a, 0);
		scrollToEnd(a, first); // page 2 has no answer yet
		Net.await(() -> Net.log().contains("classId/8/page/2"));
		// Once page 2 has an answer, each poll scrolls to the end again until 22 videos fill 11
		// rows, which with header and footer make 13.
		Net.answer("api.news-app.example" + H + "News/safeCaution/classId/8/page/2", videos(21, 2, false));
		Net.await(() -> {
			scrollToEnd(a, first);
			return first.getCount() == 10 + 1 + 2;
		});
	}

	@Test
	public void roadPicturesFromTheHomeMenuListAndOpenLarge() throws Exception {
		// Two pictures for province 7 and city 52.
		Net.answer("api.service.example" + H + "Index/jtxc_class@provinceId=7&cityId=52",
				"{\"status\":\"00\",\"data\":[{\"title\":\"人民大街\",\"time\":\"08:10\",\"imgPath\":\"r1.jpg\"},{\"title\":\"解放大路\",\"time\":\"08:12\",\"imgPath\":\"r2.jpg\"}]}");

		MainActivity main = Net.startProgram();
		Intent open = Net.homeMenu(main, 0, R.id.ll_home2_menu_sslk);
		assertEquals(XieChaActivity.class.getName(), open.getComponent().getClassName());
		final XieChaActivity a = Robolectric.buildActivity(XieChaActivity.class, open).setup().get();
		final ListView lv = a.findViewById(R.id.lv_xiecha);
		Net.await(() -> lv.getAdapter() != null);
		assertEquals(2, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals("解放大路", ((TextView) row.findViewById(R.id.tv_xiecha_title)).getText().toString());
		assertEquals("08:12", ((TextView) row.findViewById(R.id.tv_xiecha_time)).getText().toString());

		// Tapping index 1 opens the image pager at index 1; its URL list turns the stored imgPath
		// r2.jpg into a full address under Uploads/Picture.
		lv.performItemClick(row, 1, 1);
		Intent big = Net.next(a, ImagePagerActivity.class);
		assertEquals(1, big.getIntExtra("image_index", -1));
		assertEquals("https://api.service.example/v25/manage/Uploads/Picture/r2.jpg", big.getStringArrayListExtra("image_urls").get(1));

		// nothing for this city: an empty list says so
		Net.answer("api.service.example" + H + "Index/jtxc_class@provinceId=7&cityId=52", "{\"status\":\"00\",\"data\":[]}");
		// The answer is replaced, and a second activity is built from the same intent.
		final XieChaActivity b = Robolectric.buildActivity(XieChaActivity.class, open).setup().get();
		Net.await(() -> b.findViewById(R.id.tv_xiecha_empty).getVisibility() == View.VISIBLE);
		assertEquals("暂无路况信息", ((TextView) b.findViewById(R.id.tv_xiecha_empty)).getText().toString());
	}
}
