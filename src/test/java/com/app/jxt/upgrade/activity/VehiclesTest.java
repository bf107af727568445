/*
 * Robolectric tests for the user's own vehicles: the check-and-pay home, the all-vehicles and
 * per-vehicle violation lists, the violation detail and payment, vehicle detail and unbinding
 * (including the screen a push opens), adding, certification and the insurance quote. JSON
 * fragments for violations, cars and licences make up BIND, the bound-vehicles answer; bound()
 * parses the same text into the CLChaJiaoInitBean that the violation detail takes as an extra. As
 * in the other-people tests, answers are registered before the screen that needs them starts.
 * Activities started for a result are started by hand from the intent the previous screen queued,
 * and results of 100 are fed back to check that lists reload.
 */
package com.app.jxt.upgrade.activity;

import static com.app.jxt.upgrade.activity.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.jxt.R;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jrwfck.utils.ImagePagerActivity;
import com.app.jrwfck.utils.JRCLXQ_Information;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.bean.CLChaJiaoInitBean;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's vehicles, their violations, paying, binding, certification, insurance. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {
	/**
	 * Host and path shared by the bound-vehicles query and the one-vehicle query.
	 */
	static final String API = "api.example/v25/manage/index.php/Home/Index/";
	/**
	 * WF_A1 and WF_B1 have status "0" and WF_A2 has "1"; the detail and payment tests use WF_A1's
	 * fine of 200 and 3 points.
	 */
	static final String WF_A1 = "{\"status\":\"0\",\"wfId\":\"9001\",\"WFSJ\":\"2024-03-01 10:00:00\",\"WFDZ\":\"人民大街\",\"WFJE\":\"200\",\"WFJF\":\"3\"}";
	static final String WF_A2 = "{\"status\":\"1\",\"wfId\":\"9002\",\"WFSJ\":\"2024-04-02 11:00:00\",\"WFDZ\":\"解放路\",\"WFJE\":\"100\",\"WFJF\":\"1\"}";
	static final String WF_B1 = "{\"status\":\"0\",\"wfId\":\"9003\",\"WFSJ\":\"2024-05-03 12:00:00\",\"WFDZ\":\"自由大路\",\"WFJE\":\"50\",\"WFJF\":\"0\"}";
	/**
	 * CAR_A (clId 11) carries two violations and CAR_B (clId 12) none, so the first card lists two
	 * rows.
	 */
	static final String CAR_A = "{\"clId\":\"11\",\"HPHM\":\"吉A12345\",\"SYR\":\"张三\",\"LJFK\":\"300\",\"LJJF\":\"4\",\"WCL\":\"2\",\"data\":[" + WF_A1 + "," + WF_A2 + "]}";
	static final String CAR_B = "{\"clId\":\"12\",\"HPHM\":\"吉B67890\",\"SYR\":\"张三\",\"LJFK\":\"0\",\"LJJF\":\"0\",\"WCL\":\"0\",\"data\":[]}";
	/**
	 * Licence 71 already has LJKF 10 and licence 72 has 0; the payment picker refuses 71 for a
	 * 6-point violation and takes 72.
	 */
	static final String JZ = "\"jzInfo\":[{\"name\":\"张三\",\"sfzNum\":\"220102199001011234\",\"jzId\":\"71\",\"LJKF\":\"10\"},"
			+ "{\"name\":\"李四\",\"sfzNum\":\"220102199202021234\",\"jzId\":\"72\",\"LJKF\":\"0\"}]";
	/**
	 * wfgg 1 goes with the sticky ad checked in the home test.
	 */
	static final String BIND = "{\"status\":\"00\",\"msg\":\"ok\",\"wfgg\":1,\"info\":[" + CAR_A + "," + CAR_B + "]," + JZ + "}";

	@Before
	public void setUp() throws Exception {
		begin();
	}

	@After
	public void tearDown() {
		end();
	}

	/**
	 * Unlike rows(), this gives null while no adapter is set, which the first await relies on.
	 */
	static RecyclerView.Adapter<?> adapter(android.app.Activity a, int id) {
		return ((RecyclerView) a.findViewById(id)).getAdapter();
	}

	/** Cards per vehicle, the first card's violations, another card refreshed, the sticky ad. */
	@Test
	public void checkAndPayHomeShowsEachVehicleAndItsViolations() throws Exception {
		// CAR_B contains "[]" only once, so the replace gives exactly one violation, WF_B1, for
		// the second card.
		answer(API + "cl_bind_query_ws", BIND);
		answer(API + "cl_one_query_ws", "{\"status\":\"00\",\"info\":" + CAR_B.replace("[]", "[" + WF_B1 + "]") + "}");
		// Three ad answers; the test later waits until both rl_ad_img and
		// rl_cl_chajiao_wf_guanggao become visible.
		answer("ads.example/androidapi/Xtbfdgg/index", "{\"status\":\"200\",\"data\":{\"rows\":[{\"img\":\"http://ads.example/a.png\",\"url\":\"http://ads.example/x\",\"xtbfdgg_id\":\"5\"}]}}");
		answer("api.example/v25/manage/home/msg/XINDDB", "{\"status\":\"0\"}");
		answer("ad.example/Home/Advertisement/getImage_s", "{\"status\":\"00\",\"data\":[{\"imgPath\":\"b.png\",\"eventType\":2,\"eventValue\":\"http://x\"}]}");
		CLChaJiaoActivity a = Robolectric.buildActivity(CLChaJiaoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CLChaJiaoActivity.class)).setup().get();
		await(() -> adapter(a, R.id.rv_cl_chajiao_wf) != null);
		ViewPager vp = a.findViewById(R.id.vp_cl_chajiao_cl);
		assertEquals(3, vp.getAdapter().getCount()); // two cars and "see all"
		// The first card is CAR_A, with two violations.
		assertEquals(2, adapter(a, R.id.rv_cl_chajiao_wf).getItemCount());
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_cl_chajiao_have_car).getVisibility());
		await(() -> a.findViewById(R.id.rl_ad_img).getVisibility() == View.VISIBLE);
		await(() -> a.findViewById(R.id.rl_cl_chajiao_wf_guanggao).getVisibility() == View.VISIBLE);

		// Turning to the second card sends a one-vehicle query for clId 12; its answer holds one
		// violation.
		vp.setCurrentItem(1);
		awaitSent("cl_one_query_ws?sourceId=1&clId=12");
		await(() -> adapter(a, R.id.rv_cl_chajiao_wf).getItemCount() == 1);
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_cl_chajiao_have_wf).getVisibility());
	}

	/** "04" (no car bound) shows the no-car panel, whose add button opens CLAddActivity. */
	@Test
	public void checkAndPayHomeWithoutCarsOffersToAddOne() throws Exception {
		// Status "04" means no vehicle is bound.
		answer(API + "cl_bind_query_ws", "{\"status\":\"04\",\"msg\":\"no car\"}");
		CLChaJiaoActivity a = Robolectric.buildActivity(CLChaJiaoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CLChaJiaoActivity.class)).setup().get();
		await(() -> a.findViewById(R.id.rl_cl_chajiao_no_car).getVisibility() == View.VISIBLE);
		click(a, R.id.ll_cl_chajiao_content_car_add);
		// Adding is started for a result, so it sits in the for-result queue.
		assertEquals(CLAddActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	/**
	 * Parses BIND with Gson; the result is passed as a serializable extra.
	 */
	static CLChaJiaoInitBean bound() {
		return GsonUtil.parseJsonWithGson(BIND, CLChaJiaoInitBean.class);
	}

	/** A member's "see all" page -> all vehicles -> one vehicle's violations -> the tapped row's detail. */
	@Test
	public void allVehiclesThenOneVehiclesViolations() throws Exception {
		answer(API + "cl_bind_query_ws", BIND);
		CLChaJiaoActivity home = start(CLChaJiaoActivity.class, null);
		await(() -> rows(home, R.id.rv_cl_chajiao_wf) == 2);
		layout(home);
		ViewPager vp = home.findViewById(R.id.vp_cl_chajiao_cl);
		View seeAll = null;
		// The "see all" page is the only child without a tv_cl_num view.
		for (int i = 0; i < vp.getChildCount(); i++) {
			if (vp.getChildAt(i).findViewById(R.id.tv_cl_num) == null) seeAll = vp.getChildAt(i);
		}
		seeAll.performClick(); // not a member yet
		// Without a member level only a toast appears, and nothing is started.
		assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
		assertNull(next(home));
		// Member level "2" lets the same page open CLAllActivity.
		MyPreference.getInstance(RuntimeEnvironment.getApplication()).setHUIYUAN("2");
		seeAll.performClick();
		Intent all = next(home);
		assertEquals(CLAllActivity.class.getName(), all.getComponent().getClassName());

		// data and num are parallel by index: row 1 shows the second plate and leads to clId 12.
		answer("api.app.example/v25/manage/index.php/home/index/query_bind_cl_all_ws", "{\"status\":\"00\",\"data\":["
				+ "{\"HPHM\":\"吉A12345\",\"LJKF\":4,\"LJJF\":300,\"WCL\":2},{\"HPHM\":\"吉B67890\",\"LJKF\":0,\"LJJF\":0,\"WCL\":1}],"
				+ "\"num\":[{\"clId\":\"11\"},{\"clId\":\"12\"}]}");
		CLAllActivity a = start(CLAllActivity.class, all);
		await(() -> rows(a, R.id.rv_cl_all) == 2);
		assertEquals("全部车辆(2)", text(a, R.id.tv_all_cl_title));
		tapRow(a, R.id.rv_cl_all, 1);
		Intent wf = next(a);
		assertEquals("12", wf.getStringExtra("CLID"));

		// Holds WF_A2 and WF_B1, so row 1 below is violation 9003.
		answer("api.app.example/v25/manage/index.php/Home/Index/cl_one_query_ws", "{\"status\":\"00\",\"info\":{\"HPHM\":\"吉B67890\",\"data\":[" + WF_A2 + "," + WF_B1 + "]}}");
		CLAllWFActivity w = start(CLAllWFActivity.class, wf);
		await(() -> rows(w, R.id.rv_cl_all_wf_have_wf) == 2);
		assertTrue(log().contains("cl_one_query_ws?sourceId=1&clId=12"));
		assertEquals("吉B67890", text(w, R.id.tv_all_cl_title));
		tapRow(w, R.id.rv_cl_all_wf_have_wf, 1);
		Intent xq = shadowOf(w).getNextStartedActivityForResult().intent;
		assertEquals(CLWFXQActivity.class.getName(), xq.getComponent().getClassName());
		assertEquals("9003", xq.getStringExtra("WFID"));
		assertEquals("吉B67890", xq.getStringExtra("CLNUM"));
		// The bean travels on from the list to the detail.
		assertNotNull(xq.getSerializableExtra("clChaJiaoInitBean"));
	}

	/**
	 * Builds the intent a list row would send: violation 9001, its plate and time, and the parsed
	 * BIND bean.
	 */
	static Intent wfxqIntent() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), CLWFXQActivity.class);
		i.putExtra("WFID", "9001");
		i.putExtra("CLNUM", "吉A12345");
		i.putExtra("WFSJ", "2024-03-01 10:00:00");
		i.putExtra("clChaJiaoInitBean", bound());
		return i;
	}

	/** A violation's detail and photos, then pay with a licence (one over the points limit is refused). */
	@Test
	public void violationDetailThenPay() throws Exception {
		String tr = "api.traffic.example/v25/manage/index.php/Home/Index/";
		// JFJE 20 plus WFJE "200" gives the total "220元"; WFJF 6 is what the licence picker
		// checks.
		answer(tr + "wf_info_query_ws", "{\"status\":\"00\",\"JFJE\":20,\"info\":{\"WFSJ\":\"2024-03-01 10:00:00\",\"WFDZ\":\"人民大街\","
				+ "\"WFXW\":\"闯红灯\",\"WFMS\":\"未按信号灯通行\",\"WFDM\":\"1625\",\"WFJF\":\"6\",\"WFJE\":\"200\"}}");
		answer(tr + "wftp", "{\"status\":\"00\",\"data\":[{\"route\":\"p/1.jpg\"},{\"route\":\"p/2.jpg\"}]}");
		answer(tr + "wf_handle", "{\"status\":\"00\",\"info\":{\"id\":\"3301\"}}");
		// telBind "0" brings up a phone-verification dialog before payment.
		answer(tr + "wf_order", "{\"status\":\"00\",\"telBind\":\"0\",\"info\":{\"serialNo\":\"SN77\",\"totalAmount\":\"220.00\"}}");
		CLWFXQActivity a = start(CLWFXQActivity.class, wfxqIntent());
		await(() -> "220元".equals(text(a, R.id.tv_cl_wf_xq_wf_hejijine)));
		assertEquals("人民大街", text(a, R.id.tv_cl_wf_xq_wf_address));
		await(() -> a.findViewById(R.id.ll_cl_wf_xq_image).getVisibility() == View.VISIBLE);
		// Opens the photo pager with the two routes; its indicator starts at "1/2" and its text is
		// WFMS.
		click(a, R.id.rl_cl_wf_xq_five);
		Intent photos = next(a);
		assertEquals(ImagePagerActivity.class.getName(), photos.getComponent().getClassName());
		ImagePagerActivity big = start(ImagePagerActivity.class, photos);
		assertEquals("1/2", text(big, R.id.image_pager_indicator));
		assertEquals("未按信号灯通行", text(big, R.id.image_pager_miaoshu));

		MyPreference.getInstance(RuntimeEnvironment.getApplication()).setHUIYUAN("2");
		click(a, R.id.btn_cl_wf_xq_submit); // licence picker; the first one (10 points) can't take 6 more
		Dialog pick = ShadowDialog.getLatestDialog();
		// Confirming with the first licence still selected keeps the picker open and shows the
		// tv_select_jz_tishi warning.
		pick.findViewById(R.id.ll_right).performClick();
		assertTrue(pick.isShowing());
		assertEquals(View.VISIBLE, pick.findViewById(R.id.tv_select_jz_tishi).getVisibility());
		ListView lv = pick.findViewById(R.id.lv_jz);
		// List positions count header views, so headers plus one selects the second licence, 72.
		lv.performItemClick(null, lv.getHeaderViewsCount() + 1, 0);
		pick.findViewById(R.id.ll_right).performClick();
		awaitSent("wf_handle?wfId=9001&jzId=72&type=1");
		// The order request uses the handle answer's id, 3301, as punishedId, together with fixed
		// provinceId and sourceId values.
		awaitSent("wf_order?punishedId=3301&provinceId=7&sourceId=1");
		await(() -> "为了更好保护您的隐私，请进行手机验证".equals(dialogText()));
		dialogClick(R.id.ll_right); // 稍后
		Intent pay = next(a);
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("SN77", pay.getStringExtra("serialNo"));
		// "id" carries the order's totalAmount, FUKUAN the fine and ZHINAJIN the JFJE late fee.
		assertEquals("220.00", pay.getStringExtra("id"));
		assertEquals("200", pay.getStringExtra("FUKUAN"));
		assertEquals("20", pay.getStringExtra("ZHINAJIN"));
		assertEquals(100, shadowOf(a).getResultCode()); // the lists reload on return
	}

	/** A card opens the vehicle's detail; unbinding returns 100 and the check-and-pay home reloads. */
	@Test
	public void vehicleDetailThenUnbind() throws Exception {
		answer(API + "cl_bind_query_ws", BIND);
		CLChaJiaoActivity home = start(CLChaJiaoActivity.class, null);
		await(() -> rows(home, R.id.rv_cl_chajiao_wf) == 2);
		layout(home);
		ViewPager vp = home.findViewById(R.id.vp_cl_chajiao_cl);
		// Pages without a vehicle card give null and are skipped; the match is made by plate, so
		// clId 12 is expected.
		for (int i = 0; i < vp.getChildCount(); i++) {
			View card = vp.getChildAt(i).findViewById(R.id.rl_cl_chajiao_cl);
			if (card != null && "吉B67890".equals(((TextView) vp.getChildAt(i).findViewById(R.id.tv_cl_num)).getText().toString())) card.performClick();
		}
		ShadowActivity.IntentForResult xq = shadowOf(home).getNextStartedActivityForResult();
		assertEquals("12", xq.intent.getStringExtra("CLID"));

		String sv = "api.service.example/v25/manage/index.php/Home/Index/";
		answer(sv + "cl_info_query_ws", "{\"status\":\"00\",\"info\":{\"SYR\":\"张三\",\"HPHM\":\"吉B67890\",\"CJHM\":\"LSV123\",\"NJRQ\":\"2025-06-01\",\"BFRQ\":\"2039-06-01\"}}");
		answer(sv + "cl_unbind", "{\"status\":\"00\",\"msg\":\"ok\"}");
		CLXQActivity a = start(CLXQActivity.class, xq.intent);
		await(() -> "LSV123".equals(text(a, R.id.tv_cl_xq_cj_num)));
		assertEquals("吉B67890", text(a, R.id.tv_cl_xq_cp_num));
		click(a, R.id.ll_cl_xq_jiebang);
		assertEquals("确认解除绑定此车辆？", dialogText());
		dialogClick(R.id.ll_left); // 取消
		// Cancelling sends no unbind request.
		assertFalse(log().contains("cl_unbind"));
		click(a, R.id.ll_cl_xq_jiebang);
		dialogClick(R.id.ll_right);
		awaitSent("cl_unbind?clId=12");
		await(a::isFinishing);
		assertEquals(100, shadowOf(a).getResultCode());
		// The log is split on the query name; a larger piece count afterwards means another
		// bound-vehicles request was sent.
		int before = log().split("cl_bind_query_ws").length;
		shadowOf(home).receiveResult(xq.intent, 100, null);
		await(() -> log().split("cl_bind_query_ws").length > before);
	}

	/** The vehicle detail a push opens (JRCLXQ_Information); unbinding there goes back to the main screen. */
	@Test
	public void pushedVehicleDetailThenUnbind() throws Exception {
		String cs = "api.carservice.example/v25/manage/index.php/Home/Index/";
		answer(cs + "cl_info_query_ws", "{\"status\":\"00\",\"info\":{\"SYR\":\"张三\",\"HPHM\":\"吉A12345\",\"CJHM\":\"LSV999\",\"NJRQ\":\"2025-06-01\",\"BFRQ\":\"2039-06-01\",\"TEL\":\"\"}}");
		answer(cs + "cl_unbind", "{\"status\":\"00\"}");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), JRCLXQ_Information.class);
		// Both carid and pushserver extras are set; carid 11 shows up in the unbind request.
		i.putExtra("carid", "11");
		i.putExtra("pushserver", "x");
		JRCLXQ_Information a = start(JRCLXQ_Information.class, i);
		await(() -> "LSV999".equals(text(a, R.id.Car_Information_FrameNumber)));
		click(a, R.id.jr_titlebar_right_linear);
		// The dialog's unbind button has no id, so tapText finds its text and clicks the nearest
		// ancestor that has a click listener.
		assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解绑"));
		awaitSent("cl_unbind?clId=11");
		await(a::isFinishing);
		// Here the screen opens MainActivity instead of setting a result.
		assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
	}

	static void type(android.app.Activity a, int id, String t) {
		((EditText) a.findViewById(id)).setText(t);
	}

	/** Add a vehicle: an empty plate is refused; province, plate type and frame number are sent; 100 back. */
	@Test
	public void addVehicle() throws Exception {
		answer("api.service.example/v25/manage/index.php/Home/Index/cl_bind_ws", "{\"status\":\"00\",\"msg\":\"ok\"}");
		CLAddActivity a = start(CLAddActivity.class, null);
		// Typed in lower case; the request below carries it as LSV123.
		type(a, R.id.et_cl_add_cj_num, "lsv123");
		// With no plate the submit shows a toast and sends nothing.
		click(a, R.id.btn_cl_add_submit);
		assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(log().contains("cl_bind_ws"));
		click(a, R.id.rl_sheng);
		// ll_meng picks the province; its character arrives URL-encoded ahead of the upper-cased
		// plate.
		dialogClick(R.id.ll_meng);
		click(a, R.id.rl_cl_add_cl_type);
		Dialog types = ShadowDialog.getLatestDialog();
		ListView lv = types.findViewById(R.id.lv_cl_add_type);
		// Item 1 is the type shown as 大型汽车, sent as HPZL=01.
		lv.performItemClick(null, 1, 1);
		types.findViewById(R.id.ll_right).performClick();
		assertEquals("大型汽车", text(a, R.id.tv_cl_add_car_type));
		type(a, R.id.et_cl_add_cp_num, "a12345");
		click(a, R.id.btn_cl_add_submit);
		awaitSent("cl_bind_ws?sourceId=1&HPHM=%E8%92%99A12345&HPZL=01&CJHM=LSV123");
		await(a::isFinishing);
		assertEquals(100, shadowOf(a).getResultCode());
	}

	/** Certified vehicles; certify another (a malformed plate is refused); a vehicle's review records. */
	@Test
	public void vehicleCertification() throws Exception {
		String u = "api.service.example/v25/manage/index.php/Home/User/";
		// The second certified vehicle, clId 12, is the row opened for its review records below.
		answer(u + "getCertCarByUserId", "{\"status\":\"00\",\"data\":[{\"clId\":\"11\",\"HPHM\":\"吉A12345\",\"LJJF\":\"4\",\"LJFK\":\"300\",\"authentication\":\"1\",\"CB\":\"1\"},"
				+ "{\"clId\":\"12\",\"HPHM\":\"吉B67890\",\"LJJF\":\"0\",\"LJFK\":\"0\",\"authentication\":\"0\",\"CB\":\"1\"}]}");
		answer(u + "certificationCar", "{\"status\":\"00\",\"msg\":\"ok\"}");
		// The second record has state "-1" and carries a message, which the tapped row's dialog
		// shows.
		answer(u + "loadCar", "{\"status\":\"00\",\"data\":[{\"HPHM\":\"吉B67890\",\"SFZMHM\":\"11010519491231002X\",\"SYR\":\"张三\",\"XM\":\"张三\",\"state\":\"1\",\"msg\":\"\"},"
				+ "{\"HPHM\":\"吉B67890\",\"SFZMHM\":\"11010519491231002X\",\"SYR\":\"张三\",\"XM\":\"张三\",\"state\":\"-1\",\"msg\":\"行驶证照片不清晰\"}]}");
		CLRenZhengActivity list = start(CLRenZhengActivity.class, null);
		await(() -> rows(list, R.id.rv_cl_renzheng) == 2);
		// The list request carries the logged-in user's id from begin().
		assertTrue(log().contains("userid=501"));

		click(list, R.id.ll_cl_renzheng_add);
		CLRenZhengAddActivity add = start(CLRenZhengAddActivity.class, next(list));
		// "A12" is refused with a toast, and nothing is sent.
		type(add, R.id.et_cl_renzheng_add_hphm, "A12");
		type(add, R.id.et_cl_renzheng_add_syr, "张三");
		type(add, R.id.et_cl_renzheng_add_sfzmhm, "11010519491231002X");
		click(add, R.id.tv_cl_renzheng_add_submit);
		assertEquals("车牌号码填写有误", ShadowToast.getTextOfLatestToast());
		assertFalse(log().contains("certificationCar"));
		type(add, R.id.et_cl_renzheng_add_hphm, "c54321");
		click(add, R.id.tv_cl_renzheng_add_submit);
		awaitSent("certificationCar");
		await(add::isFinishing);
		// The lower-case plate "c54321" is sent upper-cased.
		assertTrue(log().contains("HPHM=C54321"));

		tapRow(list, R.id.rv_cl_renzheng, 1);
		Intent records = next(list);
		assertEquals("12", records.getStringExtra("clId"));
		CLShenHeListActivity r = start(CLShenHeListActivity.class, records);
		await(() -> rows(r, R.id.rv_cl_shenhe) == 2);
		assertTrue(log().contains("clId=12"));
		// Row 1 is the record with state "-1".
		tapRow(r, R.id.rv_cl_shenhe, 1);
		assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "行驶证照片不清晰"));
	}

	/** The insurance quote lists the user's vehicles; with none, its panel leads to check-and-pay. */
	@Test
	public void insuranceQuote() throws Exception {
		String u = "api.service.example/v25/manage/home/User/get_cl_list";
		answer(u, "{\"status\":\"00\",\"data\":[{\"license\":\"吉A12345\",\"car\":\"轿车\",\"logo\":\"\",\"login\":\"2019-01-01\",\"frame\":\"LSV1\"},"
				+ "{\"license\":\"吉B67890\",\"car\":\"货车\",\"logo\":\"\",\"login\":\"2020-01-01\",\"frame\":\"LSV2\"}]}");
		BaoXianActivity a = start(BaoXianActivity.class, null);
		await(() -> "车辆信息2个".equals(text(a, R.id.tv_cxsj_totle)));
		assertEquals(2, ((ListView) a.findViewById(R.id.lv_cxsj_bottom)).getAdapter().getCount());
		// This endpoint spells the parameter userId, unlike the userid of the certification list.
		assertTrue(log().contains("userId=501"));

		// A second screen started after the "04" answer shows the no-data panel.
		answer(u, "{\"status\":\"04\",\"msg\":\"none\"}");
		BaoXianActivity b = start(BaoXianActivity.class, null);
		await(() -> b.findViewById(R.id.rl_csxj_no_data).getVisibility() == View.VISIBLE);
		// The panel starts CLChaJiaoActivity and finishes the quote screen.
		click(b, R.id.rl_csxj_no_data);
		assertEquals(CLChaJiaoActivity.class.getName(), next(b).getComponent().getClassName());
		assertTrue(b.isFinishing());
	}
}
