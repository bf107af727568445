/*
 * Runs the account safety settings screen: it binds five notification switches to per-user shared
 * preferences, shows and clears the image cache size, checks a server for a newer app build, and
 * handles logout and account deletion. Many actions share one dialog builder,
 * createLoadingDialogDefeat, whose first button is routed through onClick by the jiazaiint field,
 * so each caller sets jiazaiint before showing its dialog. Work finishing off the normal click
 * path reaches the UI through three Handlers: handler for version results, handlera for cache
 * clearing, and mHandler on the main looper for the push alias reset and install. Logout and
 * deletion clear the per-user preference file before the stored user ID is blanked, because that
 * ID names the file.
 */
package com.app.jxt.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.app.jrwfck.utils.ButtonQuickA;
import com.app.jxt.DjxUtils;
import com.app.jxt.PromptDialog;
import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.SwitchButtonView;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.tools.DialogSeven;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.upgrade.tools.DownApkService;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.CustonDialog;
import com.app.jxt.util.GlideCatchUtil;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.StringCallback;
import com.example.baselibrary.okgo.model.Response;
import com.example.baselibrary.okgo.request.PostRequest;
import com.xiaoyuan_volley.fragment.LoadingFragment;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestManager;
import com.youzan.androidsdk.YouzanSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own OnCheckedChangeListener for switch_main_3 to switch_main_7 and its own
 * OnClickListener for the cache row, the version row and the shared dialog's buttons, so both
 * callbacks below switch on view IDs.
 */
public class SafetySettingActivity extends FragmentActivity implements
		OnCheckedChangeListener, OnClickListener {
	/** 推送 */
	private static final int MSG_SET_ALIAS = 1001;
	private static String Clear_DIP = "K";
	private LinearLayout xiugaishoushimima,checkUploadVerson;
	private View bottomView;
	private LinearLayout jiebangLinearLayout;
	private LinearLayout jiazaiLinearLayout;
	private LinearLayout titleClickLinearlayout;
	private SwitchButtonView switch_main_3, switch_main_4, switch_main_5, switch_main_6, switch_main_7,
			switch_main_guanbi;
	/**
	 * Preference file named by the current user ID from MyPreference, opened in onCreate; the
	 * editor below writes into it on each switch change.
	 */
	private SharedPreferences sp;
	private Dialog custondialog;
	/**
	 * Shared editor reused by onCheckedChanged, which commits after each toggle.
	 */
	private SharedPreferences.Editor editor;
	private String path;
	private LinearLayout myClear;
	public Message msg;
	private LinearLayout zhuxiao;
	private DialogTwo dialogTwo;
	private Dialog cust;
	private TextView user_cache_number;
	/**
	 * Selects what the first button of the latest createLoadingDialogDefeat dialog does in
	 * onClick: 1 runs logout, 2 opens FindPasswordActivity for a result, 3 dismisses cust. It is
	 * set right before each such dialog is shown.
	 */
	private int jiazaiint;
	private int jiebangint;
	private int jiebangwangluopanduan;
	private int wangluoshibaipanduan;
	String flag;
	String token_get;
	String token_set;
	/**
	 * 检查当前版本号
	 */
	private Dialog custondialog1;

	/**
	 * Installed versionCode recorded by isUpdate each time a check runs; stays 0 until the first
	 * check.
	 */
	public static int f_versionCode;

	public static final String packageStr = "com.app.jxt";
	public static final String apkName = "jxt.apk";

	/**
	 * Message codes for mHandler; DOWNLOAD_FINISH triggers installApk.
	 */
	private static final int DOWNLOAD = 1;
	private static final int DOWNLOAD_FINISH = 2;
	// 下载保存路径
	private String mSavePath ;

	private File file;
	private LoadingFragment dialoga;
	/**
	 * Last known cache size text from GlideCatchUtil; handlera treats the exact text "0B" as
	 * nothing to clear and resets it to "0B" after a successful clear.
	 */
	private String Clear_Cache = "0";

	/**
	 * 去安装程序
	 */
	public void installApk() {
		// Returns without action when the file is absent from mSavePath; otherwise hands the
		// package to the system installer through ACTION_VIEW.
		File apkfile = new File(mSavePath, apkName);
		if (!apkfile.exists()) {
			return;
		}
		// 通过Intent安装APK文件
		Intent i = new Intent();
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setAction(Intent.ACTION_VIEW);
		Uri uri = null;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			//版本在7.0以上是不能直接通过uri访问的
			uri = FileProvider.getUriForFile(getBaseContext(), "com.app.jxt.myfileprovider", apkfile);
		} else {
			uri = Uri.fromFile(apkfile);
		}
		i.setDataAndType(uri,
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	/**
	 * Reports the cache-clear outcome posted by onClick: what 0 is success, 1 is failure. Because
	 * onClick queues the message and then calls showLoadingDialog, the loading fragment is already
	 * shown when case 0 dismisses it.
	 */
	private Handler handlera = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 0:
				dismissDialog();
				// Example: if the size read in onCreate was "0B", the nothing-to-clear message is
				// shown; if it was "12.5MB", the message reports 12.5MB and the label drops to
				// "0B", so a second clear takes this first branch.
				if (Clear_Cache.equals("0B")) {
					cust = createLoadingDialogDefeat(
							SafetySettingActivity.this,
							"您已经没有任何的缓存了", "关闭",
							"返回");
					user_cache_number.setText("0B");
				} else {
					cust = createLoadingDialogDefeat(
							SafetySettingActivity.this,
							"成功清理了" + Clear_Cache + "缓存", "关闭",
							"返回");
					Clear_Cache = "0B";
					user_cache_number.setText(Clear_Cache);
				}

				// Only the first button is left visible, and jiazaiint 3 makes it dismiss cust.
				// Hiding must follow createLoadingDialogDefeat, which rebinds these fields to the
				// new dialog's views.
				jiazaiint = 3;
				jiebangLinearLayout.setVisibility(View.GONE);
				bottomView.setVisibility(View.GONE);
				cust.show();
				break;
			case 1:
				cust = createLoadingDialogDefeat(
						SafetySettingActivity.this,
						"清除缓存失败\n请重试", "关闭",
						"返回");
				jiazaiint = 3;
				jiebangLinearLayout.setVisibility(View.GONE);
				bottomView.setVisibility(View.GONE);
				cust.show();
				break;
			}

		}
	};



	/**
	 * true locks landscape, false locks portrait; onCreate passes false.
	 */
	public void setLandHorizontalOrVertical(boolean b) {
		if (b) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Reads the SDK level, then starts the background version check whose result comes back
	 * through handler.
	 */
	public void checkSdkVersion() {
		getAndroidSDKVersion();
		versionUpdateMain();
	}

	/*
	 * 获取系统SDK版本
	 */
	private int getAndroidSDKVersion() {
		// Build.VERSION.SDK is a string; a non-numeric value leaves 0.
		int version = 0;
		try {
			version = Integer.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
		}
		return version;
	}

	int versionCode = 0;
	String url = "";
	String contentStr = "";

	public void versionUpdateMain() {
		// 版本更新检测要放在线程中执行
		new Thread() {
			@Override
			public void run() {
				// Runs on a worker thread because HttpURLConnection on the main thread throws
				// NetworkOnMainThreadException. An empty reply from getVersionInfo fails JSON
				// parsing and lands in the catch.
				String version = getVersionInfo();
				JSONObject json;
				try {
					// Expects a JSON object with fields versionCode, url and content; versionCode
					// must parse as an int, or the catch runs.
					json = new JSONObject(version);
					int versionCode = Integer.parseInt(json
							.getString("versionCode"));
					String url = json.getString("url");
					String contentStr = json.getString("content");
					android.os.Message msg = new android.os.Message();
					Bundle bundle1 = new Bundle();
					// Values travel as strings in the Bundle, and handler parses versionCode back
					// to an int.
					bundle1.putString("versionCode", "" + versionCode);
					bundle1.putString("url", "" + url);
					bundle1.putString("content", "" + contentStr);
					msg.setData(bundle1);
					msg.what = 0;
					// Delivered one second later on the looper of the thread that created handler,
					// which is the main thread since the field is initialized with the activity.
					handler.sendMessageDelayed(msg, 1000);
				} catch (Exception e) {
					e.printStackTrace();
					// The failure path moves its UI work to the main thread, closes the progress
					// dialog from DataLoaderCustonDialog and shows a network failure toast.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (custondialog1 != null) {
								custondialog1.dismiss();
							}
							Toast.makeText(getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}.start();
	}

	/**
	 * Receives the parsed version data from versionUpdateMain and stores it in fields before
	 * calling checkVersion.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				Bundle bundle1 = msg.getData();
				versionCode = Integer.parseInt(bundle1.getString("versionCode"));
				url = bundle1.getString("url");
				contentStr = bundle1.getString("content");
				// 检查版本更新
				checkVersion(versionCode, url, contentStr);
				break;
			}
		}
	};

	public String versionUrl = "";
	int done = 0;

	/**
	 * 真实的检查版本
	 * 
	 * @param versionCode
	 * @param versionUrl
	 * @param contentStr
	 */
	private void checkVersion(int versionCode, String versionUrl,
			String contentStr) {
		// Kept in fields because the button listeners in showNoticeDialog read contentStr and
		// versionUrl after this method returns.
		this.versionCode = versionCode;
		this.versionUrl = versionUrl;
		this.contentStr = contentStr;
		// 查询当前版本和服务器上的最新版本，如果是最新的就弹出当前版本已经是最新版本的对话框，否则弹出升级的版本
		boolean update = isUpdate(versionCode);
		// Example: server 25 against installed 24 gives the update prompt; 24 against 24, or a
		// server value of 0, gives the up-to-date dialog.
		if (update == true) {
			showNoticeDialog();

		} else {
			if (custondialog1 != null) {
				custondialog1.dismiss();
			}
			custondialog = createLoadingDialogDefeat(
					SafetySettingActivity.this,
					"恭喜您!您的版本已经是最新的", "确认","确定");
			// Only the second button, which dismisses custondialog in onClick, remains visible.
			jiazaiLinearLayout.setVisibility(View.GONE);
			bottomView.setVisibility(View.GONE);
			custondialog.show();
		}
	}

	/**
	 * 
	 * 弹出版本更新提示对话框.
	 */
	@SuppressWarnings("deprecation")
	public void showNoticeDialog() {
		if (custondialog1 != null) {
			custondialog1.dismiss();
		}
		// The first button only closes the prompt; the second downloads through DownApkService
		// when the system download component is enabled, and otherwise opens versionUrl in
		// whatever app handles ACTION_VIEW for it.
		new PromptDialog.Builder(SafetySettingActivity.this)
				.setMessage(contentStr, null)
				.setTitle(R.string.soft_update_title)
				.setButton1("稍后更新", new PromptDialog.OnClickListener() {
					@Override
					public void onClick(Dialog dialog, int id) {
						dialog.dismiss();

					}
				})
				.setButton2("立即更新", new PromptDialog.OnClickListener() {
					@Override
					public void onClick(Dialog dialog, int id) {
						//判断应用程序是否具有系统的下载权限
						if (canDownloadState(SafetySettingActivity.this)) {
							//开始下载，提示时间和完成时间
							Intent intent = new Intent(
									SafetySettingActivity.this,
									DownApkService.class);
							Bundle bundle = new Bundle();
							bundle.putString("title", "警视通");
							// The service receives these packed under the "download" extra.
							bundle.putString("downloadUrl", versionUrl);

							intent.putExtra("download", bundle);
							startService(intent);
						} else {
							Intent intent=new Intent();
							intent.setAction("android.intent.action.VIEW");
							Uri content_url = Uri.parse(versionUrl);
							intent.setData(content_url);
							startActivity(intent);
						}
						dialog.dismiss();

					}
				}).show();
	}

	//判断是否能进行文件下载，手机提示时间和完成时间
	private static boolean canDownloadState(Context mContext) {
		try {
			// Asks the package manager for the enabled state of the system download provider; any
			// of the three disabled states gives false. An exception, such as
			// IllegalArgumentException when that package is absent, also gives false, so the
			// ACTION_VIEW fallback is used.
			int state = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
			return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
					&& state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
					&& state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 从服务器获取版本信息
	 */
	private String getVersionInfo() {
		try {
			// 获取服务器上的新版本信息
			  URL url = new URL("https://down.service.example/download/version.xml");
			// Lines are appended without separators, so the reply must not depend on line breaks;
			// any exception returns an empty string, which the caller's JSON parse rejects.
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			InputStreamReader isr = new InputStreamReader(is, "UTF-8");
			BufferedReader br = new BufferedReader(isr);
			StringBuffer buffer = new StringBuffer();
			String line;
			while ((line = br.readLine()) != null) {
				buffer.append(line);
			}
			// Closing the reader also closes the connection's input stream before the disconnect.
			isr.close();
			conn.disconnect();
			String version = buffer.toString();
			System.out.println("---VersionInfo-----------------------------"
					+ version);
			return version;

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("getVersionInfo:" + e.toString());
		}

		return "";
	}

	/**
	 * 判断服务器版本是否比当前版本新
	 * 
	 * @return
	 */
	private boolean isUpdate(int versionCode) {
		// Compares against the installed versionCode; a server value of 0 always yields no update.
		int currentversionCode = getVersionCode(SafetySettingActivity.this);
		f_versionCode = currentversionCode;
		System.out.println("ff_versionCode======================" + f_versionCode);
		if (versionCode != 0) {
			try {
				if (versionCode > currentversionCode) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * 获取当前程序的版本号
	 */
	private int getVersionCode(Context context) {
		// Returns 0 if the package is not found, which makes any positive server value count as
		// newer.
		int versionCode = 0;
		String pkName = packageStr;

		try {

			PackageInfo pi = context.getPackageManager().getPackageInfo(pkName,
					0);
			versionCode = pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	/**
	 * initTitle must run first in onCreate because it calls setContentView; every findViewById
	 * that follows depends on that layout.
	 */
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		setLandHorizontalOrVertical(false);
		// The file name is the current user ID, so each user keeps separate switch states.
		sp = this.getSharedPreferences(MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID(), MODE_PRIVATE);
		editor = sp.edit();
		// AQuery's clicked binds the SetPassword view to the public method cbLocusPW by name
		// through reflection, so renaming that method or changing its signature breaks the click.
		new AQuery(SafetySettingActivity.this).id(R.id.SetPassword).clicked(SafetySettingActivity.this, "cbLocusPW");
		this.switch_main_3 = (SwitchButtonView) this.findViewById(R.id.switch_main_3);
		this.switch_main_4 = (SwitchButtonView) this.findViewById(R.id.switch_main_4);
		this.switch_main_5 = (SwitchButtonView) this.findViewById(R.id.switch_main_5);
		this.switch_main_6 = (SwitchButtonView) this.findViewById(R.id.switch_main_6);
		this.switch_main_7 = (SwitchButtonView) this.findViewById(R.id.switch_main_7);
		LinearLayout guanbishoushimima = (LinearLayout) this.findViewById(R.id.guanbishoushimima);

		xiugaishoushimima = (LinearLayout) this.findViewById(R.id.xiugaishoushimima);
		xiugaishoushimima.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		switch_main_guanbi = (SwitchButtonView) this.findViewById(R.id.switch_main_guanbi);

		switch_main_guanbi.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			}
		});
		guanbishoushimima.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		try {
			// The label uses versionName; any lookup failure leaves the layout's default text.
			PackageInfo pi = getPackageManager().getPackageInfo(packageStr, 0);
			String version_code = pi.versionName;

			TextView version = (TextView) findViewById(R.id.version_txt);
			version.setText("当前版本:" + version_code);
		} catch (Exception e) {
		}

		checkUploadVerson = (LinearLayout) findViewById(R.id.checkUploadVerson);
		myClear = (LinearLayout) findViewById(R.id.myClear);
		user_cache_number = (TextView) findViewById(R.id.user_cache_num);
		myClear.setOnClickListener(this);
		checkUploadVerson.setOnClickListener(this);
		switch_main_3.setOnCheckedChangeListener(this);
		switch_main_4.setOnCheckedChangeListener(this);
		switch_main_5.setOnCheckedChangeListener(this);
		switch_main_6.setOnCheckedChangeListener(this);
		switch_main_7.setOnCheckedChangeListener(this);


		// Stored so handlera can report the amount cleared.
		Clear_Cache = GlideCatchUtil.getInstance().getCacheSize();
		user_cache_number.setText(Clear_Cache);

	}

	private void initTitle() {
		setContentView(R.layout.activity_safety_setting);
		// Screens without a navigation bar on KitKat or later get the layout workaround and a
		// transparent status bar with an adjusted title height; screens with one get a colored
		// status bar.
		if (!StatusBarUtil.hasNavBar(this)&&android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AndroidBugTreeObserverWorkaround.assistActivity(this);
		}

		PushApplication.addActivity(this);
		titleClickLinearlayout = (LinearLayout) this.findViewById(R.id.titleClickLinearlayout);
		if (!StatusBarUtil.hasNavBar(this)&&android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//标题布局适配全面屏
			StatusBarUtil.transparencyBar(this);
		}
		//标题布局适配全面屏
		if (StatusBarUtil.hasNavBar(this)) {
			StatusBarUtil.setWindowStatusBarColor(this,R.color.JR_titile);
		}else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titleClickLinearlayout,this);
			}
		}

		TextView tv = (TextView) this.findViewById(R.id.title);
		tv.setText("安全设置");
		zhuxiao=(LinearLayout) findViewById(R.id.zhuxiao);
		zhuxiao.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Account deletion asks for confirmation first; only the right button calls
				// zhuxiao.
				new DialogSeven(SafetySettingActivity.this, R.style.jiebang_dialog2, new DialogSeven.OnDianJiListener() {
					@Override
					public void onLeftClick(Dialog dialog, boolean confirm) {
						dialog.dismiss();
					}

					@Override
					public void onRightClick(Dialog dialog, boolean confirm) {
						dialog.dismiss();
						zhuxiao();
					}
				}).setLeft("取消").setRight("确定").setContent("确定注销此账号？").show();
			}
		});

		this.findViewById(R.id.click_image).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						SafetySettingActivity.this.finish();
					}
				});
		this.findViewById(R.id.xiugaimima).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Fetches the user's info; a tel value of "0" shows the shared dialog with
						// jiazaiint 2 asking for phone verification, any other value opens
						// FindPasswordActivity directly.
						IRequest.get(SafetySettingActivity.this,
								"https://api.service.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8",
								null, "dialog",
								new RequestJsonListener<JSONObject>() {
									@Override
									public void requestSuccess(
											JSONObject response) {
										if (response != null) {
											try {
												if (response.getString("status").equals("00")) {

													JSONObject info = response.getJSONObject("data");
													String usershoujihaoma = info.getString("tel");

													if (usershoujihaoma.equals("0")) {
														jiazaiint = 2;
														custondialog = createLoadingDialogDefeat(
																SafetySettingActivity.this,
																"为了更好保护您的隐私，请进行手机验证", "现在",
																"稍后");
														custondialog.show();
													} else {
														Intent intent = new Intent();
														intent.setClass(SafetySettingActivity.this,
																FindPasswordActivity.class);
														startActivity(intent);
													}
												} else {
													// Any status other than "00" only shows a busy
													// toast; a JSON error is logged and nothing is
													// shown.
													Toast.makeText(
															SafetySettingActivity.this,
															"服务器繁忙，请重新尝试",
															Toast.LENGTH_SHORT).show();
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
									}

									@Override
									public void requestError(VolleyError error) {
										Toast.makeText(
												SafetySettingActivity.this,
												"网络连接错误，请重新尝试",
												Toast.LENGTH_SHORT).show();
									}
								});
						DjxUtils.umengKaiping(SafetySettingActivity.this, "zhaohuimiam");
					}

				});
		TextView tv_exit = (TextView) this.findViewById(R.id.tv_exit);
		tv_exit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Logout confirmation; jiazaiint 1 makes the first button run the logout branch in
				// onClick.
				custondialog = createLoadingDialogDefeat(
						SafetySettingActivity.this,
						"确认退出当前账号!", "确定","取消");
				jiazaiint = 1;
				custondialog.show();
			}
		});

	}



	@Override
	protected void onResume() {
		super.onResume();
		// Reads the switch states on every resume, so values written elsewhere are shown; missing
		// keys default to checked.
		SharedPreferences sharedPreferencesa = this.getApplicationContext().getSharedPreferences(
				MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID(), MODE_PRIVATE);
		sharedPreferencesa.edit();

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				MyPreference.getInstance(this).getUser_Jxt_ID(), MODE_PRIVATE);
		// switch_main_guanbi shows the inverse of needMM: unchecked when needMM is true.
		boolean isSave = sharedPreferences.getBoolean("needMM", false);

		if (isSave) {
			switch_main_guanbi.setChecked(false);
		} else {
			switch_main_guanbi.setChecked(true);
		}
		ruanyinyong.getInstance().setJrBag(true);
		if(ruanyinyong.getInstance().getJrTag().equals("startTimer")){
			fengzhuangleiXZG.getInstance();
			fengzhuangleiXZG.fenzhuang(getBaseContext());
		}
		this.switch_main_3.setChecked(sharedPreferencesa.getBoolean("clxxMM", true));
		this.switch_main_4.setChecked(sharedPreferencesa.getBoolean("jzxxMM", true));
		this.switch_main_5.setChecked(sharedPreferencesa.getBoolean("wfcxMM", true));
		this.switch_main_6.setChecked(sharedPreferencesa.getBoolean("jfjlMM", true));
		this.switch_main_7.setChecked(sharedPreferencesa.getBoolean("jrjieshouxx", true));
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each switch maps to one boolean key in sp, and the value written matches the switch's
		// current checked state. switch_main_7 also stops or resumes JPush delivery for the app.
		switch (buttonView.getId()) {
		case R.id.switch_main_3:
			if (switch_main_3.isChecked() == false) {
				switch_main_3.setChecked(false);
				editor.putBoolean("clxxMM", false);
			} else {
				switch_main_3.setChecked(true);
				editor.putBoolean("clxxMM", true);
			}
			break;
		case R.id.switch_main_4:
			if (switch_main_4.isChecked() == false) {
				switch_main_4.setChecked(false);
				editor.putBoolean("jzxxMM", false);
			} else {
				switch_main_4.setChecked(true);
				editor.putBoolean("jzxxMM", true);
			}
			break;
		case R.id.switch_main_5:
			if (switch_main_5.isChecked() == false) {
				switch_main_5.setChecked(false);
				editor.putBoolean("wfcxMM", false);
			} else {
				switch_main_5.setChecked(true);
				editor.putBoolean("wfcxMM", true);
			}
			break;
		case R.id.switch_main_6:
			if (switch_main_6.isChecked() == false) {
				switch_main_6.setChecked(false);
				editor.putBoolean("jfjlMM", false);
			} else {
				switch_main_6.setChecked(true);
				editor.putBoolean("jfjlMM", true);
			}
			break;
		case R.id.switch_main_7:
			if (switch_main_7.isChecked() == false) {
				editor.putBoolean("jrjieshouxx", false);
				JPushInterface.stopPush(getApplicationContext());
			} else {
				editor.putBoolean("jrjieshouxx", true);
				JPushInterface.resumePush(getApplicationContext());
			}
			DjxUtils.umengKaiping(SafetySettingActivity.this, "gbtuisong");
			break;
		}
		// commit writes synchronously on the main thread after every toggle, including IDs no case
		// matches.
		editor.commit();
	}

	/**
	 * Inflates the two-button dialog, labels the first button rightButton and the second ads, and
	 * routes both to onClick. It overwrites jiazaiLinearLayout, jiebangLinearLayout and bottomView
	 * with the new dialog's views, so a caller that hides a button must do it after this call, and
	 * only the newest dialog's buttons are reachable through those fields.
	 */
	public Dialog createLoadingDialogDefeat(Context context, String msg,
											String rightButton,String ads) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_defeat_dialog, null);
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_view);
		TextView tipTextView = (TextView) v
				.findViewById(R.id.dialog_defeat_tipTextView);
		TextView dialog_defeat_jiazai = (TextView) v
				.findViewById(R.id.dialog_defeat_jiazai);
		TextView dialog_defeat_jiedbang = (TextView) v
				.findViewById(R.id.dialog_defeat_jiebang);
		jiazaiLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiazai_linearlayout);
		jiebangLinearLayout = (LinearLayout) v
				.findViewById(R.id.dialog_defeat_jiedbang_linearlayout);
		bottomView = v.findViewById(R.id.dialog_defeat_viewbottom);

		tipTextView.setText(msg);
		dialog_defeat_jiazai.setText(rightButton);
		dialog_defeat_jiedbang.setText(ads);

		jiazaiLinearLayout.setOnClickListener(this);
		jiebangLinearLayout.setOnClickListener(this);
		final Dialog loadingDialog = new Dialog(context,
				R.style.loading_dialog2);
		// Touches outside the dialog don't close it; its buttons dismiss it.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return loadingDialog;
	}

	/**
	 * Shows the progress dialog kept in custondialog1; checkVersion, showNoticeDialog and the
	 * failure path of versionUpdateMain each dismiss it.
	 */
	public void DataLoaderCustonDialog() {
		CustonDialog custonDialog = new CustonDialog();
		custondialog1 = custonDialog.createLoadingDialog1(
				SafetySettingActivity.this, "正在检查");
		custondialog1.show();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.dialog_defeat_jiazai_linearlayout:
			// The first button's action depends on which dialog set jiazaiint last.
			switch (jiazaiint) {
			case 1: {
				// The per-user file is cleared while MyPreference still returns the old user ID;
				// the ID is blanked only afterwards, since it names that file.
				SharedPreferences sharedPreferencesa = this.getApplicationContext()
						.getSharedPreferences(MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID(), MODE_PRIVATE);
				SharedPreferences.Editor editora = sharedPreferencesa.edit();
				editora.putBoolean("isSave", false);
				editora.putBoolean("needMM", false);
				editora.commit();
				sharedPreferencesa = this.getSharedPreferences(
						MyPreference.getInstance(SafetySettingActivity.this).getUser_Jxt_ID(), MODE_PRIVATE);
				editora = sharedPreferencesa.edit();
				// clear removes every key in this file, including the isSave and needMM values
				// just written and the switch states.
				editora.clear();
				editora.commit();
				TuiChuTongJi();
				MyPreference.getInstance(getBaseContext()).setUserDataLoadTag("1");
				//退出有赞登录
				YouzanSDK.userLogout(getApplicationContext());
				MyPreference.getInstance(getBaseContext()).setRow(1);
				MyPreference.getInstance(getBaseContext()).setUser_Jxt_Id("");
				MyPreference.getInstance(getBaseContext()).SetPassword("");
				MyPreference.getInstance(getBaseContext()).SetPhpSession("");
				MyPreference.getInstance(getBaseContext()).SetTel("");
				//用户注销。
				YouzanSDK.userLogout(SafetySettingActivity.this);
				//取消绑定
				mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, ""));
				// The empty alias queued on mHandler above is applied later on the main looper;
				// MainActivity is then started with the extra jrtuichu set to "1".
				MemberFragmentActivity.code = 1;
				Intent intent = new Intent();
				intent.setClass(SafetySettingActivity.this, MainActivity.class);
				intent.putExtra("jrtuichu", "1");
				startActivity(intent);
				Log.e("退出退出退出", "退出退出退出");
				Log.e("退出退出退出", String.valueOf(
						getSharedPreferences(MyPreference.getInstance(SafetySettingActivity.this).getUser_Jxt_ID(), MODE_PRIVATE)
								.getBoolean("isSave", false)));
				if (custondialog != null) {
					custondialog.dismiss();
				}
				break;
			}
			case 2: {
				if (custondialog != null) {
					custondialog.dismiss();
				}
				Intent intent = new Intent();
				intent.setClass(SafetySettingActivity.this,
						FindPasswordActivity.class);
				intent.putExtra("type", "1");
				// Request code 1 is matched in onActivityResult.
				startActivityForResult(intent, 1);
				break;
			}
			case 3:
				if (cust != null) {
					cust.dismiss();
				}
				break;
			}
			break;
		case R.id.dialog_defeat_jiedbang_linearlayout:
			if (custondialog != null) {
				custondialog.dismiss();
			}
			break;
		case R.id.myClear:
			DjxUtils.umengKaiping(SafetySettingActivity.this, "clearcatch");
			// A tap that ButtonQuickA.isFastClick1 flags returns before any cache work or loading
			// fragment.
			if (ButtonQuickA.isFastClick1()) {
				return;
			}else {
				// The outcome is queued to handlera rather than shown here; showLoadingDialog
				// below runs first because the message is handled only after onClick returns.
				if (GlideCatchUtil.getInstance().clearCacheDiskSelf()){
					android.os.Message msg=new android.os.Message();
					msg.what=0;
					handlera.sendMessage(msg);
				}else {
					android.os.Message msg=new android.os.Message();
					msg.what=1;
					handlera.sendMessage(msg);
				}
			}
			showLoadingDialog();

			break;

		case R.id.checkUploadVerson:
			// The progress dialog is shown before the background check starts, so both the result
			// path and the failure path can dismiss it.
			DataLoaderCustonDialog();
			checkSdkVersion();
			DjxUtils.umengKaiping(SafetySettingActivity.this, "jianchagenxin");
			break;
		}


	}

	public void showLoadingDialog() {
		dialoga = new LoadingFragment();
		dialoga.show(getSupportFragmentManager(), "Loading");
	}

	public void dismissDialog() {
		// Nothing is dismissed while dialoga is null, which holds until showLoadingDialog first
		// runs.
		if (dialoga != null && dialoga.getShowsDialog()) {
			dialoga.dismiss();
		}
	}

	/**
	 * Sends the logout request; its result feeds no later step, so the local logout proceeds
	 * whether or not the server call succeeds.
	 */
	private void TuiChuTongJi() {
		AQuery aQuery = new AQuery(this.getApplicationContext());
		IRequest.get(SafetySettingActivity.this,
				"https://api.service.example/v25/manage/index.php/Home/User/logout", null,
				new RequestJsonListener<JSONObject>() {
					@Override
					public void requestSuccess(JSONObject response) {
						if (response != null) {
							try {
								if (response.getString("status").equals("00")) {
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reacts only to request code 1, from case 2 of onClick, with result code 2 and non-null
		// data: it confirms the phone binding and opens FindPasswordActivity.
		if (data != null) {
			String msg = "";
			if (requestCode == 1 && resultCode == 2) {
				msg = "成功绑定手机号码!";
				Toast.makeText(this.getApplicationContext(), msg,
						Toast.LENGTH_LONG).show();
				Intent intent = new Intent();
				intent.setClass(SafetySettingActivity.this,
						FindPasswordActivity.class);
				startActivity(intent);
			}
		}
	}
	/***************************************************************************
	 * 注销
	 *************************************************************************/
	private void zhuxiao(){
		// Shows dialogTwo, posts the deletion request, and hides dialogTwo on either outcome.
		showLoading();
		OkGo.<String>post("https://api.service.example/v25/manage/home/user/delaccount?")
				.tag(this).isSpliceUrl(true)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						hideLoading();
						String status = "";
						try {
							// A body that is not JSON or lacks status leaves status empty, which
							// counts as failure.
							status = new JSONObject(response.body()).getString("status");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (!status.equals("00")) {
							Toast.makeText(getApplicationContext(), "注销失败，请稍后重试", Toast.LENGTH_SHORT).show();
							return;
						}
						// On success, repeats the logout steps from onClick case 1 in the same
						// order, clearing the per-user file before the user ID is blanked.
						SharedPreferences sharedPreferencesa = getApplicationContext()
								.getSharedPreferences(MyPreference.getInstance(getApplicationContext()).getUser_Jxt_ID(), MODE_PRIVATE);
						SharedPreferences.Editor editora = sharedPreferencesa.edit();
						editora.putBoolean("isSave", false);
						editora.putBoolean("needMM", false);
						editora.commit();
						sharedPreferencesa = getSharedPreferences(
								MyPreference.getInstance(SafetySettingActivity.this).getUser_Jxt_ID(), MODE_PRIVATE);
						editora = sharedPreferencesa.edit();
						editora.clear();
						editora.commit();
						TuiChuTongJi();
						MyPreference.getInstance(getBaseContext()).setUserDataLoadTag("1");
						//退出有赞登录
						YouzanSDK.userLogout(getApplicationContext());
						MyPreference.getInstance(getBaseContext()).setRow(1);
						MyPreference.getInstance(getBaseContext()).setUser_Jxt_Id("");
						MyPreference.getInstance(getBaseContext()).SetPassword("");
						MyPreference.getInstance(getBaseContext()).SetPhpSession("");
						MyPreference.getInstance(getBaseContext()).SetTel("");
						//用户注销。
						YouzanSDK.userLogout(SafetySettingActivity.this);
						//取消绑定
						mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, ""));
						MemberFragmentActivity.code = 1;
						Intent intent = new Intent();
						intent.setClass(SafetySettingActivity.this, MainActivity.class);
						intent.putExtra("jrtuichu", "1");
						startActivity(intent);
						Log.e("退出退出退出", "退出退出退出");
						Log.e("退出退出退出", String.valueOf(
								getSharedPreferences(MyPreference.getInstance(SafetySettingActivity.this).getUser_Jxt_ID(), MODE_PRIVATE)
										.getBoolean("isSave", false)));
					}
					@Override
					public void onError(Response<String> response) {
						hideLoading();
					}
				});
	}

	/**
	 * dialogTwo is created once and reused across calls.
	 */
	public void showLoading(){
		if(dialogTwo==null){
			dialogTwo=new DialogTwo(this);
		}
		dialogTwo.show();
	}
	public void hideLoading(){
		if(dialogTwo!=null){
			dialogTwo.dismiss();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		RequestManager.cancelAll(this);
	}

	/**
	 * Click target named in the AQuery binding in onCreate; it must stay public and take a single
	 * View.
	 */
	public void cbLocusPW(View v) {

	}
	/**
	 * Receives JPush's result for setAliasAndTags; code 0 means success, any other value is an
	 * error code.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				break;
			default:
				logs = "Failed with errorCode = " + code;
				break;
			}
		}
	};
	/**
	 * Bound to the main looper explicitly. MSG_SET_ALIAS clears the push alias and tags by passing
	 * an empty alias and null tags; DOWNLOAD_FINISH runs installApk.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case DOWNLOAD:
				System.out.println("第一个选项");
				break;
			case DOWNLOAD_FINISH:
				// 安装文件
				System.out.println("第二个选项");
				installApk();
				break;
			case MSG_SET_ALIAS:
				// 清空推送别名和标签
				JPushInterface.setAliasAndTags(getApplicationContext(), "", null, mAliasCallback);
				break;
			}
		}
	};

}
