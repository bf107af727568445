/*
 * Walks through the driving-licence screens with the Stand helpers, which begin and end each test,
 * start activities, register Net answers and wait on the log, list rows and dialogs. The fixtures
 * describe one bound account: licence 71 with violations 8001 and 8002, and licence 72 with none,
 * wrapped in BIND as a successful bind query. Tests go from the check-and-pay home through the
 * all-licences list, violation detail and payment, licence detail and unbinding, adding a licence
 * and certification. They check the requests sent and the result code 100 that makes the calling
 * screen reload.
 */
package com.app.jxt.upgrade.activity;

import static com.app.jxt.upgrade.activity.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jrwfck.utils.JRJZDialog;
import com.app.jrwfck.utils.JRJZEasySingle;
import com.app.jrwfck.utils.JRJZXQ_Information;
import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.util.MyPreference;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's driving licences, their violations, paying, binding, certification. */
@RunWith(RobolectricTestRunner.class)
public class LicencesTest {
	static final String API = "api.example/v25/manage/index.php/Home/Index/";
	static final String WF1 = "{\"status\":\"0\",\"wfId\":\"8001\",\"WFSJ\":\"2024-03-01 10:00:00\",\"WFDZ\":\"人民大街\",\"WFJE\":\"200\",\"WFJF\":\"3\"}";
	static final String WF2 = "{\"status\":\"1\",\"wfId\":\"8002\",\"WFSJ\":\"2024-04-02 11:00:00\",\"WFDZ\":\"解放路\",\"WFJE\":\"100\",\"WFJF\":\"1\"}";
	static final String WF3 = "{\"status\":\"0\",\"wfId\":\"8003\",\"WFSJ\":\"2024-05-03 12:00:00\",\"WFDZ\":\"自由大路\",\"WFJE\":\"50\",\"WFJF\":\"0\"}";
	static final String JZ1 = "{\"jzId\":\"71\",\"XM\":\"张三\",\"sfzNum\":\"11010519491231002X\",\"LJKF\":\"3\",\"LJFK\":\"300元\",\"LJJF\":\"4分\",\"WCL\":\"1条\",\"data\":[" + WF1 + "," + WF2 + "]}";
	static final String JZ2 = "{\"jzId\":\"72\",\"XM\":\"李四\",\"sfzNum\":\"220102199001011234\",\"LJKF\":\"0\",\"LJFK\":\"0元\",\"LJJF\":\"0分\",\"WCL\":\"0条\",\"data\":[]}";
	/**
	 * Two licences in info give the home two cards, and JZ1 comes first, so it supplies the two
	 * violation rows that home waits for.
	 */
	static final String BIND = "{\"status\":\"00\",\"wfgg\":1,\"info\":[" + JZ1 + "," + JZ2 + "]}";

	@Before
	public void setUp() throws Exception {
		begin();
	}

	@After
	public void tearDown() {
		end();
	}

	static void type(Activity a, int id, String t) {
		((EditText) a.findViewById(id)).setText(t);
	}

	/** The pager page whose licence name is xm, or the "see all" page for null. */
	static View page(Activity a, String xm) {
		// Layout has to run before the pager's child pages can be searched.
		layout(a);
		ViewPager vp = a.findViewById(R.id.vp_jz_chajiao_jz);
		for (int i = 0; i < vp.getChildCount(); i++) {
			TextView name = vp.getChildAt(i).findViewById(R.id.tv_jz_num);
			// A null xm matches the one child that has no tv_jz_num; otherwise the name text must
			// equal xm. If no page matches, the test fails.
			if (xm == null ? name == null : name != null && xm.equals(name.getText().toString())) return vp.getChildAt(i);
		}
		throw new AssertionError("no page " + xm);
	}

	static JZChaJiaoActivity home() throws Exception {
		JZChaJiaoActivity a = start(JZChaJiaoActivity.class, null);
		// The two rows are licence 71's violations, so home returns only once the bind answer has
		// been shown.
		await(() -> rows(a, R.id.rv_jz_chajiao_wf) == 2);
		return a;
	}

	/** Licence cards and the first one's violations, another card refreshed, the ads; a row opens its detail. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // real font sizes, to see that the card's labels show whole
	public void checkAndPayHomeShowsEachLicenceAndItsViolations() throws Exception {
		answer(API + "jz_bind_query", BIND);
		answer(API + "jz_one_query", "{\"status\":\"00\",\"info\":" + JZ2.replace("[]", "[" + WF3 + "]") + "}");
		answer("api.example/v25/manage/home/msg/XINDDB", "{\"status\":\"0\"}");
		answer("ad.example/Home/Advertisement/getImage_s", "{\"status\":\"00\",\"data\":[{\"imgPath\":\"a.png\",\"eventType\":2,\"eventValue\":\"http://x\"}]}");
		JZChaJiaoActivity a = home();
		// There are three pages: one card per bound licence plus the see-all page.
		assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_jz_chajiao_jz)).getAdapter().getCount());
		View card = page(a, "张三");
		// Each value's sibling label is measured with no limits; if that height equals the
		// laid-out height, the label is not cut off.
		for (int value : new int[] {R.id.tv_jz_weichuli, R.id.tv_jz_koufen, R.id.tv_jz_fakuan}) {
			View label = ((ViewGroup) card.findViewById(value).getParent()).getChildAt(1);
			int shown = label.getHeight();
			label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			assertEquals(((TextView) label).getText() + " shows whole", label.getMeasuredHeight(), shown);
		}
		await(() -> a.findViewById(R.id.rl_jz_chajiao_wf_guanggao).getVisibility() == View.VISIBLE);

		((ViewPager) a.findViewById(R.id.vp_jz_chajiao_jz)).setCurrentItem(1);
		// Paging to the second card reloads just that licence by its jzId, and its one answered
		// violation, 8003, replaces the list.
		awaitSent("jz_one_query?sourceId=1&jzId=72");
		await(() -> rows(a, R.id.rv_jz_chajiao_wf) == 1);
		tapRow(a, R.id.rv_jz_chajiao_wf, 0);
		ShadowActivity.IntentForResult wf = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(JZWFXQActivity.class.getName(), wf.intent.getComponent().getClassName());
		assertEquals("8003", wf.intent.getStringExtra("WFID"));
		// JZNUM comes from the licence's sfzNum, not from the violation.
		assertEquals("220102199001011234", wf.intent.getStringExtra("JZNUM"));
	}

	/** "04" (no licence bound) shows the no-licence panel, whose add button opens JZAddActivity. */
	@Test
	public void checkAndPayHomeWithoutLicencesOffersToAddOne() throws Exception {
		answer(API + "jz_bind_query", "{\"status\":\"04\",\"msg\":\"none\"}");
		JZChaJiaoActivity a = start(JZChaJiaoActivity.class, null);
		await(() -> a.findViewById(R.id.rl_jz_chajiao_no_jz).getVisibility() == View.VISIBLE);
		click(a, R.id.ll_jz_chajiao_content_jz_add);
		assertEquals(JZAddActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	/** All licences -> one licence's violations -> detail -> pay (a refused handling shows its message, retry goes on). */
	@Test
	public void allLicencesThenViolationDetailAndPay() throws Exception {
		answer(API + "jz_bind_query", BIND);
		JZChaJiaoActivity h = home();
		page(h, null).performClick(); // not a member yet
		assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
		assertNull(next(h));
		// HUIYUAN 2 lets the see-all page open instead of showing the toast.
		MyPreference.getInstance(RuntimeEnvironment.getApplication()).setHUIYUAN("2");
		page(h, null).performClick();
		Intent all = next(h);
		assertEquals(JZAllActivity.class.getName(), all.getComponent().getClassName());

		// Each screen calls its own host, so each answer names the host that screen uses.
		answer("api.appserver.example/v25/manage/index.php/Home/Index/jz_bind_query", BIND);
		JZAllActivity a = start(JZAllActivity.class, all);
		await(() -> rows(a, R.id.rv_jz_all) == 2);
		assertEquals("全部驾照(2)", text(a, R.id.tv_all_jz_title));
		tapRow(a, R.id.rv_jz_all, 1);
		Intent wfs = next(a);
		assertEquals("72", wfs.getStringExtra("JZID"));

		answer("api.service.example/v25/manage/index.php/Home/Index/jz_one_query", "{\"status\":\"00\",\"info\":{\"sfzNum\":\"220102199001011234\",\"data\":[" + WF2 + "," + WF3 + "]}}");
		JZAllWFActivity w = start(JZAllWFActivity.class, wfs);
		await(() -> rows(w, R.id.rv_jz_all_wf_have_wf) == 2);
		assertTrue(log().contains("jz_one_query?sourceId=1&jzId=72"));
		assertEquals("220102199001011234", text(w, R.id.tv_all_jz_title));
		tapRow(w, R.id.rv_jz_all_wf_have_wf, 1);
		Intent xq = shadowOf(w).getNextStartedActivityForResult().intent;
		assertEquals("8003", xq.getStringExtra("WFID"));

		String tr = "api.traffic.example/v25/manage/index.php/Home/Index/";
		answer(tr + "wf_info_query_ws", "{\"status\":\"00\",\"JFJE\":5,\"info\":{\"WFSJ\":\"2024-05-03 12:00:00\",\"WFDZ\":\"自由大路\",\"WFXW\":\"违停\","
				+ "\"WFMS\":\"违反禁令标志\",\"WFDM\":\"1039\",\"WFJF\":\"0\",\"WFJE\":\"50\",\"XM\":\"李四\"}}");
		answer(tr + "jz_wf_handle", "{\"status\":\"01\",\"msg\":\"请稍后再试\"}");
		answer(tr + "wf_order", "{\"status\":\"00\",\"telBind\":\"1\",\"info\":{\"serialNo\":\"SN88\",\"totalAmount\":\"55.00\"}}");
		JZWFXQActivity d = start(JZWFXQActivity.class, xq);
		// The total adds JFJE to WFJE, so 5 + 50 shows as 55元.
		await(() -> "55元".equals(text(d, R.id.tv_jz_wf_xq_wf_hejijine)));
		assertEquals("李四", text(d, R.id.tv_jz_wf_xq_wf_zerenren));
		click(d, R.id.btn_jz_wf_xq_submit);
		await(() -> "请稍后再试".equals(dialogText()));
		// A refused handling stops before any order is placed.
		assertFalse(log().contains("wf_order"));
		answer(tr + "jz_wf_handle", "{\"status\":\"00\",\"info\":{\"id\":\"4401\"}}");
		dialogClick(R.id.ll_right); // 重试
		// The retried handling answers id 4401, which the order request sends as punishedId.
		awaitSent("wf_order?punishedId=4401&provinceId=7&sourceId=1");
		Intent pay = awaitStart(d, PayActivity.class);
		assertEquals("SN88", pay.getStringExtra("serialNo"));
		assertEquals("JZPay", pay.getStringExtra("CLOrJzPay"));
		assertEquals("220102199001011234", pay.getStringExtra("CLOrJzPayName"));
		// ZHINAJIN carries JFJE, the 5 added on top of the fine.
		assertEquals("5", pay.getStringExtra("ZHINAJIN"));
		assertEquals(100, shadowOf(d).getResultCode()); // check-and-pay reloads on return
	}

	/** A violation whose detail did not load is not handed in; retry loads it, a fine with cents summed too. */
	@Test
	public void violationDetailMustLoadBeforePaying() throws Exception {
		String tr = "api.traffic.example/v25/manage/index.php/Home/Index/";
		answer(tr + "wf_info_query_ws", "{\"status\":\"01\",\"msg\":\"系统繁忙\"}");
		JZWFXQActivity d = start(JZWFXQActivity.class, new Intent(RuntimeEnvironment.getApplication(), JZWFXQActivity.class)
				.putExtra("WFID", "8003").putExtra("JZNUM", "220102199001011234"));
		await(() -> "系统繁忙".equals(dialogText()));
		dialogClick(R.id.ll_left);
		click(d, R.id.btn_jz_wf_xq_submit);
		// Submitting before the detail has loaded shows the load-failure dialog instead of handing
		// the violation in.
		assertEquals("网络加载失败", dialogText());
		answer(tr + "wf_info_query_ws", "{\"status\":\"00\",\"JFJE\":5,\"info\":{\"WFJE\":\"50.00\",\"XM\":\"李四\"}}");
		dialogClick(R.id.ll_right); // 重试
		// A fine given with cents keeps two decimals, so 50.00 + 5 shows as 55.00元.
		await(() -> "55.00元".equals(text(d, R.id.tv_jz_wf_xq_wf_hejijine)));
		assertFalse(log().contains("jz_wf_handle"));
	}

	/** A card opens the licence detail with its state name; unbinding returns 100 and the home reloads. */
	@Test
	public void licenceDetailThenUnbind() throws Exception {
		answer(API + "jz_bind_query", BIND);
		JZChaJiaoActivity h = home();
		page(h, "李四").findViewById(R.id.rl_jz_chajiao_jz).performClick();
		ShadowActivity.IntentForResult xq = shadowOf(h).getNextStartedActivityForResult();
		// The card's own area opens the detail for a result, carrying that licence's id.
		assertEquals("72", xq.intent.getStringExtra("JZID"));

		String app = "api.app.example/v25/manage/index.php/Home/Index/";
		answer(app + "jz_info_query", "{\"status\":\"00\",\"info\":{\"XM\":\"李四\",\"SFZMHM\":\"220102199001011234\",\"DABH\":\"220100123456\",\"JZLX\":\"C1\","
				+ "\"JZZT\":\"B\",\"LJJF\":\"12\",\"CCLZRQ\":\"2010-01-01\",\"XYQFRQ\":\"2026-01-01\",\"XYTJRQ\":\"2026-01-01\",\"YXQX\":\"2030-01-01\"}}");
		answer(app + "jz_unbind", "{\"status\":\"00\"}");
		JZXQActivity a = start(JZXQActivity.class, xq.intent);
		// Waiting on the state text shown for code B confirms the detail answer has been applied.
		await(() -> "超分".equals(text(a, R.id.tv_jz_xq_jz_status)));
		assertEquals("220100123456", text(a, R.id.tv_jz_xq_da_num));
		click(a, R.id.ll_jz_xq_jiebang);
		// Cancelling the confirm dialog sends nothing.
		dialogClick(R.id.ll_left); // 取消
		assertFalse(log().contains("jz_unbind"));
		click(a, R.id.ll_jz_xq_jiebang);
		dialogClick(R.id.ll_right);
		awaitSent("jz_unbind?jzId=72");
		await(a::isFinishing);
		assertEquals(100, shadowOf(a).getResultCode());
		// Counting jz_bind_query in the log before handing back 100 shows that the home queries
		// again afterwards.
		int before = log().split("jz_bind_query").length;
		shadowOf(h).receiveResult(xq.intent, 100, null);
		await(() -> log().split("jz_bind_query").length > before);
	}

	/** The licence detail a push opens (JRJZXQ_Information); unbinding there goes back to the main screen. */
	@Test
	public void pushedLicenceDetailThenUnbind() throws Exception {
		String j = "api.jxt.example/v25/manage/index.php/Home/Index/";
		answer(j + "jz_info_query", "{\"status\":\"00\",\"info\":{\"XM\":\"张三\",\"SFZMHM\":\"11010519491231002X\",\"DABH\":\"220100654321\",\"TEL\":\"\",\"JZLX\":\"C1\","
				+ "\"JZZT\":\"A\",\"LJJF\":\"4\",\"CCLZRQ\":\"2010-01-01\",\"XYQFRQ\":\"2026-01-01\",\"XYTJRQ\":\"2026-01-01\",\"YXQX\":\"2030-01-01\"}}");
		answer(j + "jz_unbind", "{\"status\":\"00\",\"jzInfo\":[{\"name\":\"李四\",\"jzId\":\"72\"}]}");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), JRJZXQ_Information.class);
		i.putExtra("jzid", "71");
		i.putExtra("pushserver", "x");
		JRJZXQ_Information a = start(JRJZXQ_Information.class, i);
		await(() -> "正常".equals(text(a, R.id.JR_JZ_Information_jzzt)));
		assertEquals("220100654321", text(a, R.id.JR_JZ_Information_dabh));
		click(a, R.id.jr_titlebar_right_linear);
		// The unbind choice is found by its text in the dialog's view tree.
		assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解绑"));
		awaitSent("jz_unbind?jzId=71");
		await(a::isFinishing);
		// Unbinding from the pushed detail leads to the main screen instead of returning a result.
		assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
	}

	/** Unbinding the last licence ("04": none left) goes back to the main screen too. */
	@Test
	public void pushedLicenceDetailThenUnbindTheLast() throws Exception {
		String j = "api.jxt.example/v25/manage/index.php/Home/Index/";
		answer(j + "jz_info_query", "{\"status\":\"00\",\"info\":{\"XM\":\"张三\"}}");
		// Status 04 means no licence is left after the unbind.
		answer(j + "jz_unbind", "{\"status\":\"04\"}");
		JRJZEasySingle.getInstance().setJrjzdia(new ArrayList<JRJZDialog>()); // as after a start: none kept
		Intent i = new Intent(RuntimeEnvironment.getApplication(), JRJZXQ_Information.class);
		i.putExtra("jzid", "71");
		i.putExtra("pushserver", "x");
		JRJZXQ_Information a = start(JRJZXQ_Information.class, i);
		await(() -> "张三".equals(text(a, R.id.JR_JZ_Information_jzxm)));
		click(a, R.id.jr_titlebar_right_linear);
		assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解绑"));
		awaitSent("jz_unbind?jzId=71");
		await(a::isFinishing);
		assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
	}

	/** Add a licence: a file number of the wrong length is refused; licence and file number are sent; 100 back. */
	@Test
	public void addLicence() throws Exception {
		answer("api.service.example/v25/manage/index.php/Home/Index/jz_bind", "{\"status\":\"00\"}");
		JZAddActivity a = start(JZAddActivity.class, null);
		type(a, R.id.et_jz_add_jz_num, "11010519491231002x");
		type(a, R.id.et_jz_add_da_num, "2201001234");
		click(a, R.id.btn_jz_add_submit);
		// A ten-digit file number is refused before any request is sent; twelve digits are needed.
		assertEquals("请输入12位档案号", ShadowToast.getTextOfLatestToast());
		assertFalse(log().contains("jz_bind"));
		type(a, R.id.et_jz_add_da_num, "220100123456");
		click(a, R.id.btn_jz_add_submit);
		// The ID number typed with a lower-case x is sent with an upper-case X.
		awaitSent("jz_bind?sourceId=1&SFZMHM=11010519491231002X&DABH=220100123456");
		await(a::isFinishing);
		assertEquals(100, shadowOf(a).getResultCode());
	}

	/** No certified licence -> certify one (a bad ID number is refused) -> the list has it, and its review records. */
	@Test
	public void licenceCertification() throws Exception {
		String app = "api.app.example/v25/manage/index.php/Home/User/";
		String tr = "api.traffic.example/v25/manage/index.php/Home/User/";
		answer(app + "getCertJzByUserId", "{\"status\":\"00\",\"data\":[]}");
		answer(tr + "certification", "{\"status\":\"00\",\"jzId\":\"71\",\"HPZL\":\"02\"}");
		// The activity is built directly, keeping its controller so the test can later take it
		// through pause, stop and restart.
		ActivityController<JZRenZhengActivity> c = Robolectric.buildActivity(JZRenZhengActivity.class).setup();
		JZRenZhengActivity list = c.get();
		await(() -> list.findViewById(R.id.rl_no_jiazhao).getVisibility() == View.VISIBLE);
		assertTrue(log().contains("userid=501"));
		click(list, R.id.rl_no_jiazhao);
		JZRenZhengAddActivity add = start(JZRenZhengAddActivity.class, next(list));
		type(add, R.id.et_jz_renzheng_add_num, "110105194912310021");
		type(add, R.id.et_jz_renzheng_add_dangan_num, "220100123456");
		type(add, R.id.et_jz_renzheng_add_name, "张三");
		click(add, R.id.tv_submit);
		// The 18-character number ending 0021 is refused with a toast and nothing is sent; the one
		// ending 002X is accepted.
		assertEquals("驾照号码填写有误", ShadowToast.getTextOfLatestToast());
		assertFalse(log().contains("certification"));
		type(add, R.id.et_jz_renzheng_add_num, "11010519491231002X");
		click(add, R.id.tv_submit);
		awaitSent("certification");
		await(add::isFinishing);
		assertTrue(log().contains("DABH=220100123456"));
		// The jzId from the certification answer is stored in preferences.
		assertEquals("71", MyPreference.getInstance(add).getJZID());

		answer(app + "getCertJzByUserId", "{\"status\":\"00\",\"data\":[{\"SFZMHM\":\"11010519491231002X\",\"jzId\":\"71\",\"LJJF\":\"4\",\"authentication\":\"0\"}]}");
		answer(tr + "loadJz", "{\"status\":\"00\",\"data\":[{\"HPHM\":\"\",\"SFZMHM\":\"11010519491231002X\",\"SYR\":\"\",\"XM\":\"张三\",\"state\":\"-1\",\"msg\":\"档案号不符\"},"
				+ "{\"HPHM\":\"\",\"SFZMHM\":\"11010519491231002X\",\"SYR\":\"\",\"XM\":\"张三\",\"state\":\"0\",\"msg\":\"\"}]}");
		c.pause().stop().restart(); // back on the list: it reloads
		await(() -> rows(list, R.id.rv_jz_renzheng) == 1);
		click(list, R.id.ll_jz_renzheng_add);
		// With one certified licence already listed, adding another is refused.
		assertEquals("只能认证一个本人驾照。", ShadowToast.getTextOfLatestToast());
		tapRow(list, R.id.rv_jz_renzheng, 0);
		JZShenHeListActivity r = start(JZShenHeListActivity.class, next(list));
		// The review list queries by the tapped licence's jzId and shows both records.
		await(() -> rows(r, R.id.rv_jz_shenhe) == 2);
		assertTrue(log().contains("jzId=71"));
		tapRow(r, R.id.rv_jz_shenhe, 0);
		// The first record, with state -1, shows its msg in a dialog.
		assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "档案号不符"));
	}
}
