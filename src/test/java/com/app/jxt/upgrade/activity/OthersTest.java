/*
 * Robolectric tests drive the screens for other people's licences and vehicles against canned
 * backend answers, then check views, started intents, result codes and the request log. Every test
 * registers each answer with answer() before it starts the screen that requests it. setUp and
 * tearDown bracket each test with begin() and end(). Screens started for a result are run one
 * after another by hand, and a result of 100 is fed back with receiveResult so the test can see
 * the list screen reload. The static PushApplication.strFBRBCJzId carries the licence id of the
 * current pager page from the list screen into the later requests.
 */
package com.app.jxt.upgrade.activity;

import static com.app.jxt.upgrade.activity.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.wfcx.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Others' licences and vehicles (FBRBC*), their violations and paying them. */
@RunWith(RobolectricTestRunner.class)
public class OthersTest {
	/**
	 * Shared prefix of the list and bind endpoints; answer() matches host and path with any query,
	 * so one answer serves every list request that follows.
	 */
	static final String NOSELF = "api.service.example/v25/manage/index.php/Home/index/";
	/**
	 * Two entries: 81 with vehicles 21 and 22, where only 22 has an unhandled violation, and 82
	 * with an empty info array, which gives the no-violation panel.
	 */
	static final String LIST = "{\"status\":\"00\",\"data\":["
			+ "{\"jzId\":\"81\",\"XM\":\"王五\",\"SFZMHM\":\"11010519491231002X\",\"handleCount\":\"1\",\"SYFS\":\"9\",\"info\":["
			+ "{\"clId\":\"21\",\"HPHM\":\"吉A11111\",\"LJJF\":\"0\",\"LJFK\":\"0\",\"WCL\":\"0\"},{\"clId\":\"22\",\"HPHM\":\"吉B22222\",\"LJJF\":\"3\",\"LJFK\":\"200\",\"WCL\":\"1\"}]},"
			+ "{\"jzId\":\"82\",\"XM\":\"赵六\",\"SFZMHM\":\"220102199001011234\",\"handleCount\":\"0\",\"SYFS\":\"12\",\"info\":[]}]}";

	/**
	 * begin() clears earlier answers, marks the log and logs user 501 in; end() also resets the
	 * static strFBRBCJzId, which would otherwise carry over into the next test.
	 */
	@Before
	public void setUp() throws Exception {
		begin();
	}

	@After
	public void tearDown() {
		end();
	}

	/** Licences and their vehicles; a vehicle's violations; paying one with the current licence; a licence's detail and unbind. */
	@Test
	public void othersVehiclesAndLicences() throws Exception {
		answer(NOSELF + "NoSelfClList", LIST);
		FBRBCActivity a = start(FBRBCActivity.class, null);
		// The list holds the first entry's two vehicles; await keeps running the main looper for
		// up to 15 s.
		await(() -> rows(a, R.id.rv_jz_chajiao_wf) == 2);
		ViewPager vp = a.findViewById(R.id.vp_jz_chajiao_jz);
		// Turning the pager stores that page's id in strFBRBCJzId; entry 82 has no vehicles, so
		// its no-violation panel shows.
		vp.setCurrentItem(1);
		assertEquals("82", PushApplication.strFBRBCJzId);
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_jz_chajiao_no_wf).getVisibility());
		// Going back to page 0 matters: the payment below is sent with this entry's id, 81.
		vp.setCurrentItem(0);
		assertEquals("81", PushApplication.strFBRBCJzId);
		// Row 1 is vehicle 22 of entry 81.
		tapRow(a, R.id.rv_jz_chajiao_wf, 1);
		// next() drains the started-activity queue and keeps the last intent, so intents left
		// earlier in the queue cannot be picked up here.
		Intent car = next(a);
		assertEquals(FBRBCChaJiaoActivity.class.getName(), car.getComponent().getClassName());
		assertEquals("22", car.getStringExtra("clId"));

		answer("api.vehicle-service.example/v25/manage/index.php/Home/index/cl_bind_query_noSelf", "{\"status\":\"00\",\"wfgg\":1,\"data\":{\"HPHM\":\"B22222\",\"SYR\":\"王五\","
				+ "\"LJFK\":\"200\",\"LJJF\":\"3\",\"WCL\":\"1\",\"data\":[{\"status\":\"0\",\"wfId\":\"7001\",\"WFSJ\":\"2024-03-01 10:00:00\",\"WFDZ\":\"人民大街\",\"WFJE\":\"200\",\"WFJF\":\"3\"},"
				+ "{\"status\":\"1\",\"wfId\":\"7002\",\"WFSJ\":\"2024-04-01 10:00:00\",\"WFDZ\":\"解放路\",\"WFJE\":\"100\",\"WFJF\":\"1\"}]}}");
		FBRBCChaJiaoActivity c = start(FBRBCChaJiaoActivity.class, car);
		await(() -> rows(c, R.id.rv_cl_chajiao_wf) == 2);
		// The vehicle query carries sourceId=1 and the clId taken from the intent.
		assertTrue(log().contains("cl_bind_query_noSelf?sourceId=1&clId=22"));
		// The plate shown is the full one, although this answer's HPHM lacks its first character.
		assertEquals("吉B22222", text(c, R.id.tv_cl_num));
		tapRow(c, R.id.rv_cl_chajiao_wf, 0);
		// Violations open for a result, so their intent comes from the for-result queue, not from
		// next().
		Intent wf = shadowOf(c).getNextStartedActivityForResult().intent;
		assertEquals("7001", wf.getStringExtra("WFID"));

		String tr = "api.traffic.example/v25/manage/";
		// With JFJE 0 and WFJE "200" the total reads "200元"; compare the fine-with-cents test,
		// where 20 and "200.00" give "220.00元".
		answer(tr + "home/index/wf_info_query_noSelf", "{\"status\":\"00\",\"JFJE\":0,\"info\":{\"WFSJ\":\"2024-03-01 10:00:00\",\"WFDZ\":\"人民大街\",\"WFXW\":\"闯红灯\","
				+ "\"WFMS\":\"未按信号灯通行\",\"WFDM\":\"1625\",\"WFJF\":\"3\",\"WFJE\":\"200\"}}");
		answer(tr + "home/index/wftp_noSelf", "{\"status\":\"00\",\"data\":[{\"route\":\"p/1.jpg\"}]}");
		answer(tr + "index.php/Home/index/wf_handle_noSelf", "{\"status\":\"00\",\"info\":{\"id\":\"5501\"}}");
		// telBind "1" lets submit go straight on to PayActivity.
		answer(tr + "index.php/Home/Index/wf_order", "{\"status\":\"00\",\"telBind\":\"1\",\"info\":{\"serialNo\":\"SN99\",\"totalAmount\":\"200.00\"}}");
		FBRBCWFXQActivity d = start(FBRBCWFXQActivity.class, wf);
		await(() -> "200元".equals(text(d, R.id.tv_cl_wf_xq_wf_hejijine)));
		click(d, R.id.btn_cl_wf_xq_submit);
		// The handle request pairs the violation 7001 with jzId 81, the licence of the current
		// page.
		awaitSent("wf_handle_noSelf?wfId=7001&jzId=81");
		// awaitStart drains started intents until one for PayActivity turns up.
		Intent pay = awaitStart(d, PayActivity.class);
		assertEquals("SN99", pay.getStringExtra("serialNo"));
		// Matches the HPHM of the vehicle answer, not the plate shown on the list.
		assertEquals("B22222", pay.getStringExtra("CLOrJzPayName"));
		assertEquals(100, shadowOf(d).getResultCode()); // the vehicle's list reloads on return

		// Lays the list screen out again so the pager has child views to search.
		layout(a);
		// Pages are found by the name they show rather than by child index.
		for (int i = 0; i < vp.getChildCount(); i++) {
			TextView name = vp.getChildAt(i).findViewById(R.id.tv_name);
			if ("赵六".equals(name.getText().toString())) vp.getChildAt(i).findViewById(R.id.rl_have_jz).performClick();
		}
		ShadowActivity.IntentForResult jz = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(FBRBJZXQActivity.class.getName(), jz.intent.getComponent().getClassName());
		assertEquals("82", jz.intent.getStringExtra("JZID"));
		String tp = "api.traffic-portal.example/v25/manage/home/index/";
		answer(tp + "jz_info_query_noSelf", "{\"status\":\"00\",\"info\":{\"XM\":\"赵六\",\"SFZMHM\":\"220102199001011234\",\"DABH\":\"220100123456\",\"JZLX\":\"C1\","
				+ "\"JZZT\":\"S\",\"LJJF\":\"0\",\"CCLZRQ\":\"2010-01-01\",\"XYQFRQ\":\"2026-01-01\",\"XYTJRQ\":\"2026-01-01\",\"YXQX\":\"2030-01-01\"}}");
		answer(tp + "jz_unbind_noSelf", "{\"status\":\"00\"}");
		FBRBJZXQActivity x = start(FBRBJZXQActivity.class, jz.intent);
		// Waits until the licence answer has filled in the status text derived from JZZT.
		await(() -> "逾期未审验".equals(text(x, R.id.tv_jz_xq_jz_status)));
		click(x, R.id.ll_jz_xq_jiebang);
		// Unbinding asks for confirmation; ll_right confirms.
		dialogClick(R.id.ll_right);
		awaitSent("jz_unbind_noSelf?jzId=82");
		await(x::isFinishing);
		// Code 100 is what the list screen reacts to by requesting its list again.
		assertEquals(100, shadowOf(x).getResultCode());
		// Counting the pieces of the log split on NoSelfClList gives one more than the number of
		// list requests, so a larger count below means a new request.
		int before = log().split("NoSelfClList").length;
		shadowOf(a).receiveResult(jz.intent, 100, null);
		await(() -> log().split("NoSelfClList").length > before);
	}

	/** A fine given with cents still gives the total and shows the late fee. */
	@Test
	public void othersViolationFineWithCents() throws Exception {
		String tr = "api.traffic.example/v25/manage/home/index/";
		// JFJE 20 plus WFJE "200.00" gives the total "220.00元".
		answer(tr + "wf_info_query_noSelf", "{\"status\":\"00\",\"JFJE\":20,\"info\":{\"WFSJ\":\"2024-03-01 10:00:00\",\"WFJE\":\"200.00\"}}");
		// The photo query answers "04", which the detail screen must survive.
		answer(tr + "wftp_noSelf", "{\"status\":\"04\",\"msg\":\"无图片\"}");
		// Built by hand with the WFID, WFSJ and CLNUM extras that the vehicle screen would pass.
		FBRBCWFXQActivity d = start(FBRBCWFXQActivity.class, new Intent(RuntimeEnvironment.getApplication(), FBRBCWFXQActivity.class)
				.putExtra("WFID", "7001").putExtra("WFSJ", "2024-03-01 10:00:00").putExtra("CLNUM", "B22222"));
		await(() -> "220.00元".equals(text(d, R.id.tv_cl_wf_xq_wf_hejijine)));
		// With JFJE 20 the rl_cl_wf_xq_ele row is visible.
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_cl_wf_xq_ele).getVisibility());
	}

	/** A violation time with no clock part is shown whole. */
	@Test
	public void violationDateWithoutTimeShowsWhole() throws Exception {
		// WFSJ holds a date and no time of day.
		answer("api.vehicle-service.example/v25/manage/index.php/Home/index/cl_bind_query_noSelf", "{\"status\":\"00\",\"data\":{\"HPHM\":\"B22222\",\"SYR\":\"王五\","
				+ "\"LJFK\":\"200\",\"LJJF\":\"3\",\"WCL\":\"1\",\"data\":[{\"status\":\"0\",\"wfId\":\"7001\",\"WFSJ\":\"2024-03-01\",\"WFDZ\":\"人民大街\",\"WFJE\":\"200\",\"WFJF\":\"3\"}]}}");
		FBRBCChaJiaoActivity c = start(FBRBCChaJiaoActivity.class, new Intent(RuntimeEnvironment.getApplication(), FBRBCChaJiaoActivity.class).putExtra("clId", "22"));
		await(() -> rows(c, R.id.rv_cl_chajiao_wf) == 1);
		// Lays the screen out so the row view exists; findViewById then finds the first row's time
		// view.
		layout(c);
		assertEquals("2024-03-01", text(c, R.id.tv_cl_chajiao_wf_time));
	}

	/** With no one else's licence, adding one (a licence number of the wrong length is refused) binds it as another's. */
	@Test
	public void noOthersLicenceThenAddOne() throws Exception {
		// Status "04" for the list leads to the no-licence panel.
		answer(NOSELF + "NoSelfClList", "{\"status\":\"04\",\"msg\":\"none\"}");
		answer(NOSELF + "noSelfJzBind", "{\"status\":\"00\"}");
		FBRBCActivity a = start(FBRBCActivity.class, null);
		await(() -> a.findViewById(R.id.rl_jz_chajiao_no_jz).getVisibility() == View.VISIBLE);
		click(a, R.id.ll_jz_chajiao_content_jz_add);
		ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
		JZAddActivity j = start(JZAddActivity.class, add.intent);
		((EditText) j.findViewById(R.id.et_jz_add_jz_num)).setText("11010519491231002");
		((EditText) j.findViewById(R.id.et_jz_add_da_num)).setText("220100123456");
		// Seventeen characters are refused with a toast, and nothing is sent.
		click(j, R.id.btn_jz_add_submit);
		assertEquals("请输入18位驾照号码", ShadowToast.getTextOfLatestToast());
		((EditText) j.findViewById(R.id.et_jz_add_jz_num)).setText("11010519491231002X");
		click(j, R.id.btn_jz_add_submit);
		// The bind request carries sourceId=1 plus both typed numbers.
		awaitSent("noSelfJzBind?sourceId=1&SFZMHM=11010519491231002X&DABH=220100123456");
		await(j::isFinishing);
		// Replaces the "04" list answer before the result arrives, so the reload gets both
		// entries.
		answer(NOSELF + "NoSelfClList", LIST);
		// Passes on whatever result code JZAddActivity set when it finished.
		shadowOf(a).receiveResult(add.intent, shadowOf(j).getResultCode(), null);
		await(() -> "82".equals(PushApplication.strFBRBCJzId)); // the new (last) licence is shown
	}
}
