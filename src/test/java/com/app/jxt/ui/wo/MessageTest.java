/*
 * Tests MessageActivity's two lists: system messages, fetched with type=1, and notices, fetched
 * with type=2, each kept in a private AutoListView field reached by reflection. page builds list
 * answers of n numbered items, so paging can be traced: the adapter count is two more than the
 * items loaded, so a first page of 20 shows 22 rows and a second page of 3 brings it to 25. The
 * first test walks the whole screen: paging, deleting a notice, opening a notice, and opening a
 * system message's violation details. The second checks that a refresh resets paging. setUp makes
 * user 10086 signed in for both.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.ui.AutoListView;
import com.app.jxt.ui.ggyw.NewsDetailActivity;
import com.app.jxt.upgrade.activity.CLWFXQActivity;
import com.app.jxt.upgrade.activity.MessageActivity;
import com.app.jxt.util.MyPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The centre's 消息 row opens MessageActivity with a bare Intent. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
	static final String MSG = "api.service.example/v25/manage/index.php/Home/User/userMessage";

	@Before
	public void setUp() {
		Net.start();
		MyPreference pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
		pref.setRow(2);
		pref.setUser_Jxt_Id("10086");
	}

	/**
	 * Builds a success answer of n items numbered from "from", with ids prefix+i, so page("x", 20,
	 * 3) yields x20, x21 and x22; n = 0 gives an empty data array.
	 */
	static String page(String prefix, int from, int n) {
		StringBuilder sb = new StringBuilder("{\"status\":\"00\",\"data\":[");
		for (int i = from; i < from + n; i++)
			sb.append(i > from ? "," : "").append("{\"id\":\"" + prefix + i + "\",\"title\":\"标题" + prefix + i
					+ "\",\"time\":\"2026-12-01\",\"msg\":\"内容\",\"flag\":\"0\"}");
		return sb.append("]}").toString();
	}

	/** The screen's two lists (system, notices), as it keeps them. */
	static AutoListView list(MessageActivity a, int index) throws Exception {
		// Index 0 picks listView1 (system) and any other index listView2 (notices).
		java.lang.reflect.Field f = MessageActivity.class.getDeclaredField(index == 0 ? "listView1" : "listView2");
		f.setAccessible(true);
		return (AutoListView) f.get(a);
	}

	/**
	 * Depth-first search for the first TextView whose text equals the given text exactly; null if
	 * there is none.
	 */
	static View withText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = withText(((ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}

	@Test
	public void messagesListPageDeleteAndOpen() throws Exception {
		// The first request carries no page parameter and the next one carries page=2, so both
		// need their own exact-query answer.
		Net.answer(MSG + "@type=1", page("x", 0, 20));
		Net.answer(MSG + "@type=1&page=2", page("x", 20, 3));
		Net.answer(MSG + "@type=2", page("n", 0, 2));
		Net.answer("api.service.example/v25/manage/index.php/Home/Msg/msgDel@id=n0", "{\"status\":\"00\"}");
		Net.answer("api.service.example/v25/manage/index.php/Home/Index/jz_query", "{\"status\":\"04\"}");
		// Links system message x1 to violation w9, which the click on system position 2 below
		// follows.
		Net.answer("api.service.example/v25/manage/index.php/Home/Msg/Illegal@linkId=x1", "{\"status\":\"10\",\"wfId\":\"w9\"}");
		// Two plates with one violation each; the details screen must show the plate whose
		// violation id is w9, the second one.
		Net.answer("api.traffic.example/v25/manage/index.php/Home/Index/cl_bind_query_ws", "{\"status\":\"00\",\"info\":["
				+ "{\"HPHM\":\"吉A00001\",\"data\":[{\"wfId\":\"w8\",\"WFSJ\":\"2026-11-01\"}]},"
				+ "{\"HPHM\":\"吉A00002\",\"data\":[{\"wfId\":\"w9\",\"WFSJ\":\"2026-11-02\"}]}]}");
		Net.answer("api.traffic.example/v25/manage/index.php/Home/Index/wf_info_query_ws@wfId=w9&type=1",
				"{\"status\":\"00\",\"JFJE\":0,\"info\":{\"WFSJ\":\"2026-11-02\",\"WFDZ\":\"人民大街\",\"WFJF\":\"6\",\"WFJE\":\"200\"}}");
		Net.answer("api.traffic.example/v25/manage/index.php/Home/Index/wftp", "{\"status\":\"04\",\"msg\":\"无图片\"}");
		Net.answer("api.app.example/v25/manage/index.php/Home/User/userMessageinfo@id=n1",
				"{\"status\":\"00\",\"data\":{\"title\":\"停电通知\",\"time\":\"2026-12-02\",\"content\":\"明日停电\"}}");
		MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().visible().get();
		// it opens on the notices page, and that tab is the highlighted one
		assertEquals(1, ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
		assertEquals(a.getResources().getColor(R.color.primary), ((TextView) a.findViewById(R.id.ggxx)).getCurrentTextColor());
		assertEquals(a.getResources().getColor(R.color.dark), ((TextView) a.findViewById(R.id.wfgz)).getCurrentTextColor());
		AutoListView system = list(a, 0), notices = list(a, 1);
		// Waits for both fetches; 22 is the 20 loaded system items plus the two extra rows the
		// adapter counts.
		Net.await(() -> system.getAdapter() != null && system.getAdapter().getCount() == 22 && notices.getAdapter() != null);

		// Scrolling to the last row and then reporting an idle scroll state makes the list ask for
		// the next page; idling the looper first lets the scroll finish.
		system.smoothScrollToPosition(21);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		system.onScrollStateChanged(system, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Net.await(() -> system.getAdapter().getCount() == 25);

		// Position 1 is notice n0: the delete is answered only for id=n0, and after it position 1
		// opens n1.
		notices.getOnItemLongClickListener().onItemLongClick(notices, null, 1, 0);
		withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
		Net.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		// One notice left plus the two extra rows.
		assertEquals(1 + 2, notices.getAdapter().getCount());

		// After the delete, position 1 holds n1, whose detail answer is keyed on id=n1.
		notices.performItemClick(null, 1, 0);
		Intent news = shadowOf(a).getNextStartedActivity();
		assertEquals("n1", news.getStringExtra("id"));
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, news).setup().get();
		Net.await(() -> "明日停电".equals(((TextView) detail.findViewById(R.id.wv_content)).getText().toString()));

		// Position 2 in the system list is x1, the link id the Illegal answer is keyed on; this
		// click goes through several requests, so the start is awaited.
		system.performItemClick(null, 2, 0);
		Net.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		CLWFXQActivity wf = Robolectric.buildActivity(CLWFXQActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		Net.await(() -> "人民大街".equals(((TextView) wf.findViewById(R.id.tv_cl_wf_xq_wf_address)).getText().toString()));
		assertEquals("吉A00002", ((TextView) wf.findViewById(R.id.tv_cl_wf_xq_cp_num)).getText().toString());
		// Confirms the second page was asked for with type and page together.
		assertTrue(Net.log(), Net.log().contains("Home/User/userMessage?type=1&page=2"));
	}

	/** After a pull-to-refresh, more messages start again at page 2. */
	@Test
	public void refreshThenMoreStartsAgainAtPageTwo() throws Exception {
		// Same list answers as above: 22 rows after the first page, 25 after more.
		Net.answer(MSG + "@type=1", page("x", 0, 20));
		Net.answer(MSG + "@type=1&page=2", page("x", 20, 3));
		Net.answer(MSG + "@type=2", page("n", 0, 2));
		MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().visible().get();
		AutoListView system = list(a, 0);
		Net.await(() -> system.getAdapter() != null && system.getAdapter().getCount() == 22);
		// onRefreshListener is private in AutoListView; calling it directly runs the same refresh
		// as a pull.
		java.lang.reflect.Field refresh = AutoListView.class.getDeclaredField("onRefreshListener");
		refresh.setAccessible(true);
		// Two rounds: if a refresh left the page counter where it was, the second round would ask
		// for a page other than 2, which has no answer, and the count would never reach 25.
		for (int round = 0; round < 2; round++) {
			system.smoothScrollToPosition(21);
			shadowOf(android.os.Looper.getMainLooper()).idle();
			system.onScrollStateChanged(system, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			Net.await(() -> system.getAdapter().getCount() == 25);
			((AutoListView.OnRefreshListener) refresh.get(system)).onRefresh();
			// A refresh reloads only the first page, so the count drops back to 22.
			Net.await(() -> system.getAdapter().getCount() == 22);
		}
	}
}
