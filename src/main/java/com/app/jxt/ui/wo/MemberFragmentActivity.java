/*
 * Runs the member screen. It inflates a login form and a personal-center profile layout once, then
 * puts one of them into a single container, choosing the profile only when MyPreference's row
 * value is 2. Account login, automatic login and third-party login each send a request, copy
 * returned user fields into MyPreference, register the user id as a push alias and report the
 * user's region. Automatic login then shows the profile; after the other two, a caller-supplied
 * path extra can instead open another screen or finish with a result code. ShareSDK authorization
 * results and the background version check reach the main thread through two Handlers, handler and
 * mHandler, which switch on message codes. The profile reads cached values when MyPreference's
 * load tag is "2" and otherwise fetches user info; it also shows an unread-message badge and opens
 * other screens from its rows through the shared onClick.
 */
package com.app.jxt.ui.wo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.androidquery.AQuery;
import com.app.Xcjly.activity.AYX_Activity;
import com.app.jrwfck.utils.CheckZhengZe;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.XianXiaJiaoFei;
import com.app.jxt.activity.FindPasswordActivity;
import com.app.jxt.activity.JRHMSCWebView;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.activity.RegresiterActivity;
import com.app.jxt.activity.SafetySettingActivity;
import com.app.jxt.activity.ShiMingRenZhengActivity;
import com.app.jxt.activity.fengzhuangleiXZG;
import com.app.jxt.activity.ruanyinyong;
import com.app.jxt.bean.User;
import com.app.jxt.push.ExampleUtil;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.ckfd.FaDanListActivity;
import com.app.jxt.upgrade.activity.BaoXianActivity;
import com.app.jxt.upgrade.activity.CLChaJiaoActivity;
import com.app.jxt.upgrade.activity.JZChaJiaoActivity;
import com.app.jxt.upgrade.activity.MessageActivity;
import com.app.jxt.upgrade.activity.YinSIActivity;
import com.app.jxt.upgrade.tools.StringUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.app.jxt.util.UpdateManager;
import com.app.jxt.view.ClearEditText;
import com.app.jxt.view.PasswordEditText;
import com.bumptech.glide.Glide;
import com.example.baselibrary.common.log.MLog;
import com.quaravel.app.umeng.CiTyReturn;
import com.tencent.open.utils.SystemUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.CommUser.Gender;
import com.umeng.comm.core.beans.Source;
import com.umeng.comm.core.db.ctrl.impl.DatabaseAPI;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.utils.CommonUtils;
import com.umeng.comm.ui.imagepicker.util.BroadcastUtils;
import com.umeng.community.example.UMENGActivity;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;
import com.xiaoyuan_volley.volley.RequestParams;
import com.zbar.lib.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员
 */
public class MemberFragmentActivity extends FragmentActivity implements OnClickListener,
		PlatformActionListener, Callback, AMapLocationListener {
	protected static final int LOGININED = 1;
	protected static final int LOGININ_ERROR = 0;
	/**
	 * Message codes that the ShareSDK callbacks post to handler; handleMessage closes the loading
	 * dialog for cancel and error, and starts the server-side third-party login for complete.
	 */
	private static final int MSG_AUTH_ERROR = 3;
	private static final int MSG_AUTH_CANCEL = 2;
	private static final int MSG_AUTH_COMPLETE = 4;
	private static final int IS_SAVED = 2;
	private LinearLayout viplogintitle, membertitle;
	/**
	 * Codes for mHandler: push alias and tag registration, which the result callbacks re-send
	 * after a timeout. VERSION_CHECK, declared further down, is handled in the same switch.
	 */
	private static final int MSG_SET_TAGS = 1002;

	private static final int MSG_SET_ALIAS = 1001;

	/**
	 * Created in initTitle with this activity as its Callback, so the ShareSDK result codes are
	 * handled by handleMessage on the thread that built it.
	 */
	private Handler handler;
	private LinearLayout llGengxin;
	/**
	 * The phone-verification prompt. Each place that shows it first dismisses any earlier instance
	 * held here, so this field tracks at most one open prompt.
	 */
	private Dialog custondialog;
	/**
	 * Set by theThruseR for each third-party login request; both values go into the request
	 * parameters and the signed string.
	 */
	private String timestamp;
	private String encodedAvatar;

	/**
	 * Inflated once in getSwitchView with no parent and then reused. setVip_loginView and
	 * setVip_loginedView empty the container before adding one of them, so neither view is
	 * attached twice.
	 */
	private View loginview, loginedview;

	/**
	 * Loading dialog fragment. showLoadingDialog replaces it, and dismissDialog hides it only
	 * while it is shown as a dialog, so dismissDialog may be called repeatedly or before anything
	 * was shown.
	 */
	private LoadingFragment dialoga;

	private LinearLayout mySettings;
	private LinearLayout myTuiGuang;
	private LinearLayout myHelp;
	private LinearLayout myAboutUs;
	private LinearLayout myPayRecode;
	private LinearLayout myHDOrder;
	private LinearLayout myXcjly;
	private LinearLayout address_manager;
	private ImageView ivShiMing;

	private AQuery aq;

	private String loginName = "";
	private String passWord = "";
	/**
	 * Screen state: 1 while the login form is in the container, 2 while the profile is. onRestart
	 * reads it to decide whether to close. Because it is static, every instance of this activity
	 * shares it.
	 */
	public static int code;
	private ImageView ivLevel;

	/**
	 * Used as the context for the community user broadcast and for saving the community login
	 * user.
	 */
	Activity mActivity = this;
	private Intent intent2;
	/**
	 * Filled by onComplete from the authorised platform account and read by theThruseR when it
	 * builds the login request.
	 */
	private String userIcon;
	private String userID;
	private String userNick;
	private LinearLayout ll_yinsi;
	/**
	 * Both flags are set to 1 right before the phone-verification prompt is shown. onClick ignores
	 * that prompt's two buttons while the matching flag is still 0.
	 */
	private int wangluoshibaipanduan;
	private int jiebangwangluopanduan;
	private Intent intent3;
	private LinearLayout llShimingTrue;
	private LinearLayout llShimingFalse;
	/**
	 * The xzglength preferences file and its editor. login() opens them so that a successful login
	 * can reset the xzgjr counter to 0.
	 */
	private SharedPreferences mySharePreferences;
	private Editor editor1;
	private LayoutInflater inflater;
	/**
	 * Static copy of the data object from the last successful profile fetch in getmyInfo, returned
	 * by getJson. It stays null until such a fetch succeeds and outlives the activity instance.
	 */
	private static JSONObject userInfo;
	private String userid;

	private int versionCode = 0;

	private String url = "";

	private String contentStr = "";

	/**
	 * 版本检查
	 */
	protected static final int VERSION_CHECK = 29;
	/**
	 * Caller-supplied path extra read in initTitle, null when absent. It decides where a
	 * successful login goes and how the back key and the title back buttons leave this screen.
	 */
	private String path;
	private View bottomView;
	private RelativeLayout rlMessage;

	private RelativeLayout container;

	private int message_count = 0;
	private TextView tv_gonggao;
	private RelativeLayout jiazaiduihuakuang;
	private LinearLayout jiazaizhongyincangdedongxi;
	private View vGengxin;
	private RequestQueue requestQueue;

	/**
	 * The order matters. initTitle sets the content view and reads the path extra before
	 * getSwitchView inflates the layouts and may start an automatic login. splocation and
	 * container are assigned here because onLocationChanged and the view-swap methods called from
	 * onResume use them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		this.getSwitchView();
		splocation = getSharedPreferences("location", Context.MODE_PRIVATE);
		container = ((RelativeLayout) findViewById(R.id.member_container));
	}

	/**
	 * initTitle calls this with false, so the screen is locked to portrait.
	 */
	@SuppressLint("SourceLockedOrientationActivity")
	public void setLandHorizontalOrVertical(boolean isLand) {
		if (isLand) {
			// 横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			// 竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Builds both layouts, fits their title bars to the status bar and wires the two title back
	 * buttons. When the login extra is 1, it also starts an automatic login with the stored
	 * account id and password value.
	 */
	private void getSwitchView() {
		inflater = getLayoutInflater();
		loginview = inflater.inflate(R.layout.vip_login, null);
		loginedview = inflater.inflate(R.layout.activity_member, null);

		TextView loginTitle = ((TextView) loginview.findViewById(R.id.title));

		ivLevel = (ImageView) loginview.findViewById(R.id.iv_level);

		llMyHuiYUan = (LinearLayout) loginedview
				.findViewById(R.id.ll_my_huiyuan);

		myXcjly = (LinearLayout) loginedview.findViewById(R.id.my_xcjly);

		tv_gonggao = (TextView) loginedview.findViewById(R.id.tv_gonggao);

		vGengxin = loginedview.findViewById(R.id.v_gengxin);

		rlMessage = (RelativeLayout) loginedview
				.findViewById(R.id.rl_meaage);
		// PushApplication.Update decides whether the small update marker next to the check-update
		// row is visible.
		if (PushApplication.Update) {
			vGengxin.setVisibility(View.VISIBLE);
		} else {
			vGengxin.setVisibility(View.GONE);
		}
		loginTitle.setText("登录");

		llShimingTrue = (LinearLayout) loginedview
				.findViewById(R.id.ll_shiming_true);
		llShimingFalse = (LinearLayout) loginedview
				.findViewById(R.id.ll_shiming_false);

		viplogintitle = (LinearLayout) loginview.findViewById(R.id.qwd);
		membertitle = (LinearLayout) loginedview.findViewById(R.id.member_title_linearlayout);

		// 这个代表底部导航栏的显示和隐藏
		if (!StatusBarUtil.hasNavBar(this)) {
			// Without a navigation bar on KitKat or later, the status bar is made transparent and
			// setTitleHeight pads both title bars for it. With a navigation bar, the status bar is
			// tinted with the title color instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		}
		// 这个代表底部导航栏的显示和隐藏
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(viplogintitle, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}

		// 这个代表底部导航栏的显示和隐藏
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(membertitle, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		/*=================================登陆界面返回键==========================================*/
		loginview.findViewById(R.id.click_image).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The soft keyboard is hidden before leaving so that it is not left open
						// over the next screen.
						InputMethodManager imm = (InputMethodManager) getSystemService(MemberFragmentActivity.INPUT_METHOD_SERVICE);
						if (imm != null) {
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						}
						// These are the same exits as onKeyDown. hmsc_liebiao finishes with result
						// 16, qipingguanggao opens MainActivity first, and any other path, or
						// none, just finishes.
						if ((path != null) && path.equals("hmsc_liebiao")) {
							setResult(16);
							finish();
						} else if ((path != null)
								&& path.equals("qipingguanggao")) {
							Intent intent = new Intent(
									MemberFragmentActivity.this,
									MainActivity.class);
							startActivity(intent);
							finish();
						} else {
							finish();
						}
					}
				});

		((TextView) loginedview.findViewById(R.id.title))
				.setText("个人中心");
		/*=================================个人信息界面返回键==========================================*/
		loginedview.findViewById(R.id.click_image).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(MemberFragmentActivity.INPUT_METHOD_SERVICE);
						if (imm != null) {
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						}
						// The profile title's back button treats only hmsc_liebiao specially. Here
						// qipingguanggao simply finishes, unlike on the login form and with the
						// back key.
						if ((path != null) && path.equals("hmsc_liebiao")) {
							setResult(16);
							finish();
						} else {
							finish();
						}
					}
				});

		aq = new AQuery(this);

		// 跳登录界面
		if (((getIntent().getIntExtra("login", -1)) != -1)
				&& (getIntent().getIntExtra("login", -1) == 0)) {

			// A login extra of 0 only logs. The form itself is shown later by onResume whenever
			// the stored row is not 2.
			System.out.println("go to first");
			// 自动登录
		} else if (((getIntent().getIntExtra("login", -1)) != -1)
				&& (getIntent().getIntExtra("login", -1) == 1)) {
			// A login extra of 1 logs in automatically. It uses the stored account id and the
			// password value that an earlier login stored through SetPassword (the response's
			// md5Pass), and sends cookie=1 with them.
			IRequest.get(this,
					"https://api.app.example/v25/manage/index.php/Home/User/login"
							+ "?login_id="
							+ MyPreference.getInstance(getApplicationContext())
									.getUser_Jxt_ID() + "&pass="
							+ MyPreference.getInstance(getApplicationContext())
									.getPassword() + "&cookie=1", null,
					new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject data) {
							if (data != null) {
								try {
									// Status "00" means success: the returned credentials, id and
									// phone are stored, the id is registered as push alias, row 2
									// marks the user as logged in and the profile is shown. Any
									// other status sets row 0, so the next onResume shows the
									// login form.
									if (data.getString("status").equals("00")) {
										SendUserLocation();
										MyPreference
												.getInstance(getBaseContext())
												.SetEncode(data.getJSONObject("data")
														.getString("encodePass"));
										MyPreference
												.getInstance(getBaseContext())
												.SetPassword(data.getJSONObject("data")
														.getString("md5Pass"));
										MyPreference
												.getInstance(getBaseContext())
												.setUser_Jxt_Id(data.getJSONObject("data")
														.getString("userId"));
									userid = data.getJSONObject("data").getString("userId");
										MyPreference
												.getInstance(getBaseContext())
												.SetTel(data.getJSONObject("data")
														.getString("tel"));
										setAliasa(userid);
										MyPreference.getInstance(getBaseContext()).setRow(2);
										// needMM is kept in a preferences file named after the
										// user id, so each account has its own flag.
										SharedPreferences mySharePreferences = getSharedPreferences(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID(), MODE_PRIVATE);
										Editor  editor = mySharePreferences.edit();
										editor.putBoolean("needMM", true);
										editor.commit();
										setVip_loginedView();
									} else {
										MyPreference
												.getInstance(getBaseContext())
												.setRow(0);
									}
								} catch (Exception e) {
								}
							}
						}

						@Override
						public void requestError(VolleyError e) {
							// A failed request changes neither the view nor the stored login
							// state; it only shows a no-network toast.
							Toast.makeText(getApplicationContext(),
									"暂无网络", Toast.LENGTH_LONG).show();
						}
					});
		}
	}

	private ClearEditText login_id;

	private PasswordEditText login_ps;

	private LinearLayout llMyHuiYUan;
	//我的会员界面
	public void initloginedviewData() {
		// Looks up the profile rows and points their clicks at this activity's onClick. getmyInfo
		// calls this on every refresh, so loginedview must already be inflated; repeating the call
		// just reassigns the same listeners.
		jiazaiduihuakuang=(RelativeLayout)loginedview.findViewById(R.id.jiazaiduihuakuang);
		jiazaizhongyincangdedongxi=(LinearLayout)loginedview.findViewById(R.id.jiazaizhongyincangdedongxi);

		myHDOrder = (LinearLayout) loginedview.findViewById(R.id.myHDOrder);
		ll_yinsi = (LinearLayout) loginedview.findViewById(R.id.ll_yinsi);
		myPayRecode = (LinearLayout) loginedview
				.findViewById(R.id.myPayRecode);
		mySettings = (LinearLayout) loginedview.findViewById(R.id.mySettings);
		address_manager = (LinearLayout) loginedview
				.findViewById(R.id.address_manager);
		// ivLevel was first taken from the login layout in getSwitchView. From here on it refers
		// to the profile's level icon, which getmyInfo relies on.
		ivLevel = (ImageView) loginedview.findViewById(R.id.iv_level);
		myTuiGuang = (LinearLayout) loginedview.findViewById(R.id.myTuiGuang);
		myHelp = (LinearLayout) loginedview.findViewById(R.id.myHelp);
		myAboutUs = (LinearLayout) loginedview.findViewById(R.id.myAboutUs);
		llGengxin = (LinearLayout) loginedview.findViewById(R.id.ll_gengxin);

		myHDOrder.setOnClickListener(this);

		ll_yinsi.setOnClickListener(this);
		myPayRecode.setOnClickListener(this);
		mySettings.setOnClickListener(this);
		address_manager.setOnClickListener(this);
		myTuiGuang.setOnClickListener(this);
		myHelp.setOnClickListener(this);
		myAboutUs.setOnClickListener(this);
		llGengxin.setOnClickListener(this);
		llMyHuiYUan.setOnClickListener(this);
		rlMessage.setOnClickListener(this);
		myXcjly.setOnClickListener(this);
		jiazaizhongyincangdedongxi.setOnClickListener(this);

	}

	//小智管消息
	public void XzgRedPoint() {
		// Requests the unread-message count with type=2 and shows it on the tv_gonggao badge. Both
		// the success and the error path also dismiss the loading dialog.
		IRequest.get(this, "https://api.app.example/v25/manage/index.php/Home/User/userMessage?type=2", null,
				new RequestJsonListener<JSONObject>() {

					@Override
					public void requestSuccess(JSONObject data) {
						dismissDialog();
						if (data != null) {
							Log.e("XXXXXXXXXXX", data.toString());
							try {
								if (data.getString("status").equals("00")) {
									if (data.has("count")) {
										// For example, a count of "7" shows 7, "150" shows 99+,
										// and "0" or a negative value hides the badge. If count is
										// absent or the status is not 00, the badge keeps its
										// previous state.
										int count = Integer.parseInt(data.getString("count"));
										if ((count>=1)&&(count<=99)) {
											tv_gonggao.setVisibility(View.VISIBLE);
											tv_gonggao.setText(count+"");
										}else if(count>99){
											tv_gonggao.setVisibility(View.VISIBLE);
											tv_gonggao.setText("99+");
										}else{
											tv_gonggao.setVisibility(View.GONE);
										}
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					@Override
					public void requestError(VolleyError e) {
						dismissDialog();
					}
				});
	}

	/**
	 * Sets the content view before anything looks up views, initialises ShareSDK, adds this
	 * activity to PushApplication's task list, creates a Volley queue and locks portrait.
	 */
	private void initTitle() {
		setContentView(R.layout.activity_member_fragment);

		// 这个代表顶部状态栏的显示和隐藏
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		ShareSDK.initSDK(getApplicationContext());
		// Passing this as the Callback sends every message on handler to handleMessage below.
		handler = new Handler(this);

		// 添加进任务栈
		PushApplication.addActivity(this);
		requestQueue = Volley.newRequestQueue(getBaseContext());
		// path stays null when the intent has no path extra, and the routing checks below test for
		// null before comparing it.
		if ((getIntent() != null)
				&& (getIntent().getStringExtra("path") != null)) {
			path = getIntent().getStringExtra("path");
		}

		setLandHorizontalOrVertical(false);

	}

	/**
	 * Registers the user id as the push alias. An empty id, or one rejected by
	 * ExampleUtil.isValidTagAndAlias, is dropped without notice; otherwise the work is posted to
	 * mHandler instead of being done here.
	 */
	private void setAliasa(String str) {
		String alias = str;
		if (TextUtils.isEmpty(alias)) {
			return;
		}

		if (!ExampleUtil.isValidTagAndAlias(alias)) {
			return;
		}

		// 调用 Handler 来异步设置别名
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
	}

	/**
	 * Created as a field initializer, so it is bound to the looper of the thread that constructs
	 * the activity, the main thread. This lets the version-check thread post UI work here.
	 */
	final private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case MSG_SET_ALIAS:

				Log.d("竭锐", (String) msg.obj);
				JPushInterface.setAliasAndTags(getApplicationContext(),
						(String) msg.obj, null, mAliasCallback);
				break;

			case MSG_SET_TAGS:
				Log.d("竭锐", "Set tags in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), null,
						(Set<String>) msg.obj, mTagsCallback);
				break;

			case VERSION_CHECK:
				Bundle bundle = msg.getData();
				// versionUpdateMain stores the parsed int as a string, so this parse only converts
				// it back. The bundle's url, content and force values go to checkVersion
				// unchanged.
				versionCode = Integer.parseInt(bundle.getString("versionCode"));
				url = bundle.getString("url");
				contentStr = bundle.getString("content");
				checkVersion(versionCode, url, contentStr,
						bundle.getString("force"));
				break;
			default:
				Log.i("竭锐", "Unhandled msg - " + msg.what);
			}
		}
	};

	/**
	 * Result of alias registration. Code 0 is success. Code 6002 is a timeout: if a network is
	 * connected, the same alias is queued again after 1000 * 60 = 60000 ms, and this can repeat
	 * for as long as timeouts continue. Any other code is only logged.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i("竭锐", logs);
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i("竭锐", logs);
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(
							mHandler.obtainMessage(MSG_SET_ALIAS, alias),
							1000 * 60);
				} else {
					Log.i("竭锐", "No network");
				}
				break;

			default:
				logs = "Failed with errorCode = " + code;
				Log.e("竭锐", logs);
			}

		}

	};
	/**
	 * Handles tags the same way but retries with the tag set instead of the alias. Unlike the
	 * alias callback, it also shows every outcome as a toast.
	 */
	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i("竭锐", logs);
				break;

			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i("竭锐", logs);
				if (ExampleUtil.isConnected(getApplicationContext())) {
					mHandler.sendMessageDelayed(
							mHandler.obtainMessage(MSG_SET_TAGS, tags),
							1000 * 60);
				} else {
					Log.i("竭锐", "No network");
				}
				break;

			default:
				logs = "Failed with errorCode = " + code;
				Log.e("竭锐", logs);
			}

			ExampleUtil.showToast(logs, getApplicationContext());
		}

	};

	// 登录方法
	public void login() {
		// Validates the form, then logs in with account and password. Checks run in order: empty
		// account, empty password, then the CheckZhengZe.isUserID format. Only the first failing
		// field shakes and shows an error, and no request is sent.
		mySharePreferences = getBaseContext().getSharedPreferences("xzglength",
				MODE_PRIVATE);
		editor1 = mySharePreferences.edit();

		// 登录
		AQuery aQuery = new AQuery(loginview);
		login_id = ((ClearEditText) loginview.findViewById(R.id.land_editText1));
		login_ps = ((PasswordEditText) loginview
				.findViewById(R.id.land_editText2));
		loginName = this.login_id.getText().toString();
		passWord = this.login_ps.getText().toString();
		if (loginName.equals("")) {
			login_id.startShakeAnimation();
			this.login_id.setError("输入的账号不能为空");
		} else if (passWord.equals("")) {
			this.login_ps.startShakeAnimation();
			this.login_ps.setError("输入的密码不能为空");
		} else {
			if (false == CheckZhengZe.isUserID(loginName)) {
				this.login_id.startShakeAnimation();
				this.login_id.setError("用户名格式有误");
			} else {
				// The raw account and password are handed to PushApplication.DengLu() before the
				// request is sent, whatever its outcome turns out to be.
				PushApplication.DengLu().setJST_ID(loginName);
				PushApplication.DengLu().setJST_PA(passWord);
				User user = new User();
				// Only the password goes through Uri.encode, so characters such as & or + in it
				// cannot split the query. The account is appended as typed, after it has passed
				// the format check.
				String url = "https://api.app.example/v25/manage/index.php/Home/User/login" + "?login_id="
						+ loginName
						+ "&pass=" + Uri.encode(passWord);

				// The dialog shown here is closed by dismissDialog at the start of both the
				// success and the error callback.
				showLoadingDialog();
				IRequest.get(this, url, null, "dialog",new RequestJsonListener<JSONObject>() {
							@Override
							public void requestSuccess(JSONObject data) {
								dismissDialog();
								if (data != null) {
									try {
										Log.i("-=-", "loginjson status:" + data.optString("status"));
										if (data.getString("status").equals(
												"00")) {
											SendUserLocation();
											// A successful login resets the xzgjr counter in the
											// xzglength preferences to 0.
											editor1.putInt(
													"xzgjr",
													0).commit();
											// Every data field is read with getString, so a
											// missing key throws into the empty catch below.
											// Values stored before that key stay stored, and the
											// routing further down is skipped, leaving the form on
											// screen.
											MyPreference
													.getInstance(
															getBaseContext())
													.SetPassword(
															data.getJSONObject(
																	"data")
																	.getString(
																			"md5Pass"));
											MyPreference
													.getInstance(
															getBaseContext())
													.SetEncode(data.getJSONObject("data").getString("encodePass"));
											MyPreference
													.getInstance(getBaseContext())
													.SetMingWenPassword(passWord);
											MyPreference.getInstance(getBaseContext()).SetLevel(data.getJSONObject("data").getString("level"));
											MyPreference.getInstance(getBaseContext()).SetTel(data.getJSONObject("data").getString("tel"));
											MyPreference.getInstance(getBaseContext()).SetIdCard(data.getJSONObject("data").getString("idCardNum"));
											MyPreference.getInstance(getBaseContext()).SetUserName(data.getJSONObject("data").getString("user_name"));
											MyPreference.getInstance(getBaseContext()).setJZID(data.getJSONObject("data").getString("jzId"));
											MyPreference.getInstance(getBaseContext()).SetShiMing(data.getJSONObject("data").getString("verify"));
											MyPreference.getInstance(getBaseContext()).setHUIYUAN(data.getJSONObject("data").getString("type"));
											MyPreference.getInstance(getBaseContext()).setUser_Jxt_Id(data.getJSONObject("data").getString("userId"));
											MyPreference.getInstance(getBaseContext()).setHPZL(data.getJSONObject("data").getString("HPZL"));
											setAliasa(data.getJSONObject("data").getString("userId"));
											// Starts a one-shot location fix; onLocationChanged
											// reports the resulting region together with the new
											// user id.
											StartTheFirstLocation();
											MyPreference
													.getInstance(
															getBaseContext())
													.setRow(2);
											NiMaDeDengLuBaoCunShiTiLei
													.getInstance()
													.setSuccessLogin(true);
											SharedPreferences mySharePreferences = getSharedPreferences(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID(), MODE_PRIVATE);
											Editor  editor = mySharePreferences.edit();
											editor.putBoolean("needMM", true);
											editor.commit();
											// Routing after login. With no path, the profile is
											// shown in place, and a returned tel of "0" also
											// raises the phone-verification prompt. Most named
											// paths open a target screen and finish; a few only
											// finish with a result code for the caller.
											if (path == null) {
												dismissDialog();
												setVip_loginedView();


												if (data.getJSONObject("data").getString("tel").equals("0")){
													if (custondialog != null) {
														custondialog.dismiss();
													}
													custondialog = createLoadingDialogDefeat(
															MemberFragmentActivity.this,
															"为了更好保护您的隐私，请进行手机验证", "现在",
															"稍后");
													jiebangwangluopanduan = 1;
													wangluoshibaipanduan = 1;
													custondialog.show();
												}
											} else if (path
													.equals("UcenterLogin")) {
												// UcenterLogin hands the response's syslogin value
												// back to the caller with result code 68.
												dismissDialog();
												Intent intent = new Intent();
												intent.putExtra("syslogin", data.getJSONObject("data").getString("syslogin"));
												MemberFragmentActivity.this
														.setResult(68, intent);
												MemberFragmentActivity.this
														.finish();
											} else if (path.equals("yyjc")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("path", "yuyuejianche");
												intent.putExtra("wodeyuyue", "wodeyuyue");
												startActivity(intent);
												finish();
											} else if (path.equals("jzhl")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("path", "jiazhaohuanling");
												intent.putExtra("wodeyuyue", "wodejiazhao");
												startActivity(intent);
												finish();
											} else if (path.equals("huiyuan")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("path", "huiyuan");
												intent.putExtra("url", getIntent().getStringExtra("url"));
												startActivity(intent);
												finish();
											} else if (path.equals("zxks")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												// The exam page receives the stored account id as
												// its userPhone parameter.
												intent.putExtra(
														"url",
														"http://exam.app.example"
																+ "/GateWay/DrivingTestService/CarSubjectOneController/studyBank"
																+ "?userPhone="
																+ MyPreference
																		.getInstance(
																				MemberFragmentActivity.this)
																		.getUser_Jxt_ID());
												intent.putExtra("path",
														"zaixiankaoshi");
												startActivity(intent);
												finish();
											} else if (path
													.equals("qipingguanggao")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												// qipingguanggao forwards the caller's share, path
												// and launch-ad extras to the web screen. type is
												// copied only when it equals kaipingzhongyou.
												intent.putExtra("webfenxiang", getIntent().getStringExtra("webfenxiang"));
												intent.putExtra("path", getIntent().getStringExtra("path"));

												if (getIntent().getStringExtra("type") != null) {
													if (getIntent().getStringExtra("type").equals("kaipingzhongyou")) {
														intent.putExtra("type","kaipingzhongyou");
													}
												}
												intent.putExtra("qipinglianjie", getIntent().getStringExtra("qipinglianjie"));
												intent.putExtra("qipinglunbo", getIntent().getStringExtra("qipinglunbo"));
												startActivity(intent);
												finish();
											} else if (path.equals("jiayoufuwu")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												// The fuel-service page is opened with the stored
												// phone number as platformCode.
												intent.putExtra("url", "http://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode="+ MyPreference.getInstance(MemberFragmentActivity.this).getTel());
												intent.putExtra("path","jiayoufuwu");
												intent.putExtra("webfenxiang","share");
												startActivity(intent);
												finish();
											}else if (path.equals("chekuaipai")) {
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, AYX_Activity.class);
												startActivity(intent);
												finish();
											}else if (path.equals("wfcxcar")) {
												dismissDialog();
												Intent intent = new Intent(getBaseContext(),CLChaJiaoActivity.class);
												startActivity(intent);
												finish();
											}else if (path.equals("saomiao")) {
												dismissDialog();
												Intent intent = new Intent(getBaseContext(), CaptureActivity.class);
												startActivity(intent);
												finish();
											}else if (path.equals("MainShop")) {
												dismissDialog();
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("url", "https://m.hsz88.com/index.php?act=get_appusers&app_username="+MyPreference.getInstance(MemberFragmentActivity.this).getTel()+"&account="+ MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID()+"&usertype=4");
												intent.putExtra("path","MainShop");
												intent.putExtra("webfenxiang","share");
												startActivity(intent);
												finish();
											}else if (path.equals("tesefuwuaaa")) {
												dismissDialog();
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("url", getIntent().getStringExtra("url"));
												intent.putExtra("path","tesefuwuaaa");
												intent.putExtra("webfenxiang","share");
												startActivity(intent);
												finish();
											}else if (path.equals("tesefuwubbb")) {
												dismissDialog();
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, BaoXianActivity.class);
												startActivity(intent);
												finish();
											}else if (path.equals("tesefuwuccc")) {
												dismissDialog();
												Intent intent = new Intent(MemberFragmentActivity.this,WebZSSCActivity.class);
												// Appends the stored user id as a userId parameter
												// to the url the caller passed in.
												intent.putExtra("url", getIntent().getStringExtra("url")+"?userId="+MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID());
												intent.putExtra("webfenxiang", "share");
												intent.putExtra("path", "tesefuwuccc");
												startActivity(intent);
												finish();
											}else if (path.equals("tesefuwueee")) {
												dismissDialog();
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("url", getIntent().getStringExtra("url")+"?userId="+MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID());
												intent.putExtra("path","tesefuwueee");
												intent.putExtra("webfenxiang","share");
												startActivity(intent);
												finish();
											}else if (path.equals("wfcxdriverid")) {
												dismissDialog();
												Intent intent = new Intent(MemberFragmentActivity.this,JZChaJiaoActivity.class);
												intent.putExtra("gerenzhongxin", "mydriverid");
												intent.putExtra("path", "wfcxdriverid");
												startActivity(intent);
												finish();
											}else if (path.equals("yangguangbaoxian")) {
												dismissDialog();
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
												intent.putExtra("path","yangguangbaoxian");
												intent.putExtra("tag", "yangguangbaoxian_notitle");
												startActivity(intent);
												finish();
												DjxUtils.umengKaiping(getApplicationContext(), "25");
											}else if (path.equals("umeng_weishequ")) {
												// umeng_weishequ does not finish here.
												// RequestJSTUserInformation opens the community
												// screen and finishes once its own request
												// completes.
												RequestJSTUserInformation();
											}else if (path.equals("hmsc_liebiao")) {
												dismissDialog();
												// hmsc_liebiao returns result 15 after a login,
												// while backing out of this screen returns 16, so
												// the caller can tell the two apart.
												setResult(15);
												finish();
											}else if (path.equals("hmsc")) {
												dismissDialog();
												Log.e("***********", "xxxxxxxxxxxx");
												Intent intent = new Intent();
												intent.setClass(MemberFragmentActivity.this, JRHMSCWebView.class);
												intent.putExtra("youzan",getIntent().getStringExtra("youzan"));
												if ((getIntent().getStringExtra("path_lunbotongji")!=null)&&(getIntent().getStringExtra("path_lunbotongji").equals("bannerJump"))) {
													intent.putExtra("path_lunbotongji","bannerJump");
													intent.putExtra("lunboType",getIntent().getStringExtra("lunboType"));
												}
												startActivity(intent);
												finish();
											}else if (path.equals("clxx")) {
												dismissDialog();
												Intent intent = new Intent(getBaseContext(),XianXiaJiaoFei.class);
												startActivity(intent);
												finish();
											}else if (path.equals("feirenche")) {
												dismissDialog();
												Intent intent = new Intent(getBaseContext(),MainActivity.class);
												startActivity(intent);
												finish();
											}else if (path.equals("jzxx")) {
												// jzxx 不做处理
											}else if (path.equals("xx")) {
												// xx and myAct finish with result codes 77 and 78;
												// myActivity finishes without setting a result.
												dismissDialog();
												setResult(77);
												finish();
											}else if (path.equals("wfjf")) {
												dismissDialog();
												// wfjf opens the payment screen but, unlike the
												// other paths, keeps this activity open.
												Intent intent = new Intent(getBaseContext(),XianXiaJiaoFei.class);
												startActivity(intent);
											}else if (path.equals("myActivity")) {
												dismissDialog();
												finish();
											}else if (path.equals("myAct")) {
												dismissDialog();
												setResult(78);
												finish();
											}else if (path.equals("tesefuwuddd")) {
												dismissDialog();
												Intent intent = new Intent(MemberFragmentActivity.this,WebZSSCActivity.class);
												intent.putExtra("url", "http://203.0.113.10:8073/tourismService/tourism/homeBanner?userId="+MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID());
												intent.putExtra("path", "tesefuwuddd");
												intent.putExtra("webfenxiang", "share");
												startActivity(intent);
												finish();
											}else if (path.equals("yichedaijia")) {
												dismissDialog();
												Intent intent = new Intent(getBaseContext(),WebZSSCActivity.class);
												intent.putExtra("url", getIntent().getStringExtra("url"));
												intent.putExtra("path", "yichedaijia");
												startActivity(intent);
												finish();
											}
											else {
												// Any path not listed above behaves like a null
												// path: the profile is shown and the phone prompt
												// may follow.
												dismissDialog();
												setVip_loginedView();

												if (data.getJSONObject("data").getString("tel").equals("0")){
													if (custondialog != null) {
														custondialog.dismiss();
													}
													custondialog = createLoadingDialogDefeat(MemberFragmentActivity.this, "为了更好保护您的隐私，请进行手机验证", "现在", "稍后");
													jiebangwangluopanduan = 1;
													wangluoshibaipanduan = 1;
													custondialog.show();
												}
											}
										} else {
											// A non-00 status is shown as a wrong password
											// together with the server's msg, and row 0 marks the
											// user as logged out.
											login_ps.startShakeAnimation();
											login_ps.setError("登录密码错误");
											Toast.makeText(
													MemberFragmentActivity.this,
													data.getString("msg"),
													Toast.LENGTH_LONG).show();
											MyPreference
													.getInstance(
															getBaseContext())
													.setRow(0);
										}

									} catch (Exception e) {

									}
								}
							}

							@Override
							public void requestError(VolleyError e) {
								// A network failure leaves the stored login state untouched and
								// keeps the form on screen.
								dismissDialog();
								Toast.makeText(
										getApplicationContext(),
										"登陆失败，请重新尝试",
										Toast.LENGTH_LONG).show();
							}
						});
			}
		}
	}

	private Button btnBaoxian;
	private Button btnZhongYou;

	private void getUser_2() {
		IRequest.get(this, "http://api.app.example/v25/manage/home/user/getUser",
				null, new RequestJsonListener<JSONObject>() {
					@Override
					public void requestError(VolleyError e) {
					}

					@Override
					public void requestSuccess(JSONObject data) {

					}
				});
	}

	/**
	 * Sets code to 2, swaps the profile into the container, sets the verification panels from the
	 * stored ShiMing flag and then fills the profile. Only "1" shows the verified panel and only
	 * "0" or empty shows the unverified one; any other value leaves both panels as they were.
	 */
	private void setVip_loginedView() {
		code = 2;
		if(container.getChildCount()!=0) container.removeAllViews();
		container.addView(loginedview);
		if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")){
			llShimingTrue.setVisibility(View.VISIBLE);
			llShimingFalse.setVisibility(View.GONE);
		}
		if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")||MyPreference.getInstance(getBaseContext()).getShiMing().equals("")){
			llShimingFalse.setVisibility(View.VISIBLE);
			llShimingTrue.setVisibility(View.GONE);
		}
		getmyInfo(loginedview);
	}

	/**
	 * Returns the shared profile data, or null if no fetch has succeeded yet.
	 */
	public static JSONObject getJson() {
		return userInfo;
	}

	/**
	 * Runs each time the screen returns to the foreground, so the layout is chosen again from the
	 * stored row every time; any value other than 2 shows the login form.
	 */
	@Override
	protected void onResume() {
		super.onResume();


		MobclickAgent.onResume(this);
		// Sets the ruanyinyong bag flag. When that instance's tag is startTimer, it also runs
		// fengzhuangleiXZG.fenzhuang with the base context.
		ruanyinyong.getInstance().setJrBag(true);
		if(ruanyinyong.getInstance().getJrTag().equals("startTimer")){
			fengzhuangleiXZG.getInstance();
			fengzhuangleiXZG.fenzhuang(getBaseContext());
		}
		if (MyPreference.getInstance(getBaseContext()).getRow() != 2) {
			setVip_loginView();
		} else {
			setVip_loginedView();
			// A stored tel equal to the placeholder text, "0" or empty means no phone is bound;
			// getmyInfo writes that placeholder when tel_true is "0". The prompt is recreated on
			// each resume for as long as this holds.
			if ((MyPreference.getInstance(getBaseContext()).getTel().equals("请输入您绑定的手机号"))||MyPreference.getInstance(getBaseContext()).getTel().equals("0")||MyPreference.getInstance(getBaseContext()).getTel()==null||MyPreference.getInstance(getBaseContext()).getTel().isEmpty()) {
				if (custondialog != null) {
					custondialog.dismiss();
				}
				custondialog = createLoadingDialogDefeat(MemberFragmentActivity.this, "为了更好保护您的隐私，请进行手机验证", "现在", "稍后");
				jiebangwangluopanduan = 1;
				wangluoshibaipanduan = 1;
				custondialog.show();
			}
		}
		// The badge request is sent whether or not a user is logged in.
		XzgRedPoint();
	}


	/**
	 * Fills the profile header. With load tag "2" it uses the values cached by an earlier fetch
	 * and sends no request. Otherwise it hides the content behind a loading panel and fetches user
	 * info.
	 */
	private void getmyInfo(final View loginedview) {
		initloginedviewData();

		if(MyPreference.getInstance(getBaseContext()).getUserDataLoadTag().equals("2")){
			((TextView) loginedview.findViewById(R.id.my_jxtid))
					.setText("ID:" + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID());
			((TextView) loginedview.findViewById(R.id.my_nickname))
					.setText(MyPreference.getInstance(getBaseContext()).getUserNickName());
			CircleImageView doctor=(CircleImageView)loginedview.findViewById(R.id.my_tx);
			MLog.i("-=-",MyPreference.getInstance(getBaseContext()).getTx());
			// Glide loads the avatar URL that the fetch branch below cached through setTx.
			Glide.with(this).load(MyPreference.getInstance(getBaseContext()).getTx()).into(doctor);
			// Level "0" hides the icon and "1" to "3" each pick a drawable. Any other non-empty
			// value leaves the icon as it was.
			if(MyPreference.getInstance(getBaseContext()).getLevel()==null||MyPreference.getInstance(getBaseContext()).getLevel().equals("")||MyPreference.getInstance(getBaseContext()).getLevel().isEmpty()){
				ivLevel.setVisibility(View.GONE);
			}
			else{
				if(MyPreference.getInstance(getBaseContext()).getLevel().equals("0")){
					ivLevel.setVisibility(View.GONE);
				}
				if (MyPreference.getInstance(getBaseContext()).getLevel().equals("1")) {
					ivLevel.setBackgroundResource(R.drawable.onedengji);
				}
				if (MyPreference.getInstance(getBaseContext()).getLevel().equals("2")) {
					ivLevel.setBackgroundResource(R.drawable.icon_hy2);
				}
				if (MyPreference.getInstance(getBaseContext()).getLevel().equals("3")) {
					ivLevel.setBackgroundResource(R.drawable.threedengji);
				}
				if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")){
					llShimingTrue.setVisibility(View.VISIBLE);
					llShimingFalse.setVisibility(View.GONE);
				}
			}
		}
		else {
			// INVISIBLE keeps the content's space in the layout while the loading panel covers it.
			// The error callback and a fully parsed success swap them back; a JSONException
			// partway through leaves the loading panel up.
			jiazaizhongyincangdedongxi.setVisibility(View.INVISIBLE);
			jiazaiduihuakuang.setVisibility(View.VISIBLE);
			IRequest.get(this, "https://api.app.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8", null, new RequestJsonListener<JSONObject>() {

						@Override
						public void requestError(VolleyError e) {
							jiazaizhongyincangdedongxi.setVisibility(View.VISIBLE);
							jiazaiduihuakuang.setVisibility(View.GONE);
							Toast.makeText(getApplicationContext(), "暂无网络", Toast.LENGTH_LONG).show();
						}

						@Override
						public void requestSuccess(JSONObject object) {
							try {
								if (object != null) {
									if (object.getString("status").equals("00")) {
										if (object.getString("status").equals("00")) {
											JSONObject json = object.getJSONObject("data");
											// Kept in the static field so that other screens can
											// read it through getJson.
											userInfo = json;
											((TextView) loginedview.findViewById(R.id.my_jxtid))
													.setText("ID:" + json.getString("userId"));
											((TextView) loginedview.findViewById(R.id.my_nickname))
													.setText(json.getString("nickname"));
											ImageView doctor=(ImageView)loginedview.findViewById(R.id.my_tx);

											if(MyPreference.getInstance(getBaseContext()).getLevel()==null||MyPreference.getInstance(getBaseContext()).getLevel().equals("")||MyPreference.getInstance(getBaseContext()).getLevel().isEmpty()){
												ivLevel.setVisibility(View.GONE);
											}
											else{
												if (MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).getLevel().equals("0")) {
													ivLevel.setVisibility(View.GONE);
												}
												if (MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).getLevel().equals("1")) {
													ivLevel.setBackgroundResource(R.drawable.onedengji);
												}
												if (MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).getLevel().equals("2")) {
													ivLevel.setBackgroundResource(R.drawable.twodengji);
												}
												if (MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).getLevel().equals("3")) {
													ivLevel.setBackgroundResource(R.drawable.threedengji);
												}
												if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")){
													llShimingTrue.setVisibility(View.VISIBLE);
													llShimingFalse.setVisibility(View.GONE);
												}
											}
											if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")||MyPreference.getInstance(getBaseContext()).getShiMing().equals("")){
												llShimingFalse.setVisibility(View.VISIBLE);
												llShimingTrue.setVisibility(View.GONE);
											}

											// A tel_true of "0" stores the placeholder text that
											// onResume treats as an unbound phone.
											if(json.getString("tel_true").equals("0")){
												MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).SetTel("请输入您绑定的手机号");
											}
											else{
												MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).SetTel(json.getString("tel_true"));
											}
											// isRmote "1" means avatar is already a full URL. Any
											// other value means a path joined to the API base, so
											// "a.png" becomes the base followed by "a.png". The
											// resolved URL is cached for the load-tag branch.
											if(json.getString("isRmote").equals("1")){
												Glide.with(MemberFragmentActivity.this).load(json.getString("avatar")).into(doctor);
												MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).setTx(json.getString("avatar"));
											}
											else{
												Glide.with(MemberFragmentActivity.this).load("https://api.app.example/v25/manage/" + json.getString("avatar")).into(doctor);
												MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).setTx("https://api.app.example/v25/manage/" + json.getString("avatar"));
											}
											jiazaizhongyincangdedongxi.setVisibility(View.VISIBLE);
											jiazaiduihuakuang.setVisibility(View.GONE);
											MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).setUserNickName(json.getString("nickname"));
											// The tag is set last, so the cache is used next time
											// only after every field above was read and stored.
											MyPreference.getInstance(MemberFragmentActivity.this.getBaseContext()).setUserDataLoadTag("2");
										} else {
											object.toString().contains("not");
										}
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
		}

	}

	/**
	 * Sets code to 1, swaps in the login form, clears the password and prefills the account with
	 * the stored user id. The form's buttons are bound again on each call.
	 */
	private void setVip_loginView() {
		code = 1;
		if(container.getChildCount()!=0) container.removeAllViews();
		container.addView(loginview);
		final AQuery quer2 = new AQuery(loginview);
		quer2.id(R.id.land_editText2).text("");
		quer2.id(R.id.land_editText1).text(MyPreference.getInstance(getBaseContext()).getUser_Id());
		quer2.id(R.id.land_button).clicked(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(MemberFragmentActivity.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				// 登录
				login();
			}
		});

		//QQ登陆
		quer2.id(R.id.login_qq).clicked(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The QQ and WeChat buttons do not start authorization here. Both show the dialog
				// asking the user to log in with the bound phone number.
				shimingDialog1();
			}

		});
		//微信登陆
		quer2.id(R.id.login_weixin).clicked(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shimingDialog1();
			}

		});

		quer2.id(R.id.regeister_button).clicked(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MemberFragmentActivity.this,
						RegresiterActivity.class);
				startActivity(intent);
				// Register and password recovery both close this screen after starting their
				// target.
				finish();
			}
		});

		// 找回密码
		quer2.id(R.id.findpassword).clickable(true)
				.clicked(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(MemberFragmentActivity.this,
								FindPasswordActivity.class);
						intent.putExtra("type", "3");

						startActivity(intent);
						finish();
					}
				});
	}

	/**
	 * The same as shimingDialog3. Confirming opens identity verification for request 22, and
	 * onActivityResult refreshes the verification panels when it returns.
	 */
	private void shimingDialog2() {
		AlertDialog.Builder  builder = new AlertDialog.Builder(this);
		builder.setTitle("温馨提示");
		builder.setMessage("为了更好的保护您的隐私请进行身份认证功能。\n");

		builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent(MemberFragmentActivity.this,ShiMingRenZhengActivity.class);
				intent.putExtra("wode", "wode");
				intent.putExtra("type", "0");
				startActivityForResult(intent, 22);
			}
		});

		builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * The same dialog as shimingDialog2, with the same request code 22.
	 */
	private void shimingDialog3() {
		AlertDialog.Builder  builder = new AlertDialog.Builder(this);
		builder.setTitle("温馨提示");
		builder.setMessage("为了更好的保护您的隐私请进行身份认证功能。\n");

		builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent(MemberFragmentActivity.this,ShiMingRenZhengActivity.class);
				intent.putExtra("wode", "wode");
				intent.putExtra("type", "0");
				startActivityForResult(intent, 22);
			}
		});

		builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Shown by the third-party login buttons. The positive button opens password recovery with
	 * type "3" and closes this screen.
	 */
	private void shimingDialog1() {
		AlertDialog.Builder  builder = new AlertDialog.Builder(this);
		builder.setTitle("温馨提示");
		builder.setMessage("请使用已绑定的手机号进行登录。");

		builder.setPositiveButton("密码找回",  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent intent = new Intent();
				intent.setClass(MemberFragmentActivity.this,
						FindPasswordActivity.class);
				intent.putExtra("type", "3");

				startActivity(intent);
				finish();
			}
		});

		builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Built in RequestJSTUserInformation and started from its error callback and from each
	 * community-login outcome.
	 */
	private Intent umeng_SheQuIntent;

	/**
	 * Sent as the source parameter and placed first in the signed string in theThruseR.
	 */
	private String laiyuanID = "";

	/**
	 * 认证方法
	 */
	private void authorize(Platform plat) {
		// A null platform only shows a toast. Results come back through this activity's
		// PlatformActionListener methods, which act only on ACTION_USER_INFOR.
		if (plat == null) {
			Toast.makeText(getApplicationContext(), "没有授权", Toast.LENGTH_SHORT).show();
			return;
		}

		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null); // 授权并获取用户信息
	}

	/**
	 * onRestart checks this while the login form is showing: 1 lets the activity stay once and is
	 * reset to 0, and any other value closes it.
	 */
	private int shouquanTag = 0;

	
	/**
	 * When the user comes back to this activity while the login form is displayed (code 1), it
	 * finishes unless shouquanTag was 1. With the profile displayed, it stays.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (code == 1) {
			if (shouquanTag == 1) {
				shouquanTag = 0;
			} else {
				MemberFragmentActivity.this.finish();
			}
		}
		System.out.println("rstart");
	}

	
	/**
	 * Shared click handler for the profile rows and for the phone-prompt buttons registered in
	 * createLoadingDialogDefeat. Each case starts its screen, and most rows also record a
	 * DjxUtils.umengKaiping event id.
	 */
	@Override
	public void onClick(View v) {
		Intent intent2 = new Intent();
		switch (v.getId()) {

			// The "later" button only closes the prompt.
			case R.id.dialog_defeat_jiedbang_linearlayout:// 稍后
				if (jiebangwangluopanduan == 1) {
					if (custondialog != null) {
						custondialog.dismiss();
					}
				}
				break;
			// The "now" button opens FindPasswordActivity with type "1" for request 1.
			// onActivityResult shows a success toast when that returns result 2 with data.
			case R.id.dialog_defeat_jiazai_linearlayout:// 现在验证手机
				if (wangluoshibaipanduan == 1) {
					if (custondialog != null) {
						custondialog.dismiss();
					}
					intent2.setClass(MemberFragmentActivity.this,
							FindPasswordActivity.class);
					intent2.putExtra("type", "1");
					startActivityForResult(intent2, 1);
				}
				break;
			case R.id.myHDOrder://活动订单
				intent2.setClass(getBaseContext(), WebZSSCActivity.class);
				intent2.putExtra("path", "HDOrder");
				startActivity(intent2);
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "34");
				break;

			case R.id.ll_yinsi://隐私
				intent2.setClass(getBaseContext(), YinSIActivity.class);
				startActivity(intent2);
				break;
			case R.id.myPayRecode://我的发单
				intent2.setClass(getBaseContext(), FaDanListActivity.class);
				startActivity(intent2);
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "17");
				break;
			case R.id.mySettings://设置
				intent2.setClass(getBaseContext(), SafetySettingActivity.class);
				startActivity(intent2);
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "SETTING");
				break;
			case R.id.address_manager://收货地址
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "54");
				// The address manager needs a token first, so its screen is opened from
				// RequestTheAddressToken's callback rather than here.
				RequestTheAddressToken();
				break;
			case R.id.myTuiGuang://推广
				intent2.setClass(this, PopularizeAppActivity.class);
				intent2.putExtra("url", MyPreference.getInstance(this).getUser_Jxt_ID());
				startActivity(intent2);
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "TGAPP");
				break;
			case R.id.myHelp://帮助与反馈
				intent2.setClass(getBaseContext(), WebZSSCActivity.class);
				intent2.putExtra("path", "bangzhuyufankui");
				startActivity(intent2);
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "HELPFANKUI");
				break;
			case R.id.myAboutUs://关于我们
				intent2.setClass(getBaseContext(), WebZSSCActivity.class);
				intent2.putExtra("path", "guanyuwomen");
				startActivity(intent2);
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "ABOUTOUS");
				break;
			case R.id.ll_gengxin://检查更新
					checkSdkVersion();
				break;
			case R.id.rl_meaage://消息列表
				Intent intent = new Intent(MemberFragmentActivity.this, MessageActivity.class);
				startActivity(intent);
				break;
			case R.id.jiazaizhongyincangdedongxi://个人信息
				// Opens profile details for request 3; onActivityResult handles its result 3.
				DjxUtils.umengKaiping(MemberFragmentActivity.this, "gerenxinxi");
				intent2.setClass(getBaseContext(), MyInformation.class);
				startActivityForResult(intent2, 3);
				break;
			case R.id.ll_my_huiyuan://我的会员
				// StringUtils.isHasZhi checks that a user id is stored before the membership URL
				// is built from it.
				if (StringUtils.isHasZhi(MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID())) {
					intent2.setClass(getBaseContext(), WebZSSCActivity.class);
					intent2.putExtra("path", "myhuiyuan");
					intent2.putExtra("url", "http://api.app.example/v25/manage/home/User/VIP_KT?userId="+MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID());
					startActivity(intent2);
				}else {
					Toast.makeText(getApplicationContext(), "用户ID为空!", Toast.LENGTH_LONG).show();
				}

				break;
			case R.id.my_xcjly:
				intent2.setClass(getBaseContext(), AYX_Activity.class);
				startActivity(intent2);
				break;
			default:
				break;
		}
	}

	/**
	 * Creates a new fragment on each call and keeps only the latest one in dialoga, so
	 * dismissDialog can hide only that one.
	 */
	public void showLoadingDialog() {
		dialoga = new LoadingFragment();
		dialoga.show(this.getSupportFragmentManager(), "Loading");
	}

	/**
	 * Does nothing when no fragment is held or it is not in dialog mode. onDestroy sets dialoga to
	 * null.
	 */
	public void dismissDialog() {
		if (dialoga != null) {
			if (dialoga.getShowsDialog()) {
				dialoga.dismiss();
			}
		}
	}

	// 设置等待Dialog
	private LinearLayout jiazaiLinearLayout;

	private LinearLayout jiebangLinearLayout;

	private SharedPreferences splocation;

	/**
	 * Builds the two-button prompt from loading_defeat_dialog using msg and both labels. Both
	 * buttons call back into onClick, which acts only when the matching flag is 1, so callers set
	 * jiebangwangluopanduan and wangluoshibaipanduan before show(). Outside touches do not close
	 * it, but the back key still can, since the Dialog stays cancelable.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,
											String jiazai, String jiebang) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_view);
		TextView tipTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_tipTextView);// 提示文字
		TextView jiazaiTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_jiazai);
		TextView jiebangTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);
		tipTextView.setText(msg);
		jiazaiTextView.setText(jiazai);
		jiebangTextView.setText(jiebang);
		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog2);
		loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不可以取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		return loadingDialog;
	}

	/**
	 * Handles results from profile details (3), identity verification (22) and phone binding (1).
	 * It then defers to the superclass so that fragments also receive the result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 3) && (resultCode == 3)) {
			// getmyInfo uses its cache when the load tag is "2", so this refetches only if that
			// tag no longer reads "2".
			getmyInfo(loginedview);

		}
		// Uses ||, so result code 22 from any request, or request 22 with any result, refreshes
		// the panels from the stored ShiMing flag.
		if ((requestCode == 22) || (resultCode == 22)) {
			if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("1")){
				llShimingTrue.setVisibility(View.VISIBLE);
				llShimingFalse.setVisibility(View.GONE);
			}
			if(MyPreference.getInstance(getBaseContext()).getShiMing().equals("0")||MyPreference.getInstance(getBaseContext()).getShiMing().equals("")){
				llShimingFalse.setVisibility(View.VISIBLE);
				llShimingTrue.setVisibility(View.GONE);
			}
		}
		// Phone binding counts as successful only when request 1 returns result 2 with a non-null
		// intent.
		if ((data != null) && (requestCode == 1) && (resultCode == 2)) {
			Toast.makeText(getApplicationContext(), "成功绑定手机号码!",Toast.LENGTH_LONG).show();
		}


		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only the user-info action is forwarded; the handler then closes the loading dialog.
	 */
	@Override
	public void onCancel(Platform arg0, int arg1) {
		if (arg1 == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(MSG_AUTH_CANCEL);
		}
	}

	/**
	 * Icon, id and nickname are stored in fields before MSG_AUTH_COMPLETE is posted, because
	 * theThruseR reads them from those fields on the handler's thread.
	 */
	@Override
	public void onComplete(Platform plat, int action,
						   HashMap<String, Object> res) {
		if (action == Platform.ACTION_USER_INFOR) {
			PlatformDb platDB = plat.getDb(); // 获取平台数据DB

			// 通用拿法，不论什么平台都能拿到
			String token = platDB.getToken(); // 获取授权token
			userIcon = platDB.getUserIcon(); // 获取用户头像
			userID = platDB.getUserId(); // 获取用户ID
			userNick = platDB.getUserName(); // 获取用户昵称
			String userGender = platDB.getUserGender(); // 获取用户性别
			Message msg = new Message();
			msg.what = MSG_AUTH_COMPLETE;
			handler.sendMessage(msg);
		}
	}

	/**
	 * User-info errors are forwarded so the dialog can be closed; the stack trace is printed for
	 * every action.
	 */
	@Override
	public void onError(Platform plat, int action, Throwable t) {
		if (action == Platform.ACTION_USER_INFOR) {
			handler.sendEmptyMessage(MSG_AUTH_ERROR);
		}
		t.printStackTrace();
	}

	/**
	 * Runs on the thread that created handler. Cancel and error close the loading dialog, and
	 * completion starts the server login once. Returning false lets the Handler's own
	 * handleMessage run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_AUTH_CANCEL:
		case MSG_AUTH_ERROR:
			dismissDialog();
			break;
		case MSG_AUTH_COMPLETE:
			// x starts at 1 and is cleared after the first completion, so later MSG_AUTH_COMPLETE
			// messages to this instance are ignored.
			if (x == 1) {
				theThruseR();
				x = 0;
			}
			break;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 第三方账号通用登录方法
	 */
	private void theThruseR() {
		// Logs in to the server with the third-party identity gathered in onComplete. The
		// timestamp is the current time in milliseconds as a decimal string, and the avatar URL is
		// URL-encoded as UTF-8 before it is sent and signed.
		timestamp = String.valueOf(System.currentTimeMillis());
		try {
			encodedAvatar = URLEncoder.encode(userIcon, "UTF-8");
			encodedAvatar = encodedAvatar.trim();
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}

		AQuery aq2 = new AQuery(getApplicationContext());
		RequestParams params = new RequestParams();
		params.put("source", laiyuanID.trim());// 来源
		params.put("devid", "zxc".trim());// 设备号
		params.put("time", timestamp.trim());// 时间戳
		params.put("id", userID.trim());// 用户ID
		params.put("nick", userNick.trim());// 用户昵称
		params.put("nonick", "1");// 用户昵称是否已修改
		params.put("avatar", encodedAvatar);// 用户头像
		// The signed string joins source, devid, time, id and avatar in this order; nick and
		// nonick are sent but not signed. Changing the order, the set of fields or the avatar
		// encoding changes the sign value.
		String str = ("source=" + laiyuanID + "&devid=zxc" + "&time="
				+ timestamp + "&id=" + userID + "&avatar=" + encodedAvatar)
				.trim();
		// substring(8, 24) keeps 16 characters of the digest string, from index 8 up to but not
		// including 24.
		params.put("sign", MD5Secrect.getMD5(str).substring(8, 24));// 密文
		String url = "https://api.app.example/v25/manage/index.php/Home/User/thirdparty";
		IRequest.post(this, url, null, params, new RequestJsonListener<JSONObject>() {

					@Override
					public void requestSuccess(JSONObject data) {
						if (data != null) {
							try {
								if (data.getString("status").equals("00")) {
									// On status 00, row 2 marks the user as logged in, the
									// returned password value and id are stored, a location fix is
									// started and the id is registered as push alias, all before
									// routing.
									SendUserLocation();
									MyPreference
											.getInstance(getBaseContext())
											.setRow(2);
									MyPreference
											.getInstance(
													getApplicationContext())
											.SetPassword(
													data.getJSONObject("data")
															.getString(
																	"md5Pass"));
									MyPreference
											.getInstance(
													getApplicationContext())
											.setUser_Jxt_Id(
													data.getJSONObject("data")
															.getString(
																	"userId"));
									StartTheFirstLocation();
									setAliasa(data.getJSONObject("data").getString("userId"));
									Toast.makeText(
											getApplicationContext(),
											"登录成功",
											Toast.LENGTH_SHORT).show();
									NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(true);
									// Routing follows login() for a subset of paths: null,
									// UcenterLogin, yyjc, jzhl, zxks, qipingguanggao, jiayoufuwu,
									// yangguangbaoxian, umeng_weishequ, hmsc_liebiao, hmsc,
									// tesefuwuddd and myActivity. Any other path falls through to
									// the profile view.
									if (path == null) {
										dismissDialog();
										setVip_loginedView();

										if (data.getJSONObject("data").getString("tel").equals("0")){
											if (custondialog != null) {
												custondialog.dismiss();
											}
											custondialog = createLoadingDialogDefeat(
													MemberFragmentActivity.this,
													"为了更好保护您的隐私，请进行手机验证", "现在",
													"稍后");
											jiebangwangluopanduan = 1;
											wangluoshibaipanduan = 1;
											custondialog.show();
										}
									}

									else if (path.equals("UcenterLogin")) {
										dismissDialog();
										Intent intent = new Intent();
										intent.putExtra("syslogin", data.getJSONObject("data").getString("syslogin"));
										MemberFragmentActivity.this.setResult(68, intent);
										MemberFragmentActivity.this.finish();
									} else if (path.equals("yyjc")) {
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
										intent.putExtra("path", "yuyuejianche");
										intent.putExtra("wodeyuyue", "wodeyuyue");
										startActivity(intent);
										finish();
									} else if (path.equals("jzhl")) {
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
										intent.putExtra("path", "jiazhaohuanling");
										intent.putExtra("wodeyuyue", "wodejiazhao");
										startActivity(intent);
										finish();
									} else if (path.equals("zxks")) {
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
										intent.putExtra(
												"url",
												"http://exam.app.example"
														+ "/GateWay/DrivingTestService/CarSubjectOneController/studyBank"
														+ "?userPhone="
														+ MyPreference
																.getInstance(
																		MemberFragmentActivity.this)
																.getUser_Jxt_ID());
										intent.putExtra("path",
												"zaixiankaoshi");
										startActivity(intent);
										finish();
									} else if (path
											.equals("qipingguanggao")) {
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
										intent.putExtra("webfenxiang", getIntent().getStringExtra("webfenxiang"));
										intent.putExtra("path", getIntent().getStringExtra("path"));

										if (getIntent().getStringExtra("type") != null) {
											if (getIntent().getStringExtra("type").equals("kaipingzhongyou")) {
												intent.putExtra("type","kaipingzhongyou");
											}
										}
										intent.putExtra("qipinglianjie", getIntent().getStringExtra("qipinglianjie"));
										intent.putExtra("qipinglunbo", getIntent().getStringExtra("qipinglunbo"));
										startActivity(intent);
										finish();
									} else if (path.equals("jiayoufuwu")) {
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
										intent.putExtra("url", "http://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode="+ MyPreference.getInstance(MemberFragmentActivity.this).getTel());
										intent.putExtra("path","jiayoufuwu");
										intent.putExtra("webfenxiang","share");
										startActivity(intent);
										finish();
									}else if (path.equals("yangguangbaoxian")) {
										dismissDialog();
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, WebZSSCActivity.class);
										intent.putExtra("path","yangguangbaoxian");
										intent.putExtra("tag", "yangguangbaoxian_notitle");
										startActivity(intent);
										finish();
										DjxUtils.umengKaiping(getApplicationContext(), "25");
									}else if (path.equals("umeng_weishequ")) {
										RequestJSTUserInformation();
									}else if (path.equals("hmsc_liebiao")) {
										dismissDialog();
										setResult(15);
										finish();
									}else if (path.equals("hmsc")) {
										dismissDialog();
										Intent intent = new Intent();
										intent.setClass(MemberFragmentActivity.this, JRHMSCWebView.class);
										intent.putExtra("youzan",getIntent().getStringExtra("youzan"));
										if ((getIntent().getStringExtra("path_lunbotongji")!=null)&&(getIntent().getStringExtra("path_lunbotongji").equals("bannerJump"))) {
											intent.putExtra("path_lunbotongji","bannerJump");
											intent.putExtra("lunboType",getIntent().getStringExtra("lunboType"));
										}
										startActivity(intent);
										finish();
									}else if (path.equals("tesefuwuddd")) {
										dismissDialog();
										Intent intent = new Intent(MemberFragmentActivity.this,WebZSSCActivity.class);
										intent.putExtra("url", "http://203.0.113.10:8073/tourismService/tourism/homeBanner?userId="+MyPreference.getInstance(MemberFragmentActivity.this).getUser_Jxt_ID());
										intent.putExtra("path", "tesefuwuddd");
										intent.putExtra("webfenxiang", "share");
										startActivity(intent);
										finish();
									}else if (path.equals("myActivity")) {
										dismissDialog();
										finish();
									}
									else {
										dismissDialog();

										setVip_loginedView();

										if (data.getJSONObject("data").getString("tel").equals("0")){
											if (custondialog != null) {
												custondialog.dismiss();
											}
											custondialog = createLoadingDialogDefeat(MemberFragmentActivity.this, "为了更好保护您的隐私，请进行手机验证", "现在", "稍后");
											jiebangwangluopanduan = 1;
											wangluoshibaipanduan = 1;
											custondialog.show();
										}
									}
								} else {
									// A non-00 status keeps the login form on screen, shows a
									// retry toast and closes the loading dialog.
									Toast.makeText(
											getApplicationContext(),
											"登陆失败，请重试",
											Toast.LENGTH_LONG).show();
									dismissDialog();
								}
							} catch (Exception e) {
							}
						}
					}

					@Override
					public void requestError(VolleyError e) {
						dismissDialog();
						Toast.makeText(
								getApplicationContext(),
								"登录失败，请检查网络",
								Toast.LENGTH_LONG).show();
					}
				});
	}

	// 第三方登录结果只处理一次
	private int x = 1;

	/**
	 * The back key is consumed in every case and leaves the same way as the login form's title
	 * back button: result 16 for hmsc_liebiao, MainActivity first for qipingguanggao, otherwise a
	 * plain finish.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((path != null) && path.equals("hmsc_liebiao")) {
				setResult(16);
				finish();
				return true;
			} else if ((path != null) && path.equals("qipingguanggao")) {
				startActivity(new Intent(this, MainActivity.class));
				finish();
				return true;
			} else {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	// 友盟社区第三方登录
	public void RequestJSTUserInformation() {
		// Signs the logged-in user into the community SDK from a fresh profile fetch, then opens
		// UMENGActivity and finishes. The community screen opens on a network error and after
		// every community-login outcome. It does not open when the fetch returns a status other
		// than 00 or a field is missing.
		umeng_SheQuIntent = new Intent(this, UMENGActivity.class);
		IRequest.get(MemberFragmentActivity.this, "https://api.app.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8", null,"dialog",new RequestJsonListener<JSONObject>() {

					@Override
					public void requestError(VolleyError arg0) {
						Toast.makeText(getApplicationContext(), "登陆车友社区失败，请手动进入微社区", Toast.LENGTH_LONG).show();
						startActivity(umeng_SheQuIntent);
						MemberFragmentActivity.this.finish();
					}

					@Override
					public void requestSuccess(JSONObject object) {
						JSONObject data;
						try {
							if (object != null) {
								if (object.getString("status").equals("00")) {
									// 响应数据
									data = object.getJSONObject("data");

									// 设置社区登录信息
									final CommunitySDK sdk = CommunityFactory
											.getCommSDK(MemberFragmentActivity.this);
									final CommUser user = new CommUser();
									user.source = Source.SELF_ACCOUNT;
									user.name = data.getString("nickname");// 用户昵称
									user.id = data.getString("userId");// 用户唯一标识
									// The same avatar rule as getmyInfo: isRmote "1" is a full
									// URL, and anything else is joined to the API base.
									if (data.getString("isRmote").equals("1")) {
										user.iconUrl = data
												.getString("avatar");// 用户头像url
									} else {
										user.iconUrl = "https://api.app.example/v25/manage/"
												+ data.getString("avatar");// 用户头像url
									}

									// 性别
									if (data.getString("sex").equals("1")) {
										// sex "1" is male, "2" is female, and any other value
										// defaults to male.
										user.gender = Gender.MALE;
									} else if (data.getString("sex")
											.equals("2")) {
										user.gender = Gender.FEMALE;
									} else {
										user.gender = Gender.MALE;
									}

									sdk.loginToUmengServer(MemberFragmentActivity.this, user,
											new LoginListener() {

												@Override
												public void onStart() {
												}

												@Override
												public void onComplete(
														int errCode,
														CommUser u) {
													// On success, the portrait and profile updates are
													// started but not awaited before the community
													// screen opens and this activity finishes.
													if (errCode == 0) {
														sdk.updateUserProtrait(
																user.iconUrl,
																new Listeners.SimpleFetchListener<PortraitUploadResponse>() {
																	@Override
																	public void onComplete(
																			PortraitUploadResponse response) {
																		if (response != null) {
																			int statusCode = response.errCode;
																		}
																	}
																});

														sdk.updateUserProfile(
																user,
																new Listeners.CommListener() {

																	@Override
																	public void onStart() {

																	}

																	@Override
																	public void onComplete(
																			Response response) {
																		// Only an errCode of 0 makes this user the SDK's
																		// logged-in user, saves it and broadcasts the
																		// update.
																		if (response.errCode == 0) {
																			CommConfig
																					.getConfig().loginedUser = user;
																			saveUserInfo(
																					response,
																					user);
																			BroadcastUtils
																					.sendUserUpdateBroadcast(
																							mActivity,
																							user);
																		} else {
																			Toast.makeText(getApplicationContext(), "用户信息更新失败", Toast.LENGTH_LONG).show();
																		}
																	}
																});
														startActivity(umeng_SheQuIntent);
														MemberFragmentActivity.this.finish();
													} else {
														// Known error codes get their own toast. Every
														// branch, default included, still opens the
														// community screen and finishes.
														switch (errCode) {
														case 10006:
															Toast.makeText(
																			getApplicationContext(),
																			"用户已经被创建，请在警视通个人中心修改您的用户昵称后再进行尝试",
																			Toast.LENGTH_LONG)
																	.show();
															startActivity(umeng_SheQuIntent);
															MemberFragmentActivity.this.finish();
															break;
														case 10012:
															Toast.makeText(
																			getApplicationContext(),
																			"用户名存在敏感词，请在警视通个人中心修改您的用户昵称后再进行尝试",
																			Toast.LENGTH_LONG)
																	.show();
															startActivity(umeng_SheQuIntent);
															MemberFragmentActivity.this.finish();
															break;
														case 10011:
															Toast.makeText(
																			getApplicationContext(),
																			"用户不可用，请联系警视通客服解冻后再进行尝试",
																			Toast.LENGTH_LONG)
																	.show();
															startActivity(umeng_SheQuIntent);
															MemberFragmentActivity.this.finish();
															break;
														case 10010:
															Toast.makeText(
																			getApplicationContext(),
																			"用户名长度超出范围，用户名为2~20个字符，请在警视通个人中心修改您的用户昵称后再进行尝试",
																			Toast.LENGTH_LONG)
																	.show();
															startActivity(umeng_SheQuIntent);
															MemberFragmentActivity.this.finish();
															break;
														case 10013:
															Toast.makeText(
																			getApplicationContext(),
																			"用户昵称已经存在，请在警视通个人中心修改您的用户昵称后再进行尝试",
																			Toast.LENGTH_LONG)
																	.show();
															startActivity(umeng_SheQuIntent);
															MemberFragmentActivity.this.finish();
															break;
														default:
															Toast.makeText(
																			getApplicationContext(),
																			"登录车友社区失败，请重新在微社区进行尝试",
																			Toast.LENGTH_LONG)
																	.show();
															startActivity(umeng_SheQuIntent);
															MemberFragmentActivity.this.finish();
														}
													}
												}
											});
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
	}
	/**
	 * Stores the community user in the SDK's user database and as its saved login user.
	 */
	private void saveUserInfo(Response response, CommUser user) {
		DatabaseAPI api = DatabaseAPI.getInstance();
		api.getUserDBAPI().saveUserInfoToDB(user);// 储存用户信息在数据库
		CommonUtils.saveLoginUserInfo(mActivity, user);
	}



	/**
	 * Cleans up in this order: the location manager, the Volley queue from initTitle, then the
	 * requests tied to this activity through RequestManager, and finally the dialog reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.stopAmap();
		if (requestQueue != null) {
			requestQueue.stop();
		}
		RequestManager.cancelAll(this); // 在Activity退出时，通过RequestManager把当前Activity下的所有请求都撤销
		dialoga = null;
	}
	//定位系列

	/**
	 * 发送用户所在地区
	 */
	private void SendUserLocation() {
		// Reports the region with province id "7" and the cityId saved in the location
		// preferences, defaulting to "51" when none is saved. The response is ignored, and unlike
		// onLocationChanged it sends no userId.
		RequestParams params = new RequestParams();

		params.put("provinceId","7");

		params.put("cityId", getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51"));
		String url = "https://api.app.example/v25/manage/index.php/Home/User/setUserRegion";
		IRequest.post(MemberFragmentActivity.this, url, null, params, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject data) {

			}

			@Override
			public void requestError(VolleyError e) {

			}
		});
	}
	/**
	 * Requests network-based fixes at most every 1000 ms or 10 m of movement. They are delivered
	 * to onLocationChanged, which stops them after its first callback.
	 */
	private void StartTheFirstLocation() {
		mAMapLocationManager = LocationManagerProxy.getInstance(this);
		mAMapLocationManager.requestLocationUpdates(LocationProviderProxy.AMapNetwork, 1000, 10, this);
	}
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * Stays 1 until a fix in one of the listed provinces has been handled.
	 */
	private int onFirstSuccessLocation = 1;
	/**
	 * Matches by substring of the province name, in the order 吉林, 黑龙江, 辽宁, 蒙古. A match saves the
	 * city and city id from CiTyReturn to the location preferences and posts them with the user
	 * id. Any other province gets a toast and the fixed default city 长春市 with cityId "51" and
	 * provinceId "7".
	 */
	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			if (onFirstSuccessLocation == 1) {
				if (location.getProvince().contains("吉林")) {
					onFirstSuccessLocation = 0;

					SharedPreferences.Editor editor2 = splocation.edit();
					editor2.putString("city",CiTyReturn.getInstance().getCity(location.getCity()));
					editor2.putString("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					editor2.commit();

					RequestParams params = new RequestParams();
					params.put("provinceId",CiTyReturn.getInstance().getProviceId(location.getCity()));
					params.put("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					params.put("userId",MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID());
					String url = "https://api.app.example/v25/manage/index.php/Home/User/setUserRegion";
					IRequest.post(MemberFragmentActivity.this, url, null, params, new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject data) {

						}

						@Override
						public void requestError(VolleyError e) {
						}
					});
				}else if (location.getProvince().contains("黑龙江")) {
					onFirstSuccessLocation = 0;
					SharedPreferences.Editor editor2 = splocation.edit();
					editor2.putString("city",CiTyReturn.getInstance().getCity(location.getCity()));
					editor2.putString("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					editor2.commit();
					RequestParams params = new RequestParams();
					params.put("provinceId",CiTyReturn.getInstance().getProviceId(location.getCity()));
					params.put("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					params.put("userId", MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID());
					String url = "https://api.app.example/v25/manage/index.php/Home/User/setUserRegion";
					IRequest.post(MemberFragmentActivity.this, url, null, params, new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject data) {
						}
						@Override
						public void requestError(VolleyError e) {
						}
					});
				} else if (location.getProvince().contains("辽宁")) {
					onFirstSuccessLocation = 0;
					SharedPreferences.Editor editor2 = splocation.edit();
					editor2.putString("city",CiTyReturn.getInstance().getCity(location.getCity()));
					editor2.putString("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					editor2.commit();

					RequestParams params = new RequestParams();
					params.put("provinceId",CiTyReturn.getInstance().getProviceId(location.getCity()));
					params.put("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					params.put("userId", MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID());
					String url = "https://api.app.example/v25/manage/index.php/Home/User/setUserRegion";
					IRequest.post(MemberFragmentActivity.this, url, null, params, new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject data) {
						}
						@Override
						public void requestError(VolleyError e) {
						}
					});
				} else if (location.getProvince().contains("蒙古")) {
					onFirstSuccessLocation = 0;
					SharedPreferences.Editor editor2 = splocation.edit();
					editor2.putString("city",CiTyReturn.getInstance().getCity(location.getCity()));
					editor2.putString("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					editor2.commit();

					RequestParams params = new RequestParams();
					params.put("provinceId",CiTyReturn.getInstance().getProviceId(location.getCity()));
					params.put("cityId",CiTyReturn.getInstance().getCityId(location.getCity()));
					params.put("userId", MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID());
					String url = "https://api.app.example/v25/manage/index.php/Home/User/setUserRegion";
					IRequest.post(MemberFragmentActivity.this, url, null, params, new RequestJsonListener<JSONObject>() {
						@Override
						public void requestSuccess(JSONObject data) {
						}

						@Override
						public void requestError(VolleyError e) {
						}
					});
				} else {
				Toast.makeText(getApplicationContext(), "您所在的城市暂未开通服务!", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor2 = splocation.edit();
				editor2.putString("city","长春市");
				editor2.putString("cityId","51");
				editor2.commit();
				RequestParams params = new RequestParams();
				params.put("provinceId","7");
				params.put("cityId","51");
				params.put("userId", MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID());
				String url = "https://api.app.example/v25/manage/index.php/Home/User/setUserRegion";
				IRequest.post(MemberFragmentActivity.this, url, null, params, new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject data) {
					}
					@Override
					public void requestError(VolleyError e) {
					}
				});
				}
			}
		}
		// Runs after every callback, including one with a null location, so only the first fix is
		// processed and the manager is destroyed here.
		mAMapLocationManager.removeUpdates(this);
		mAMapLocationManager.destory();
	}
	/**
	 * 停止定位
	 */
	private void stopAmap() {
		// Does nothing when location was never started, and clears the field afterwards.
		if (mAMapLocationManager != null) {
			mAMapLocationManager.destory();
		}
		mAMapLocationManager = null;
	}
	/**
	 * Required by the listener interface; only the AMapLocation overload above does any work.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
	/**
	 * Fetches a token for the address manager. On status 00 it opens the web screen with that
	 * token and the add button enabled; otherwise it shows the server's msg. JSON errors are only
	 * printed.
	 */
	private void RequestTheAddressToken() {
		IRequest.get(MemberFragmentActivity.this, "https://api.app.example/v25/manage/index.php/Home//User/getUserToken", null, "dialog", new RequestJsonListener<JSONObject>() {

			@Override
			public void requestError(VolleyError arg0) {
				Toast.makeText(MemberFragmentActivity.this, "网络波动，请重试", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void requestSuccess(JSONObject data) {
				if (data != null) {
					try {
						if (data.getString("status").equals("00")) {
							String userName = data.getString("token");
							Intent intent = new Intent(MemberFragmentActivity.this, WebZSSCActivity.class);
							intent.putExtra("urltoken", userName);
							intent.putExtra("showTianJiaBtn", "1");
							intent.putExtra("path", "addressManager");
							startActivity(intent);
						} else {
							Toast.makeText(MemberFragmentActivity.this, data.getString("msg"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}



	/**
	 * 检查更新
	 */
	public void checkSdkVersion() {
		// The result of getAndroidSDKVersion is discarded; the update check itself runs in
		// versionUpdateMain.
		SystemUtils.getAndroidSDKVersion();
		versionUpdateMain();
	}

	/**
	 * 版本更新
	 */
	public void versionUpdateMain() {
		// The download runs on a new thread because Android forbids network I/O on the main
		// thread. The parsed result is posted to mHandler, whose VERSION_CHECK case calls
		// checkVersion on the main thread.
		new Thread() {
			@Override
			public void run() {
				String t_versionInfo = null;
				t_versionInfo = getVersionInfo();
				MLog.json("-=-", "t_versionInfo:" + t_versionInfo);
				try {
					// getVersionInfo returns "" when the download fails, and new JSONObject("")
					// throws. So a failed download, or a body without versionCode, url or content,
					// ends here with nothing posted.
					JSONObject jo = new JSONObject(t_versionInfo);
					// 解析版本号
					int netVersionCode = Integer.parseInt(jo
							.getString("versionCode"));
					String downloadUrl = jo.getString("url");
					String content = jo.getString("content");
					// 用于传递更新数据
					Message message = new Message();
					Bundle bundle = new Bundle();
					// The values travel as strings in the bundle, and force is set to "0" for
					// every check started here.
					bundle.putString("versionCode", "" + netVersionCode);
					bundle.putString("url", "" + downloadUrl);
					bundle.putString("content", "" + content);
					bundle.putString("force", "0");// 是否强制更新
					message.setData(bundle);
					message.what = VERSION_CHECK;
					// Posted with a 1000 ms delay.
					mHandler.sendMessageDelayed(message, 1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * 通过version.xml获取版本数据
	 * 
	 * @return 获取到的版本信息
	 */
	private String getVersionInfo() {
		// Downloads the version document as UTF-8 text and returns it, or "" if anything throws.
		// versionUpdateMain parses the result as JSON.
		String t_versionInfo = "";
		HttpURLConnection connection = null;
		InputStreamReader isr = null;
		try {
			URL url = new URL("http://down.app.example/download/version.xml");
			connection = (HttpURLConnection) url
					.openConnection();
			connection.connect();
			InputStream input = connection.getInputStream();
			isr = new InputStreamReader(input, "UTF-8");
			BufferedReader bufferedReader = new BufferedReader(isr);
			StringBuffer buffer = new StringBuffer();
			String inputLine = "";
			// Lines are joined without separators, which the JSON parsing downstream tolerates.
			while ((inputLine = bufferedReader.readLine()) != null) {
				buffer.append(inputLine);
			}
			isr.close();
			connection.disconnect();
			t_versionInfo = buffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return t_versionInfo;
	}

	/**
	 * 检查版本
	 * 
	 * @param updateUrl
	 *            更新路径
	 * @param updateMsg
	 *            更新日志
	 */
	private void checkVersion(int versionCode, String updateUrl,
			String updateMsg, String forceStr) {
		// Passes the server version, download URL, notes and force flag to UpdateManager, then
		// calls checkUpdate with that version and the "Member" tag.
		UpdateManager mUpdateManager = new UpdateManager(
				MemberFragmentActivity.this, versionCode, updateUrl, updateMsg,
				forceStr);
		mUpdateManager.checkUpdate(versionCode, "Member");
	}

}
