/*
 * Tests the profile screens behind MyInformation: real-name verification, nickname and sex edits,
 * avatar upload and city choice, plus the community profile update. setUp makes user 10086 signed
 * in and answers getUserInfo with INFO, so openInfo can wait for the profile to fill in; tests
 * that need other profile data replace that answer before opening. The results MyInformation would
 * get back from the screens it starts are delivered by hand with receiveResult, which is how the
 * tests see it update its rows. Two fields are reached by reflection: MemberFragmentActivity's
 * static userInfo and MyInformation's menuWindow.
 */
package com.app.jxt.ui.wo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.LocationShengActivity;
import com.app.jxt.activity.MyInfoActivity;
import com.app.jxt.activity.ShiMingRenZhengActivity;
import com.app.jxt.util.MyPreference;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.community.example.custom.UpdateUserInformation;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Real-name check; edit the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	static final String API = "api.service.example/v25/manage/index.php/Home/User/";
	/**
	 * Default profile answer, with sex 1 and the nickname the edit tests start from.
	 */
	static final String INFO = "{\"status\":\"00\",\"data\":{\"nickname\":\"小张\",\"sex\":\"1\",\"tel\":\"138****1234\","
			+ "\"tel_true\":\"13800001234\",\"isRmote\":\"1\",\"avatar\":\"\"}}";
	MyPreference pref;

	@Before
	public void setUp() throws Exception {
		Net.start();
		pref = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		pref.cleanAll();
		pref.setRow(2);
		pref.setUser_Jxt_Id("10086");
		pref.SetTel("13800001234");
		// Set before each test so every screen that loads the profile gets INFO unless a test
		// replaces it.
		Net.answer(API + "getUserInfo", INFO);
	}

	static <T extends Activity> T start(Class<T> c, Intent intent) {
		// setClass makes the intent target c even when it came from another activity's start.
		return Robolectric.buildActivity(c, intent.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	MyInformation openInfo() throws Exception {
		MyInformation info = start(MyInformation.class, new Intent());
		// The profile loads asynchronously; the nickname showing marks it done.
		Net.await(() -> "小张".equals(text(info, R.id.my_nike)));
		return info;
	}

	/** Opens the check from MyInformation's 实名 row and types name and ID number. */
	ShiMingRenZhengActivity check(MyInformation info, String id) {
		// The row starts the check for a result, so that result can be fed back to info later.
		info.findViewById(R.id.my_info_shiming).performClick();
		ShiMingRenZhengActivity a = start(ShiMingRenZhengActivity.class, shadowOf(info).getNextStartedActivity());
		((TextView) a.findViewById(R.id.et_name)).setText("张三");
		((TextView) a.findViewById(R.id.et_number)).setText(id);
		a.findViewById(R.id.ll_renzheng).performClick();
		return a;
	}

	@Test
	public void realNameCheckMarksTheUserVerified() throws Exception {
		Net.answer(API + "Certification_user", "{\"status\":\"00\",\"msg\":\"ok\"}");
		MyInformation info = openInfo();
		assertEquals("未认证", text(info, R.id.tv_status));
		// A well-formed 18-character ID: the request goes out and the screen finishes.
		ShiMingRenZhengActivity a = check(info, "11010519491231002X");
		Net.await(a::isFinishing);
		// Result code 22; fed back to info below, it turns the status row to verified.
		assertEquals(22, shadowOf(a).getResultCode());
		assertEquals("1", pref.getShiMing());
		assertEquals("张三", pref.getUserName());
		assertEquals("11010519491231002X", pref.getIDCARDNAME());
		// The name goes UTF-8 percent-encoded in the query, with type=0 and the ID number.
		assertTrue(Net.log(), Net.log().contains("Certification_user?userid=10086&user_name=%E5%BC%A0%E4%B8%89&type=0&idCardNum=11010519491231002X"));
		// MyInformation updates its status row only when this result arrives.
		shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, 22, null);
		assertEquals("已认证", text(info, R.id.tv_status));
	}

	@Test
	public void aWrongIdNumberIsNotSent() throws Exception {
		// Differs from the accepted number only in its last character and is rejected on the
		// screen with a field error.
		ShiMingRenZhengActivity a = check(openInfo(), "110105194912310021");
		assertEquals("身份证号码格式错误", ((TextView) a.findViewById(R.id.et_number)).getError().toString());
		// A short sleep gives any request time to reach the log; the verified flag stays as
		// cleanAll left it.
		Thread.sleep(200);
		assertFalse(Net.log().contains("Certification_user"));
		assertEquals("", pref.getShiMing());
	}
	@Test
	public void theOtherSexShowsAsOther() throws Exception {
		// Replacing the answer before opening makes the profile report sex 4, which the row shows
		// as 其他.
		Net.answer(API + "getUserInfo", INFO.replace("\"sex\":\"1\"", "\"sex\":\"4\""));
		assertEquals("其他", text(openInfo(), R.id.my_sex));
	}

	/** MemberFragmentActivity's 个人信息 row opens MyInformation for result 3. */
	@Test
	public void editNicknameAndSex() throws Exception {
		// Answered on both hosts; the log check below names the one the edit posts to.
		Net.answer("api.jxt.example/v25/manage/index.php/Home/User/editUserInfo", "{\"status\":\"00\"}");
		Net.answer(API + "editUserInfo", "{\"status\":\"00\"}");
		MyInformation info = openInfo();
		info.findViewById(R.id.my_info_nick).performClick();
		ShadowActivity.IntentForResult nick = shadowOf(info).getNextStartedActivityForResult();
		// The edit screen receives the current nickname in the name extra.
		assertEquals("小张", nick.intent.getStringExtra("name"));
		MyInfoActivity edit = start(MyInfoActivity.class, nick.intent);
		// signed in to the community too, which takes the profile again (UpdateUserInformation)
		CommunityFactory.getCommSDK(edit).loginToUmengServer(edit, new CommUser(), new LoginListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int code, CommUser user) {
			}
		});
		CommConfig.getConfig().loginedUser = null;
		((TextView) edit.findViewById(R.id.etname)).setText("老张");
		edit.findViewById(R.id.click_btn_item).performClick();
		Net.await(edit::isFinishing);
		Net.await(() -> CommConfig.getConfig().loginedUser != null);
		// The community profile takes its name from getUserInfo, which still answers with the old
		// nickname.
		assertEquals("小张", CommConfig.getConfig().loginedUser.name); // as getUserInfo answers
		assertEquals(1, shadowOf(edit).getResultCode());
		// The edit's result, fed back to info, is what changes the nickname row.
		shadowOf(info).receiveResult(nick.intent, 1, shadowOf(edit).getResultIntent());
		assertEquals("老张", text(info, R.id.my_nike));

		info.findViewById(R.id.my_info_sex).performClick();
		// The dialog's gril option updates the row at once and posts sex=2.
		ShadowDialog.getLatestDialog().findViewById(R.id.set_sex_dialog_gril_linear).performClick();
		assertEquals("女", text(info, R.id.my_sex));
		// The blank line separates headers from the body, so this matches the posted form field.
		Net.await(() -> Net.log().contains("\n\nsex=2"));
		String log = Net.log();
		assertTrue(log, log.contains(">>> POST https://api.jxt.example/v25/manage/index.php/Home/User/editUserInfo"));
		// The nickname is form-encoded as UTF-8.
		assertTrue(log, log.contains("nickname=%E8%80%81%E5%BC%A0"));
		// Lets the sex post's background work finish and runs its main-thread callbacks before the
		// screen is left.
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Leaving through click_image sets result 3 for the screen that opened MyInformation.
		info.findViewById(R.id.click_image).performClick();
		assertEquals(3, shadowOf(info).getResultCode());
	}

	@Test
	public void theCommunityUpdateKeepsTheSignedInUsersId() throws Exception {
		// The community user already signed in before the update, with its own id c-7.
		CommUser me = new CommUser();
		me.id = "c-7";
		CommunityFactory.getCommSDK(RuntimeEnvironment.getApplication()).loginToUmengServer(RuntimeEnvironment.getApplication(), me, new LoginListener() {
			@Override
			public void onStart() {
			}

			@Override
			public void onComplete(int code, CommUser user) {
			}
		});
		CommConfig.getConfig().loginedUser = me;
		// Fetches getUserInfo and signs in to the community again with the returned profile.
		new UpdateUserInformation().UpDateUmengSheQu(RuntimeEnvironment.getApplication());
		// A new user object in the config marks the update done.
		Net.await(() -> CommConfig.getConfig().loginedUser != me);
		assertEquals("小张", CommConfig.getConfig().loginedUser.name);
		// The name comes from the profile, but the id stays the one already signed in.
		assertEquals("c-7", CommConfig.getConfig().loginedUser.id);
	}

	@Test
	public void aNicknameOverTenCharactersIsNotSent() throws Exception {
		MyInfoActivity edit = start(MyInfoActivity.class, new Intent().putExtra("number", "1").putExtra("name", "小张"));
		((TextView) edit.findViewById(R.id.etname)).setText("一二三四五六七八九十壹");
		edit.findViewById(R.id.click_btn_item).performClick();
		assertEquals("输入的昵称过长哦", ShadowToast.getTextOfLatestToast());
		Thread.sleep(200);
		assertFalse(Net.log().contains("editUserInfo"));
	}
	/** 头像: the gallery, then the crop app, then the upload and changeAvatar. */
	@Test
	public void changeTheAvatar() throws Exception {
		Field profile = MemberFragmentActivity.class.getDeclaredField("userInfo"); // a run where the centre showed its cached data
		profile.setAccessible(true);
		// The field is static, so it is set with a null target.
		profile.set(null, null);
		// The upload answer's path, with escaped slashes, is what changeAvatar must be sent:
		// Uploads/Picture/a.jpg.
		Net.answer("api.service.example/v25/manage/index.php/Home/Content/upload", "{\"status\":\"00\",\"data\":[\"Uploads\\/Picture\\/a.jpg\"]}");
		Net.answer(API + "changeAvatar", "{\"status\":\"00\"}");
		MyInformation info = openInfo();
		info.findViewById(R.id.select_icon).performClick();
		Field menu = MyInformation.class.getDeclaredField("menuWindow");
		menu.setAccessible(true);
		((PopupWindow) menu.get(info)).getContentView().findViewById(R.id.btn_pick_photo).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// The picked image's content Uri is handed back as if chosen in the gallery, which leads
		// to the crop request.
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		// The crop returns the bitmap in the data extra; the screen then uploads it as the
		// uploadfile form part before calling changeAvatar.
		shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		Net.await(() -> "头像更新成功".equals(ShadowToast.getTextOfLatestToast()));
		String log = Net.log();
		assertTrue(log, log.contains("name=\"uploadfile\""));
		assertTrue(log, log.contains("Home/User/changeAvatar?path=Uploads/Picture/a.jpg"));
		info.findViewById(R.id.click_image).performClick();
		assertEquals(3, shadowOf(info).getResultCode());
	}
	/** 地区: MyInformation's row opens LocationShengActivity, whose list holds the cities of 吉林. */
	@Test
	public void changeTheCity() throws Exception {
		Net.answer("api.app.example/v25/manage/index.php/Home/User/editUserInfo", "{\"status\":\"00\"}");
		Application app = RuntimeEnvironment.getApplication();
		try (InputStream in = app.getAssets().open("jst.db")) { // as MainActivity copies it at the program's start
			// Files.copy with no options throws if the target file already exists.
			Files.copy(in, app.getFileStreamPath("jst.db").toPath());
		}
		MyInformation info = openInfo();
		info.findViewById(R.id.xiugaidiqu).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
		// MyInformation asks for the city with request code 2.
		assertEquals(2, pick.requestCode);
		LocationShengActivity city = start(LocationShengActivity.class, pick.intent);
		ListView list = city.findViewById(R.id.location_provience);
		// Clicks row 1; the test expects province 7 and city 52 to be sent.
		list.performItemClick(null, 1, 0);
		Net.await(city::isFinishing);
		assertTrue(Net.log(), Net.log().contains("provinceId=7&cityId=52"));
		// The chosen city id is also kept in the location shared preferences.
		assertEquals("52", city.getSharedPreferences("location", Context.MODE_PRIVATE).getString("cityId", ""));
	}

	/** 地区 by the located city: a fix in 辽宁 is sent with 辽宁's province id. */
	@Test
	public void changeTheCityToTheLocatedOne() throws Exception {
		Net.answer("api.app.example/v25/manage/index.php/Home/User/editUserInfo", "{\"status\":\"00\"}");
		Application app = RuntimeEnvironment.getApplication();
		try (InputStream in = app.getAssets().open("jst.db")) {
			Files.copy(in, app.getFileStreamPath("jst.db").toPath());
		}
		// Started with the gerenzhongxindexiugai extra alone, without going through MyInformation.
		LocationShengActivity city = start(LocationShengActivity.class, new Intent().putExtra("gerenzhongxindexiugai", "1"));
		// A location is delivered by hand with only the province and city names overridden; the
		// screen looks these names up to get the ids it sends.
		city.onLocationChanged(new com.amap.api.location.AMapLocation(new android.location.Location("lbs")) {
			@Override public String getProvince() { return "辽宁省"; }
			@Override public String getCity() { return "沈阳市"; }
		});
		// The relocate control sends the located city rather than a list choice.
		city.findViewById(R.id.chongxindingwei).performClick();
		Net.await(city::isFinishing);
		assertTrue(Net.log(), Net.log().contains("provinceId=6&cityId=37"));
	}
}
