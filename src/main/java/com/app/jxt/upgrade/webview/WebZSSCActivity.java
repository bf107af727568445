/*
 * Hosts one web page screen whose first URL, title text and exit behavior are chosen from the
 * launching intent's extras, mainly the "path" string. getView sets up the web view: settings,
 * four JavaScript bridge names, a WebViewClient that routes non-http schemes to other apps and
 * sets titles, and WebChromeClientImpl for progress, titles, video, location and file picking;
 * loadDate then chooses the first URL. The close button in onClick and the back key in onKeyDown
 * share one path-keyed exit table, which includes duration reports for ad pages timed by
 * getStartSystemTime and getEndSystemTime. For the "pay" path with a jianhang link,
 * onPageFinished, onProgressChanged and a self-reposting Runnable step through three injected
 * scripts behind a progress overlay, guarded by a 15-second error Runnable. A retry image, a
 * Timer-fed Handler and the share button complete the flow.
 */
package com.app.jxt.upgrade.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.android.volley.VolleyError;
import com.app.event.LvYouFuWuEvent;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.fengzhuangleiXZG;
import com.app.jxt.activity.ruanyinyong;
import com.app.jxt.bean.HuodongBean;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.ProgressBarItem;
import com.app.jxt.ui.jtjs.JavaScriptinterface;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.bean.ZhongYouBean;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.Utils;
import com.quaravel.app.umeng.CiTyReturn;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.xiaoyuan_volley.volley.RequestParams;

import java.net.URLEncoder;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * webview界面
 */
@SuppressLint({"JavascriptInterface", "SimpleDateFormat"})
public class WebZSSCActivity extends AppCompatActivity implements View.OnClickListener, INaviInfoCallback {
	private WebView mWebView;
	private ProgressBarItem progressBar;
	private FrameLayout videoview;
	private ImageButton btn_close;
	private LinearLayout btn_share;
	private WebChromeClient chromeClient;
	public static final int FILECHOOSER_RESULTCODE = 1;
	// Pending callback from the single-file openFileChooser forms. onActivityResult answers it
	// once, with the picked Uri or null, and then sets it back to null, so at most one such
	// request is outstanding at a time.
	private ValueCallback<Uri> uploadFile;
	// Pending callback from onShowFileChooser. On success it receives a one-element array holding
	// the picked Uri; on cancel it receives null. It is cleared after either answer so it is never
	// called twice.
	private ValueCallback<Uri[]> uploadFiles;

	// Handed in by onShowCustomView while a page shows its video full screen. onHideCustomView
	// calls onCustomViewHidden on it and then clears it.
	private IX5WebChromeClient.CustomViewCallback callback;
	// The full-screen view the page supplied; onHideCustomView removes it from the parent it was
	// added to.
	private View myVideoView;
	// The webView1 frame that onShowCustomView takes out of its parent while a video is full
	// screen; onHideCustomView adds it back to the same parent.
	private View myNormalView;

	private RelativeLayout relativeLayout;
	private String urlQQ = "";
	private Button chongxinzhifu;
	private TextView titleweb;
	private String title;
	private View view_jr;
	private ProgressBar pb;
	private LinearLayout webzsscLinearlayout;
	// getView sets its height to getStatusBarHeight so the title row starts below the translucent
	// status bar; several loadDate branches also paint it #222222 when they hide the title row.
	private View vbar; // status_bar_height
	// True only between a finished page that has a URL and the next page start or load error. The
	// share button refuses to share while it is false and asks the user to wait.
	private boolean onWebFinished = false;
	public static List<HuodongBean> list;
	// Set once any page finishes with a non-null URL. onViewClick then retries with reload()
	// instead of running loadDate's intent dispatch again; a finished page without a URL sets it
	// back to false.
	private boolean WEB_LOAD_CUTOUT = false;
	// All three become true together when the intent carries any "pushserver" extra. They make the
	// exits for the ggyw, hdxx and bangzhuyufankui paths, and the close mode of the chongxinzhifu
	// button, open MainActivity before finishing; bangzhuyufankui also uses one of them in
	// loadDate to pick a detail page.
	private boolean pushserver_xinwenxiangqing = false;
	private boolean pushserver_bangzhuxiangqing = false;
	private boolean pushserver_huodongxiangqing = false;
	// Chooses which list page the wodeyuyue button loads in onClick: true for the yyList page,
	// false for the yytjList page. getView sets it from the "wodeyuyue" extra.
	private boolean chejianOrjiazhao;
	private Button yuyuejianche_wodeyuyue;
	// yuyuejianche and jiazhaohuanling are set in getView, at most one of them, when a "wodeyuyue"
	// extra is present. onPageFinished uses the set one to hide the wodeyuyue button while that
	// mode's own list page is showing and to show it on any other page.
	private boolean yuyuejianche;
	// Holds the web view's original user agent, read before getView appends the app tag, so the
	// tag is added once.
	private String userAgent = "";
	private static Activity activity;
	private JavaScriptinterface javaScriptinterface;

	// Set only in loadDate's pay branch that has a jianhang link. Once true, onClick and onKeyDown
	// always cancel the step Runnables and return to PayActivity, and the page and title callbacks
	// skip showing the web view and hiding the loading dialog, leaving both to the overlay flow.
	private boolean is_jianhang_pay = false; // 是否是建设银行支付
	// These overlay views and the animation are looked up only in loadDate's jianhang branch, so
	// they stay null on every other path. The step checks in onProgressChanged can only pass
	// inside that flow, because first, second and jianhangPhaseOneRunning are only set true by the
	// step Runnable, so the null views are never touched elsewhere.
	private LinearLayout jianhang_LinearLayout_root_ViewLayout;
	private TextView loading_jianhang_prigress_num;
	private int jianhang_jindu;
	private Animation hyperspaceJumpAnimation_jianhang;
	private ImageView spaceshipImage_jianhang;
	private int jianhang_jindu_dangqianjindu;

	// Step flags for the three-script jianhang sequence. first and second mark scripts one and two
	// as done; second_is_finish, third_is_finish and fourth_is_finish record, for scripts one, two
	// and three, that onProgressChanged saw a navigation begin after that script; zailaigebiaozhi
	// and zaizailaiyigebiaozhiwei make onPageFinished start steps two and three once each.
	// jianhangStageActive is true while step two is being driven.
	private boolean jianhangStageActive;
	// Starts true and goes false once script one is done. Both the overlay start in onPageFinished
	// and the first step of the Runnable require it, and the reset after step three makes it true
	// again.
	private boolean NewFirstPageFinish = true;
	private boolean first;
	private boolean second;
	private boolean third;
	// Set when the overlay is first shown and again each time script one is injected, so later
	// finished pages do not restart step one and its 3000 ms delay.
	private boolean jianhangStepStarted;
	private boolean third_is_finish;
	private boolean fourth_is_finish;
	private boolean second_is_finish;
	// Turns true after script three completes. From then on onPageFinished skips its whole
	// jianhang block, so pages the user opens afterwards run no injected scripts and post no new
	// deadlines.
	private boolean yonghuyijingkaishicaozuo = false;
	private boolean zailaigebiaozhi;

	private boolean jiazhaohuanling;
	// Fallback title shown when the page title is missing or equals the "找不到网页" error title.
	// loadDate replaces the default for many paths, so each screen keeps a meaningful name when
	// its page fails.
	private String no_net_title = "警视通";
	// True means the current load has not reported an error: onPageStarted sets it, and
	// onReceivedError or the jianhang error Runnable clear it. The share button checks it before
	// anything else.
	private boolean Web_net_error = false;
	// The jianhang step Runnable; created only in loadDate's jianhang branch and null on every
	// other path, which onDestroy checks before removing callbacks.
	private Runnable runnable;
	private Runnable runnable_jianhang_over;
	// Built during construction on the main thread, so the step Runnable and
	// runnable_jianhang_over that it runs execute on the UI thread and may change views and load
	// URLs.
	private Handler handler_auto = new Handler();
	// True while the step Runnable keeps re-injecting script one. onProgressChanged treats
	// progress below 100 during this window as the end of step one.
	private boolean jianhangPhaseOneRunning;
	private Runnable runnableError;
	// Runs only runnableError. Keeping it separate from handler_auto lets removeCallbacks on
	// either one cancel just its own kind of work.
	private Handler handlerError = new Handler();
	private String YiCheDaiJiaUrl;
	// Created lazily by showLoadingDialog and reused for every later show and hide, so repeated
	// page starts do not stack dialogs.
	private DialogTwo dialogTwo;
	private boolean zaizailaiyigebiaozhiwei = false;
	// 1 表示关闭按钮，2 表示添加地址按钮，其余为重新支付
	private int chongxinzhifuORguanbi = 0;

	// Registers with EventBus here; onDestroy unregisters. initView must run before getView,
	// because getView reads vbar, chongxinzhifu, view_jr and mWebView, which initView looks up.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_webzssc);
		EventBus.getDefault().register(this);
		initView();
		getView();
	}

	// Configures the screen from the intent and sets up the web view. The order matters: the
	// Handler used by onViewClick is created before the retry image gets its listener, and the
	// JavaScript bridges are registered before loadDate starts the first load, since the web view
	// exposes added interfaces to pages loaded afterwards.
	@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
	private void getView() {
		// Sizes vbar to the status bar height, or 0 when the system dimen is missing, so the title
		// row sits below the translucent status bar turned on next.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vbar.getLayoutParams();
		lp.height = getStatusBarHeight();
		vbar.setLayoutParams(lp);
		StatusBarCompat.translucentStatusBar(this, true);

		PushApplication.addActivity(this);
		ShareInit();
		MyPreference.getInstance(getBaseContext()).getTel();
		MyPreference.getInstance(getBaseContext()).getEncode();
		// 通过是否具有推送的特有参数作为标识来判断是否是推送打开的资源文件
		if (getIntent().getStringExtra("pushserver") != null) {
			pushserver_xinwenxiangqing = true;
			pushserver_bangzhuxiangqing = true;
			pushserver_huodongxiangqing = true;
		}
		// 判断是否是推送的文件列表过来的 以便于检查该公告要闻是否失效
		if (getIntent().getStringExtra("checkcunzai") != null) {
			CheckThePushGGYWIsExsit();
		}
		// 根据预约检车还是驾照换领来决定订单预约还是驾照换领
		if (getIntent().getStringExtra("wodeyuyue") != null) {
			// Any value other than "wodeyuyue" selects the jiazhaohuanling mode. Both modes show
			// the same button; onClick chooses its list page from chejianOrjiazhao.
			if (getIntent().getStringExtra("wodeyuyue").equals("wodeyuyue")) {
				chejianOrjiazhao = true;
				yuyuejianche = true;
				yuyuejianche_wodeyuyue = (Button) findViewById(R.id.webzssc_titile_right_text_wodeyuyue);
				yuyuejianche_wodeyuyue.setVisibility(View.VISIBLE);
				yuyuejianche_wodeyuyue.setOnClickListener(this);
			} else {
				// 驾照
				chejianOrjiazhao = false;
				jiazhaohuanling = true;
				yuyuejianche_wodeyuyue = (Button) findViewById(R.id.webzssc_titile_right_text_wodeyuyue);
				yuyuejianche_wodeyuyue.setVisibility(View.VISIBLE);
				yuyuejianche_wodeyuyue.setOnClickListener(this);
			}
		}
		// Created on the main thread, so messages sent from onViewClick's Timer thread are handled
		// on the UI thread. what 1 hides the retry image and view_jr and shows the loading dialog;
		// what 2 reverses that and cancels the Timer, which is non-null then because only its task
		// sends 2.
		handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1: {
					ImageView iv = ((ImageView) findViewById(R.id.webImagea));
					iv.setVisibility(View.GONE);
					// 隐藏重新加载
					view_jr.setVisibility(View.GONE);
					showLoadingDialog();
					break;
				}
				case 2: {
					hideLoadingDialog();
					ImageView iv = ((ImageView) findViewById(R.id.webImagea));
					iv.setVisibility(View.VISIBLE);
					view_jr.setVisibility(View.VISIBLE);
					timer.cancel();
					break;
				}
				}

			};
		};
		if (getIntent().getStringExtra("showTianJiaBtn") != null) {
			chongxinzhifu.setVisibility(View.VISIBLE);
			chongxinzhifu.setText("添加");
			chongxinzhifuORguanbi = 2;
		}

		if ((getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("code")) || getIntent().getStringExtra("dangewangzhi") != null) {
			chongxinzhifu.setVisibility(View.VISIBLE);
			chongxinzhifu.setText("关闭");
			chongxinzhifuORguanbi = 1;
		}

		// With neither mobile nor Wi-Fi connectivity the web view is hidden and the retry image
		// and view_jr are shown at once. loadDate still runs later in this method, so a load is
		// attempted anyway.
		if (Utils.isNetworkConnected(this) || Utils.isWifiConnected(this)) {

		} else {
			mWebView.setVisibility(View.GONE);
			ImageView iv = ((ImageView) findViewById(R.id.webImagea));
			iv.setVisibility(View.VISIBLE);
			view_jr.setVisibility(View.VISIBLE);
			hideLoadingDialog();
		}
		((ImageView) findViewById(R.id.webImagea)).setOnClickListener(new onViewClick());
		// Captured before setUserAgentString runs, so the tag is appended once to the web view's
		// original string.
		userAgent = mWebView.getSettings().getUserAgentString();
		javaScriptinterface = new JavaScriptinterface(this, getBaseContext(), this);
		WebSettings settings = mWebView.getSettings();
		// 开启javascript
		settings.setJavaScriptEnabled(true);
		// Private app directory that serves as the geolocation permission database path set
		// further down.
		String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

		// 开启Application Cache功能
		settings.setAppCacheEnabled(true);
		String appCachePath = getApplication().getCacheDir().getAbsolutePath();
		settings.setAppCachePath(appCachePath);

		// 开启database storage API功能
		settings.setDatabaseEnabled(true);
		// 开启Geolocation功能
		settings.setGeolocationEnabled(true);
		settings.setGeolocationDatabasePath(cacheDirPath);
		// 开启DOM storage API功能
		settings.setDomStorageEnabled(true);

		// Every request from this web view carries the original user agent plus this app tag, so
		// server pages can recognize requests coming from inside the app.
		settings.setUserAgentString(userAgent + "; jingshitong-3.07 ");
		// The same JavaScriptinterface instance is exposed under two names, czb and android, so
		// page script can reach it through either; InterfaceWebView and birdcar map to the inner
		// classes at the end of this class.
		mWebView.addJavascriptInterface(javaScriptinterface, "czb");
		mWebView.addJavascriptInterface(javaScriptinterface, "android");
		mWebView.addJavascriptInterface(new JavaScriptInterface(getBaseContext()), "InterfaceWebView");
		mWebView.addJavascriptInterface(new BirdcarJavaScriptInterface(), "birdcar");
		// Starts the first load chosen from the intent extras; with no matching extras nothing is
		// loaded and the web view stays empty.
		loadDate();


		mWebView.setWebChromeClient(new WebChromeClientImpl());
		mWebView.setDownloadListener(new MyWebViewDownLoadListener());
		mWebView.setWebViewClient(new WebViewClient() {
			// Runs after each page load. It hides the loading dialog, records the title for
			// sharing, drives the jianhang steps, shows or hides header buttons by URL and sets
			// the title text. The title choice checks in order: the error title, the license
			// title, payment pages matched by URL fragments, one page that gets an empty title,
			// and finally the page's own title, with "weixin" shown as "微信".
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				hideLoadingDialog();

				Log.i("-=-", "onPageFinished:" + url);

				// Read again later in the title chain; showShare uses the last value stored here
				// for both the share title and text.
				title = view.getTitle();

				if (url.indexOf("/Home/Index/activity/id/") != -1) {
					urlQQ = url;
				}
				if (url.indexOf("/v25/manage/index.php/Home/Help/") != -1) {
					urlQQ = url;
				}

				// The share button appears only after a page finishes, and only when the intent's
				// webfenxiang extra is "share" or "1"; for any other value it stays hidden.
				if (getIntent().getStringExtra("webfenxiang") != null) {
					if (getIntent().getStringExtra("webfenxiang").equals("share")
							|| getIntent().getStringExtra("webfenxiang").equals("1")) {
						btn_share.setVisibility(View.VISIBLE);
					}
				}
				// Runs only while the jianhang flow has not finished all three scripts. A finished
				// page on the error host stops the step Runnable and the error deadline, so no
				// further script is injected into it.
				if (is_jianhang_pay) {
					if (yonghuyijingkaishicaozuo == false) {
						if (view.getUrl() != null) {
							if (view.getUrl().indexOf("err.service.example") != -1) {
								handler_auto.removeCallbacks(runnable);
								handlerError.removeCallbacks(runnableError);
							}
						}
						// First finished page of the flow: hides the loading dialog, shows the
						// overlay at 25%, marks the step as started so later finishes skip this
						// block, schedules script one after 3000 ms and posts another 15000 ms
						// error deadline.
						if (first == false && NewFirstPageFinish && jianhangPhaseOneRunning == false && !jianhangStepStarted) {
							hideLoadingDialog();
							jianhang_LinearLayout_root_ViewLayout.setVisibility(View.VISIBLE);
							spaceshipImage_jianhang.startAnimation(hyperspaceJumpAnimation_jianhang);
							loading_jianhang_prigress_num.setText("25%");
							jianhangStepStarted = true; // 防止进入这里
							handler_auto.postDelayed(runnable, 3000);
							// 开启错误timer
							handlerError.postDelayed(runnableError, 15000);
						}
						// The page reached after script one finished loading: starts script two
						// within 50 ms and restarts the 15000 ms error deadline. Setting
						// zailaigebiaozhi first makes this happen for one page only.
						if (second == false && first == true && !zailaigebiaozhi) {
							zailaigebiaozhi = true;
							handler_auto.removeCallbacks(runnable);
							handler_auto.postDelayed(runnable, 50);
							handlerError.removeCallbacks(runnableError);
							handlerError.postDelayed(runnableError, 15000);
						}
						// The page reached after script two finished loading: starts script three
						// within 50 ms and restarts the 15000 ms error deadline;
						// zaizailaiyigebiaozhiwei makes this happen once.
						if (third == false && second == true && !zaizailaiyigebiaozhiwei) {
							zaizailaiyigebiaozhiwei = true;
							handler_auto.removeCallbacks(runnable);
							handler_auto.postDelayed(runnable, 50);
							handlerError.removeCallbacks(runnableError);
							handlerError.postDelayed(runnableError, 15000);
						}
					}
				}

				// 判断车检还是驾照预约不同的按钮显示
				if (yuyuejianche) {
					// On its own list page the wodeyuyue button is hidden, since the user is
					// already there; any other page shows it again.
					if (view.getUrl().equals("http://jian.service.example/Home/Index/yyList.html")) {
						yuyuejianche_wodeyuyue.setVisibility(View.GONE);
					} else {
						yuyuejianche_wodeyuyue.setVisibility(View.VISIBLE);
					}
				}
				// 判断车检还是驾照预约不同的按钮显示
				if (jiazhaohuanling) {
					if (view.getUrl().equals("http://jian.service.example/Home/Index/yytjList.html")) {
						yuyuejianche_wodeyuyue.setVisibility(View.GONE);
					} else {
						yuyuejianche_wodeyuyue.setVisibility(View.VISIBLE);
					}
				}

				if (view.getUrl() != null) {
					// Pages whose URL contains this host fragment get 200 px of side padding on
					// the title and a visible close button that finishes the activity; the same
					// listener is set again on each such finish.
					if (view.getUrl().indexOf("s.click.taobao.com") != -1) {
						titleweb.setPadding(200, 0, 200, 0);
						Button btn = (Button) findViewById(R.id.webzssc_titile_right_text_guanbi);
						btn.setVisibility(View.VISIBLE);

						btn.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								finish();
							}
						});
					}
				}
				// A finished page with no URL counts as not loaded: both flags go back to false,
				// so sharing is refused and the retry image reruns loadDate instead of reload().
				onWebFinished = true;

				if (view.getUrl() != null) {
					WEB_LOAD_CUTOUT = true;
				} else {
					onWebFinished = false;
					WEB_LOAD_CUTOUT = false;
				}

				if (view.getTitle() != null) {
					if (view.getTitle().equals("找不到网页")) {
						titleweb.setText(no_net_title);
					} else {
						if (view.getTitle().equals("service.example/license.html")) {
							titleweb.setText("警视通协议");
						} else {
							// Payment pages matched by URL fragments get a fixed title. For the
							// weixin page a notice dialog also appears when Utils reports that app
							// as not installed, before the user starts paying.
							if (url.indexOf("wechat") != -1 && url.indexOf("pay") != -1) {
								titleweb.setText("微信支付");
								if (!Utils.isWeixinAvilible(WebZSSCActivity.this)) {
									AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebZSSCActivity.this);
									// 设置窗口标题
									alertDialog.setTitle("温馨提示");
									// 设置窗口显示信息
									alertDialog.setMessage("您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
									// 设置一个PositiveButton
									alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									// 显示窗口
									alertDialog.create().show();
								}
							} else {
								if (url.toString().trim().indexOf("unionpay") != -1) {
									titleweb.setText("银联支付");
								} else {
									if (url.toString().trim().indexOf("https://gateway.95516.com/gateway/api/frontTransReq.do") != -1) {
										titleweb.setText("银联支付");
									} else {
										if (url.toString().trim().indexOf("alipay") != -1) {
											titleweb.setText("支付宝支付");
										} else {

											if (url.toString().toString()
													.indexOf("http://tt.service.example/index.php?r=index/wap") != -1) {
												// This one page prefix gets an empty title; any page
												// reaching the next branch shows its own title, with
												// "weixin" replaced by "微信".
												titleweb.setText("");
											} else {
												title = view.getTitle();
												if (title.equals("weixin")) {
													title = "微信";
												}
												titleweb.setText(title);
											}
										}
									}
								}
							}
						}
					}
					// Outside the jianhang flow the loading dialog is hidden and the web view made
					// visible; the second copy after this block does the same even when the page
					// title is null.
					if (!is_jianhang_pay) {
						hideLoadingDialog();
						mWebView.setVisibility(View.VISIBLE);
					}
				} else {
					if (view.getTitle() == null) {
						titleweb.setText(no_net_title);
					}
				}
				if (!is_jianhang_pay) {
					hideLoadingDialog();
					mWebView.setVisibility(View.VISIBLE);
				}
			}

			// Each new page shows the thin progress bar and the loading dialog and resets
			// onWebFinished until the page finishes. Web_net_error becomes true, clearing any
			// earlier error for the share checks.
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.i("-=-", "onPageStarted:" + url);
				pb.setVisibility(View.VISIBLE);
				showLoadingDialog();
				Web_net_error = true;

				// 取得Cookie
				CookieManager cookie = CookieManager.getInstance();
				cookie.getCookie(url);
				onWebFinished = false;
			}

			// A failed load clears both share flags. A jumproot: URL opens MainActivity with the
			// jumpHP extra and finishes; a URL containing zxkf opens the fixed customer-service
			// page; any other failure, jumproot included, replaces the page body with a Page NO
			// FOUND! text, hides the web view and overlay, and shows the retry image and view_jr.
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				onWebFinished = false;
				Web_net_error = false;
				if (failingUrl.contains("jumproot:")) {
					Intent intent = new Intent();
					intent.setClass(WebZSSCActivity.this, MainActivity.class);
					intent.putExtra("jumpHP", "jumpHP");
					startActivity(intent);
					finish();
				}
				if (failingUrl.contains("zxkf")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true"));
					startActivity(intent);
				} else {
					view.loadUrl("javascript:document.body.innerHTML=\"" + "Page NO FOUND!" + "\"");
					mWebView.setVisibility(View.GONE);
					ImageView iv = ((ImageView) findViewById(R.id.webImagea));
					iv.setVisibility(View.VISIBLE);
					if (is_jianhang_pay) {
						jianhang_LinearLayout_root_ViewLayout.setVisibility(View.GONE);
					}
					// 显示重新加载
					view_jr.setVisibility(View.VISIBLE);
					hideLoadingDialog();
				}
			}

			@SuppressLint("MissingPermission")
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				if (url.startsWith("tel")) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					startActivity(intent);
					return true;
				}

				// 微信支付
				if (url.startsWith("weixin://")) {
					if (Utils.isWeixinAvilible(WebZSSCActivity.this)) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
						mWebView.goBack();
						return true;
					} else {
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebZSSCActivity.this);
						// 设置窗口标题
						alertDialog.setTitle("温馨提示");
						// 设置窗口显示信息
						alertDialog.setMessage("您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
						// 设置一个PositiveButton
						alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						// 显示窗口
						alertDialog.create().show();
					}
					return true;
				}

				// The androidamap route scheme is opened externally only when Utils reports that
				// app present. Otherwise it continues down the checks and ends in the intent-URI
				// branch at the end.
				if (url.startsWith("androidamap://route")) {
					if (Utils.isGaoDeAvilible(WebZSSCActivity.this)) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
						mWebView.goBack();
						return true;
					}
				}

				// URLs containing msdev are loaded again by this method, with one extra header
				// taken from javaScriptinterface's getKey and getValue when both are non-null and
				// plainly otherwise. Returning true stops the web view from also loading the same
				// URL without the header.
				if (url.contains("msdev")) {
					if (javaScriptinterface.getKey() != null && javaScriptinterface.getValue() != null) {
						Map<String, String> extraHeaders = new HashMap<String, String>();
						extraHeaders.put(javaScriptinterface.getKey(), javaScriptinterface.getValue());
						mWebView.loadUrl(url, extraHeaders);
					} else {
						mWebView.loadUrl(url);
					}

					return true;
				}

				if (url.contains("msdev")) {
					if (javaScriptinterface.getKey() != null && javaScriptinterface.getValue() != null) {
						Map<String, String> extraHeaders = new HashMap<String, String>();
						extraHeaders.put(javaScriptinterface.getKey(), javaScriptinterface.getValue());
						mWebView.loadUrl(url, extraHeaders);
					} else {
						mWebView.loadUrl(url);
					}
					return super.shouldOverrideUrlLoading(view, url);
				}
				// URLs that start with or contain the markers tested in the following checks go
				// back to the default handling unchanged, before the jumproot and customer-service
				// checks.
				if (url.startsWith("taobao")) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				if (url.contains("taobao")) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				if (url.startsWith("tmall")) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				if (url.contains("tmall")) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				if (url.startsWith("rrc")) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				// A jumproot: link leaves this screen for MainActivity with the jumpHP extra and
				// finishes it.
				if (url.contains("jumproot:")) {
					Intent intent = new Intent();
					intent.setClass(WebZSSCActivity.this, MainActivity.class);
					intent.putExtra("jumpHP", "jumpHP");
					startActivity(intent);
					finish();
					return true;
				}
				// 在线客服
				if (url.startsWith("zxkf")) {

					// Opens the fixed customer-service page when Utils reports the client
					// installed, and shows a notice dialog otherwise. The zxkf URL is consumed in
					// both cases, so the web view never tries to load it.
					if (Utils.isQQClientAvailable(WebZSSCActivity.this)) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true"));
						startActivity(intent);
						return true;
					} else {
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebZSSCActivity.this);
						// 设置窗口标题
						alertDialog.setTitle("温馨提示");
						// 设置窗口显示信息
						alertDialog.setMessage("您的手机没有安装QQ,请先下载安装后在使用在线客服功能。\n");
						// 设置一个PositiveButton
						alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

								dialog.dismiss();
							}
						});
						// 显示窗口
						alertDialog.create().show();
						return true;
					}

				}
				// Plain web links load in place through the default handling.
				if (url.startsWith("http") || url.startsWith("https")) {
					return super.shouldOverrideUrlLoading(view, url);
				}
				// 其他协议交给系统中能处理的应用打开
				try {
					// Intent.parseUri turns an intent: or custom-scheme URL into an Intent. Adding
					// the BROWSABLE category and clearing any component named in the URI makes the
					// system resolve it through the apps that accept browser launches. A malformed
					// URI or a missing handler throws, and the catch shows a not-installed toast
					// while still consuming the URL.
					final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.addCategory("android.intent.category.BROWSABLE");
					intent.setComponent(null);
					if (intent != null) {
						startActivity(intent);
					}
				} catch (Exception e) {
					Toast.makeText(WebZSSCActivity.this, "尚未安装此应用！", Toast.LENGTH_SHORT).show();
					return true;
				}

				return true;
			}

			// 证书错误时不继续加载
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();
			}
		});
		mWebView.requestFocus();

		// Third-party cookies can only be turned on from Lollipop; on older versions the web view
		// keeps its default cookie behavior.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptThirdPartyCookies(mWebView, true);
		}
	}

	// Pauses the MobclickAgent session and the web view; onResume resumes both in the same order.
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if (mWebView != null) {
			mWebView.onPause();
		}

	}

	// Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when it is
	// absent, and the method then returns 0, so vbar collapses instead of guessing a height.
	public int getStatusBarHeight() {

		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			return getResources().getDimensionPixelSize(resourceId);
		} else {
			return 0;
		}
	}

	// Asks the announcement endpoint whether the pushed item with the intent's id still exists. A
	// JSON status of "04" finishes the screen with a toast, first opening MainActivity when the
	// push flags are set. Any other status, a missing status key, which raises JSONException, or a
	// request error leaves the page open.
	private void CheckThePushGGYWIsExsit() {
		String url = "https://api.service.example/v25/manage/index.php/Home/News/announcementDetail/" + "id/" + getIntent().getStringExtra("id");
		RequestParams params = null;
		IRequest.get(this, url, params, new RequestJsonListener<JSONObject>() {
			@Override
			public void requestSuccess(JSONObject result) {
				try {
					if (result != null && result.getString("status").equals("04")) {
						if (pushserver_xinwenxiangqing) {
							Intent intent = new Intent(WebZSSCActivity.this, MainActivity.class);
							startActivity(intent);
							Toast.makeText(WebZSSCActivity.this, "该条新闻已经失效", Toast.LENGTH_LONG).show();
							finish();
						} else {
							Toast.makeText(WebZSSCActivity.this, "该条新闻已经失效", Toast.LENGTH_LONG).show();
							finish();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void requestError(VolleyError error) {
			}
		});
	}

	private SimpleDateFormat formatter;
	private Date curDate;
	private Long strStart;
	private Long strEnd;

	// Records the moment the page opened for the ad duration reports. Formatting and reparsing
	// with a seconds-only pattern drops the milliseconds: a start at 10:00:00.900 becomes
	// 10:00:00.000. A ParseException would leave strStart null, and the back handlers then skip
	// the report branches.
	private void getStartSystemTime() {
		formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());// 获取当前时间
		try {
			strStart = formatter.parse(formatter.format(curDate)).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	// Applies the same truncation to the close time; the handlers report (int)(strEnd - strStart).
	// Example: a start at 10:00:00.900 and an end at 10:00:07.200 become 10:00:00 and 10:00:07, so
	// 7000 ms is reported.
	private void getEndSystemTime() {
		formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());// 获取当前时间
		try {
			strEnd = formatter.parse(formatter.format(curDate)).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	ProgressDialog dialog;

	/**
	 * 加载网络地址
	 */
	private void loadDate() {
		// Picks the first URL from the intent by testing the path extra against one name per
		// branch in order, with a few branches keyed on other extras first; the first match wins
		// and nothing loads when none matches. Most branches load the intent's url extra; others
		// build a server URL from the stored user id, the city id (default "51") or an id extra.
		// Many also set no_net_title, reveal chongxinzhifu for payment pages or hide the title
		// row.
		String jiawangzhi = "";
		if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("DS_order")) {
			mWebView.loadUrl("https://api.service.example/v25/manage/index.php/Home/Index/tv_order_info?orderId=" + getIntent().getStringExtra("id"));
			no_net_title = "罚单详情";
		} else {

			if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("zhongbangxinwen")
					&& getIntent().getStringExtra("url") != null) {
				mWebView.loadUrl(getIntent().getStringExtra("url"));
			} else {

				if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("MainShop")
						&& getIntent().getStringExtra("url") != null) {
					mWebView.loadUrl(getIntent().getStringExtra("url"));
				} else {

					if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("gridGG")
							&& getIntent().getStringExtra("url") != null) {
						mWebView.loadUrl(getIntent().getStringExtra("url"));
					} else {

						if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("listGG")
								&& getIntent().getStringExtra("url") != null) {
							mWebView.loadUrl(getIntent().getStringExtra("url"));
						} else {

							if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("GGfree")
									&& getIntent().getStringExtra("url") != null) {
								mWebView.loadUrl(getIntent().getStringExtra("url"));
							} else {
								if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("lajixuanxiang")
										&& getIntent().getStringExtra("url") != null) {
									mWebView.loadUrl(getIntent().getStringExtra("url"));
								} else {
									if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("jsfw")) {
										mWebView.loadUrl(getIntent().getStringExtra("url"));
									} else {
										if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("tesefuwuaaa")) {
											mWebView.loadUrl(getIntent().getStringExtra("url"));
										} else {
											if (getIntent().getStringExtra("path") != null && getIntent().getStringExtra("path").equals("tesefuwubbb")) {
												mWebView.loadUrl(getIntent().getStringExtra("url"));

											} else {
												// The tesefuwuccc, tesefuwuddd, tesefuwueee,
												// yichedaijia and zaixiankaoshi branches hide the
												// title row and paint vbar #222222, so the page
												// fills the screen below the status bar.
												if (getIntent().getStringExtra("path") != null
														&& getIntent().getStringExtra("path").equals("tesefuwuccc")) {
													webzsscLinearlayout.setVisibility(View.GONE);
													vbar.setBackgroundColor(Color.parseColor("#222222"));
													mWebView.loadUrl(getIntent().getStringExtra("url"));

												} else {
													if (getIntent().getStringExtra("path") != null
															&& getIntent().getStringExtra("path").equals("tesefuwuddd")) {
														webzsscLinearlayout.setVisibility(View.GONE);
														vbar.setBackgroundColor(Color.parseColor("#222222"));
														mWebView.loadUrl(getIntent().getStringExtra("url"));
														// Remembered so that onKeyDown finishes the screen
														// instead of going back while this first page is
														// showing, and so that a LvYouFuWuEvent can load it
														// again.
														LvYouFuWuUrl = getIntent().getStringExtra("url");
													} else {
														if (getIntent().getStringExtra("path") != null
																&& getIntent().getStringExtra("path").equals("tesefuwueee")) {
															webzsscLinearlayout.setVisibility(View.GONE);
															vbar.setBackgroundColor(Color.parseColor("#222222"));
															mWebView.loadUrl(getIntent().getStringExtra("url"));

														} else {
															if (getIntent().getStringExtra("path") != null
																	&& getIntent().getStringExtra("path").equals("yichedaijia")) {
																webzsscLinearlayout.setVisibility(View.GONE);
																vbar.setBackgroundColor(Color.parseColor("#222222"));
																mWebView.loadUrl(getIntent().getStringExtra("url"));
																YiCheDaiJiaUrl = getIntent().getStringExtra("url");

															} else {
																if (getIntent().getStringExtra("path") != null
																		&& getIntent().getStringExtra("path").equals("myhuiyuan")) {
																	mWebView.loadUrl(getIntent().getStringExtra("url"));
																} else {
																	if (getIntent().getStringExtra("path") != null
																			&& getIntent().getStringExtra("path").equals("jiayoufuwu")) {
																		mWebView.loadUrl(getIntent().getStringExtra("url"));
																	} else {
																		if (getIntent().getStringExtra("path") != null
																				&& getIntent().getStringExtra("path").equals("baoxian")) {
																			mWebView.loadUrl(getIntent().getStringExtra("url"));

																		} else {
																			if (getIntent().getStringExtra("path") != null
																					&& getIntent().getStringExtra("path").equals("ershouche")) {
																				mWebView.loadUrl(getIntent().getStringExtra("url"));
																			} else {
																				if (getIntent().getStringExtra("path") != null
																						&& getIntent().getStringExtra("path").equals("jiayouka")) {
																					mWebView.loadUrl(
																							getIntent().getStringExtra("url"));
																				} else {
																					if (getIntent().getStringExtra("path") != null
																							&& getIntent().getStringExtra("path").equals("chakangengduo")) {
																						// The city id comes from the "location" preferences
																						// with "51" when none is stored; the province id is
																						// written into the URL as a fixed value.
																						jiawangzhi = "https://api.service.example/v25/manage/index.php/"
																								+ "Home/News/heavyrecommendList?provinceId="
																								+ "7" + "&" + "cityId="
																								+ getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51");
																						mWebView.loadUrl(jiawangzhi);
																					} else {
																						if (getIntent().getStringExtra("path") != null
																								&& getIntent().getStringExtra("path").equals("famentcl_guanggao")) {
																							// The ad branches start the timer here; the back
																							// handlers only send the duration report when
																							// strStart has been set.
																							getStartSystemTime();
																							mWebView.loadUrl(
																									getIntent().getStringExtra("id"));
																						} else {

																							if (getIntent().getStringExtra("path") != null
																									&& getIntent().getStringExtra("path")
																											.equals("qipingguanggao")) {

																								// The kaipingzhongyou type also hides the title row;
																								// getZhongYouUserInfo passes the same type on to the
																								// next screen.
																								if (getIntent().getStringExtra("type") != null
																										&& getIntent()
																												.getStringExtra(
																														"type")
																												.equals("kaipingzhongyou")) {
																									webzsscLinearlayout
																											.setVisibility(
																													View.GONE);
																								}

																								getStartSystemTime();
																								mWebView.loadUrl(
																										getIntent().getStringExtra(
																												"qipinglianjie"));
																							} else {
																								if (getIntent()
																										.getStringExtra("path") != null
																										&& getIntent()
																												.getStringExtra("path")
																												.equals("famentjz_guanggao")) {
																									getStartSystemTime();
																									mWebView.loadUrl(
																											getIntent().getStringExtra("id"));
																								} else {

																									if (getIntent()
																											.getStringExtra(
																													"path") != null
																											&& getIntent()
																													.getStringExtra(
																															"path")
																													.equals("cl_xx_cjpg")) {
																										mWebView.loadUrl(
																												"http://wap.service.example/cjpg.html");
																										no_net_title = "车价评估";
																									} else {
																										if (getIntent().getStringExtra(
																												"path") != null
																												&& getIntent().getStringExtra(
																														"path")
																														.equals("yuyuejianche")) {
																											// The stored user id from MyPreference is appended
																											// to the page URL, so the server page opens for the
																											// signed-in user.
																											mWebView.loadUrl(
																													"http://jian.service.example/index.php?userId="
																															+ MyPreference
																																	.getInstance(
																																			getBaseContext())
																																	.getUser_Jxt_ID());
																											no_net_title = "预约检车";

																										} else {
																											if (getIntent()
																													.getStringExtra(
																															"path") != null
																													&& getIntent()
																															.getStringExtra(
																																	"path")
																															.equals("zaixiankaoshi")) {
																												webzsscLinearlayout
																														.setVisibility(
																																View.GONE);
																												vbar.setBackgroundColor(
																														Color.parseColor(
																																"#222222"));
																												mWebView.loadUrl(
																														getIntent()
																																.getStringExtra(
																																		"url"));
																												no_net_title = "在线学习";

																											} else {
																												if (getIntent()
																														.getStringExtra(
																																"path") != null
																														&& getIntent()
																																.getStringExtra(
																																		"path")
																																.equals("jiazhaohuanling")) {
																													mWebView.loadUrl(
																															"http://jian.service.example/Home/Index/yytjIndex?userId="
																																	+ MyPreference
																																			.getInstance(
																																					getBaseContext())
																																			.getUser_Jxt_ID());
																													no_net_title = "驾照换领";

																												} else {
																													if (getIntent()
																															.getStringExtra(
																																	"path") != null
																															&& getIntent()
																																	.getStringExtra(
																																			"path")
																																	.equals("cl_xx_bxjs")) {
																														mWebView.loadUrl(
																																"http://wap.service.example/bxjs.html");
																														no_net_title = "保险计算";
																													} else {
																														if (getIntent()
																																.getStringExtra(
																																		"path") != null
																																&& getIntent()
																																		.getStringExtra(
																																				"path")
																																		.equals("yonghuxieyi")) {
																															mWebView.loadUrl(
																																	"http://www.service.example/license.html");
																															no_net_title = "警视通协议";
																														} else {
																															if (getIntent()
																																	.getStringExtra(
																																			"path") != null
																																	&& getIntent()
																																			.getStringExtra(
																																					"path")
																																			.equals("hdxx")) {
																																mWebView
																																		.loadUrl("https://activity.service.example/Home/Index/activity/id/"
																																				+ getIntent()
																																						.getStringExtra(
																																								"id")
																																				+ "/userId/"
																																				+ MyPreference
																																						.getInstance(
																																								this)
																																						.getUser_Jxt_ID()
																																				+ "/provinceId/"
																																				+ "7"
																																				+ "/cityId/"
																																				+ getSharedPreferences(
																																						"location",
																																						MODE_PRIVATE)
																																						.getString(
																																								"cityId",
																																								"51"));
																																no_net_title = "活动";
																															} else {
																																if (getIntent()
																																		.getStringExtra(
																																				"path") != null
																																		&& getIntent()
																																				.getStringExtra(
																																						"path")
																																				.equals("wfxq_jz")) {
																																	mWebView
																																			.loadUrl("https://api.service.example/v25/manage/index.php/Home/Help/content/id/18");
																																	no_net_title = "帮助与反馈";
																																} else {

																																	if (getIntent()
																																			.getStringExtra(
																																					"path") != null
																																			&& getIntent()
																																					.getStringExtra(
																																							"path")
																																					.equals("fdxq_yiwen")) {
																																		mWebView
																																				.loadUrl("https://api.service.example/v25/manage/index.php/Home/Help/content/id/37");
																																		no_net_title = "帮助与反馈";
																																	} else {
																																		if (getIntent()
																																				.getStringExtra(
																																						"path") != null
																																				&& getIntent()
																																						.getStringExtra(
																																								"path")
																																						.equals("pay_yinlian")
																																				&& getIntent()
																																						.getStringExtra(
																																								"serialNo") != null) {
																																			// Payment pages load the link extra with serialNo
																																			// appended directly, without a separator, and reveal
																																			// chongxinzhifu. onClick turns that button into a
																																			// return to PayActivity, since chongxinzhifuORguanbi
																																			// stays 0 for these paths unless getView set it to 1
																																			// or 2.
																																			mWebView
																																					.loadUrl(getIntent()
																																							.getStringExtra(
																																									"pay_yinlian_lianjie")
																																							+ getIntent()
																																									.getStringExtra(
																																											"serialNo"));
																																			chongxinzhifu
																																					.setVisibility(
																																							View.VISIBLE);
																																			no_net_title = "银联支付";
																																		} else {
																																			if (getIntent()
																																					.getStringExtra(
																																							"path") != null
																																					&& getIntent()
																																							.getStringExtra(
																																									"path")
																																							.equals("addressManager")
																																					&& getIntent()
																																							.getStringExtra(
																																									"urltoken") != null) {
																																				mWebView
																																						.loadUrl(
																																								"https://api.service.example/v25/manage/index.php/Home/User/addressList?userId="
																																										+ MyPreference
																																												.getInstance(
																																														this)
																																												.getUser_Jxt_ID()
																																										+ "&token="
																																										+ getIntent()
																																												.getStringExtra(
																																														"urltoken"));
																																			} else {
																																				if (getIntent()
																																						.getStringExtra(
																																								"path") != null
																																						&& getIntent()
																																								.getStringExtra(
																																										"path")
																																								.equals("yangguangbaoxian")) {
																																					// URLEncoder.encode without a charset encodes the
																																					// getSysLogin value with the platform default
																																					// encoding before it goes into the URL path.
																																					mWebView.loadUrl(
																																							"http://notify.service.example/manage/index.php?s=/Home/User/index/provinceId/"
																																									+ "7"
																																									+ "/cityId/"
																																									+ getSharedPreferences(
																																											"location",
																																											MODE_PRIVATE).getString(
																																											"cityId",
																																											"51")
																																									+ "/sourceId/1/userId/"
																																									+ MyPreference.getInstance(
																																											getBaseContext()).getUser_Jxt_ID()
																																									+ "/script/"
																																									+ URLEncoder.encode(
																																											MyPreference
																																													.getInstance(getBaseContext())
																																													.getSysLogin()));
																																				} else {
																																					if (getIntent().getStringExtra(
																																							"path") != null
																																							&& getIntent()
																																									.getStringExtra(
																																											"path")
																																									.equals("jingshitongxieyi")) {
																																						mWebView.loadUrl(
																																								"http://service.example/license.html");
																																					} else {
																																						if (getIntent()
																																								.getStringExtra(
																																										"path") != null
																																								&& getIntent()
																																										.getStringExtra(
																																												"path")
																																										.equals("pay_zhifubao")
																																								&& getIntent()
																																										.getStringExtra(
																																												"serialNo") != null) {
																																							mWebView
																																									.loadUrl(getIntent()
																																											.getStringExtra(
																																													"pay_zhifubao_lianjie")
																																											+ getIntent()
																																													.getStringExtra(
																																															"serialNo"));
																																							chongxinzhifu
																																									.setVisibility(
																																											View.VISIBLE);
																																							no_net_title = "支付宝支付";
																																						} else {
																																							if (getIntent()
																																									.getStringExtra(
																																											"path") != null
																																									&& getIntent()
																																											.getStringExtra(
																																													"path")
																																											.equals("pay_weixin")
																																									&& getIntent()
																																											.getStringExtra(
																																													"serialNo") != null) {
																																								mWebView
																																										.loadUrl(getIntent()
																																												.getStringExtra(
																																														"pay_weixin_lianjie")
																																												+ getIntent()
																																														.getStringExtra(
																																																"serialNo"));
																																								chongxinzhifu
																																										.setVisibility(
																																												View
																																														.VISIBLE);
																																								no_net_title = "微信支付";

																																								// 如果没有安装微信，则进行微信的检测
																																								if (!Utils.isWeixinAvilible(
																																										this)) {
																																									AlertDialog.Builder alertDialog = new AlertDialog.Builder(
																																											this);
																																									// 设置窗口标题
																																									alertDialog.setTitle(
																																											"温馨提示");
																																									// 设置窗口显示信息
																																									alertDialog
																																											.setMessage(
																																													"您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
																																									// 设置一个PositiveButton
																																									alertDialog
																																											.setPositiveButton(
																																													"确定",
																																													new DialogInterface.OnClickListener() {
																																														public void onClick(
																																																DialogInterface dialog,
																																																int which) {
																																															dialog.dismiss();
																																														}
																																													});
																																									// 显示窗口
																																									alertDialog
																																											.create()
																																											.show();
																																								}
																																							} else {

																																								if (getIntent()
																																										.getStringExtra(
																																												"path") != null
																																										&& getIntent()
																																												.getStringExtra(
																																														"path")
																																												.equals("jzxq")) {
																																									mWebView.loadUrl(
																																											"https://api.service.example/v25/manage/index.php/Home/Help/content/id/29.html");
																																									no_net_title = "帮助与反馈";
																																								} else {
																																									if (getIntent()
																																											.getStringExtra(
																																													"path") != null
																																											&& getIntent()
																																													.getStringExtra(
																																															"path")
																																													.equals("tjcl_cl")) {
																																										mWebView.loadUrl(
																																												"https://api.service.example/v25/manage/index.php?m=Home&c=Help&a=content&id=27");
																																										no_net_title = "帮助与反馈";
																																									} else {
																																										if (getIntent()
																																												.getStringExtra(
																																														"path") != null
																																												&& getIntent()
																																														.getStringExtra(
																																																"path")
																																														.equals("jnfk")) {
																																											mWebView.loadUrl(
																																													"https://api.service.example/v25/manage/index.php?m=Home&c=Help&a=content&id=28");
																																											no_net_title = "帮助与反馈";
																																										} else {
																																											if (getIntent()
																																													.getStringExtra(
																																															"path") != null
																																													&& getIntent()
																																															.getStringExtra(
																																																	"path")
																																															.equals("fdxq")) {
																																												mWebView.loadUrl(
																																														"https://api.service.example/v25/manage/index.php?m=Home&c=Help&a=content&id=28");
																																												no_net_title = "帮助与反馈";
																																											} else {
																																												if (getIntent()
																																														.getStringExtra(
																																																"path") != null
																																														&& getIntent()
																																																.getStringExtra(
																																																		"path")
																																																.equals("xianxiajiaofei")) {
																																													mWebView.loadUrl(
																																															"https://api.service.example/v25/manage/index.php/Home/Help/content/id/30");
																																													no_net_title = "帮助与反馈";
																																												} else {
																																													if (getIntent()
																																															.getStringExtra(
																																																	"path") != null
																																															&& getIntent()
																																																	.getStringExtra(
																																																			"path")
																																																	.equals("cl_tjjz")) {
																																														mWebView.loadUrl(
																																																"https://api.service.example/v25/manage/index.php/Home/Help/content/id/18");
																																														no_net_title = "帮助与反馈";
																																													} else {
																																														if (getIntent()
																																																.getStringExtra(
																																																		"path") != null
																																																&& getIntent()
																																																		.getStringExtra(
																																																				"path")
																																																		.equals("tjjz_jz")) {
																																															mWebView.loadUrl(
																																																	"https://api.service.example/v25/manage/index.php/Home/Help/content/id/18");
																																															no_net_title = "帮助与反馈";
																																														} else {
																																															if (getIntent()
																																																	.getStringExtra(
																																																			"path") != null
																																																	&& getIntent()
																																																			.getStringExtra(
																																																					"path")
																																																			.equals("ggyw")) {
																																																mWebView.loadUrl(
																																																		"https://api.service.example/v25/manage/index.php/Home/News/announcementDetail/"
																																																				+ "id/"
																																																				+ getIntent()
																																																						.getStringExtra(
																																																								"id"));
																																																no_net_title = "公告要闻";
																																															} else {
																																																if (getIntent()
																																																		.getStringExtra(
																																																				"path") != null
																																																		&& getIntent()
																																																				.getStringExtra(
																																																						"path")
																																																				.equals("yongchezhushou")) {
																																																	mWebView.loadUrl(
																																																			"http://ad.service.example/Home/Advertisement/index");
																																																	no_net_title = "用车助手";
																																																} else {
																																																	if (getIntent()
																																																			.getStringExtra(
																																																					"path") != null
																																																			&& getIntent()
																																																					.getStringExtra(
																																																							"path")
																																																					.equals("bangzhuyufankui")) {

																																																		// 如果是推送打开的
																																																		// 直接跳转到该条帮助与反馈的详情
																																																		// 否则跳转到帮助与反馈列表
																																																		if (pushserver_bangzhuxiangqing) {
																																																			if (getIntent()
																																																					.getStringExtra(
																																																							"dangewangzhi") != null) {
																																																				// A push with a dangewangzhi extra opens a single
																																																				// page by id; without it the help detail page with
																																																				// that id is loaded.
																																																				mWebView.loadUrl(
																																																						"http://wap.service.example/page?id="
																																																								+ getIntent()
																																																										.getStringExtra(
																																																												"id"));
																																																			} else {
																																																				mWebView.loadUrl(
																																																						"https://api.service.example/v25/manage/index.php/Home/Help/content/id/"
																																																								+ getIntent()
																																																										.getStringExtra(
																																																												"id"));
																																																			}
																																																		} else {
																																																			mWebView.loadUrl(
																																																					"https://api.service.example/v25/manage/index.php/Home/Help/help?sourceId=1&"
																																																							+ "userId="
																																																							+ MyPreference
																																																									.getInstance(
																																																											getBaseContext()).getUser_Jxt_ID());
																																																		}
																																																		no_net_title = "帮助与反馈";
																																																	} else {
																																																		if (getIntent()
																																																				.getStringExtra(
																																																						"path") != null
																																																				&& getIntent()
																																																						.getStringExtra(
																																																								"path")
																																																						.equals("guanyuwomen")) {
																																																			mWebView.loadUrl(
																																																					"https://api.service.example/v25/manage/index.php?m=Home&c=Content&a=aboutUs");
																																																			no_net_title = "关于我们";
																																																		} else {

																																																			if (getIntent()
																																																					.getStringExtra(
																																																							"path") != null
																																																					&& getIntent()
																																																							.getStringExtra(
																																																									"path")
																																																							.equals("order")) {
																																																				mWebView.loadUrl(
																																																						"http://shop.service.example/mobile/user.php?act=order_list");
																																																			} else {

																																																				if (getIntent()
																																																						.getStringExtra(
																																																								"jieruifw") != null
																																																						&& getIntent()
																																																								.getStringExtra(
																																																										"jieruifw")
																																																								.equals("canimeide")) {
																																																					mWebView.loadUrl(
																																																							"http://wechat.service.example/jst2.5.1/index.html");
																																																					no_net_title = "吉林交警";
																																																				} else {

																																																					// 视频类咨询
																																																					if (getIntent()
																																																							.getStringExtra(
																																																									"shipinWEB") != null
																																																							&& getIntent()
																																																									.getStringExtra(
																																																											"path")
																																																									.equals("shipinSB")) {

																																																						mWebView
																																																								.loadUrl("https://api.service.example/v25/manage/index.php/Home/News/safeCautionDetail/id/"
																																																										+ getIntent()
																																																												.getStringExtra(
																																																														"id"));
																																																						no_net_title = "交通警视";

																																																					} else {

																																																						// The banner and list-ad branches test their own id
																																																						// extra first, then compare pathLunBoOne,
																																																						// pathLunBoTwo or path, and each starts the duration
																																																						// timer before loading the id extra as the URL.
																																																						if (getIntent()
																																																								.getStringExtra(
																																																										"idLunBoOne") != null
																																																								&& getIntent()
																																																										.getStringExtra(
																																																												"pathLunBoOne")
																																																										.equals("bannerJumpLunBoOne")
																																																								&& getIntent()
																																																										.getStringExtra(
																																																												"lunboTypeLunBoOne") != null) {
																																																							getStartSystemTime();
																																																							mWebView.loadUrl(
																																																									getIntent()
																																																											.getStringExtra(
																																																													"idLunBoOne"));
																																																						} else {
																																																							if (getIntent()
																																																									.getStringExtra(
																																																											"idLunBoTwo") != null
																																																									&& getIntent()
																																																											.getStringExtra(
																																																													"pathLunBoTwo")
																																																											.equals("bannerJumpLunBoTwo")
																																																									&& getIntent()
																																																											.getStringExtra(
																																																													"lunboTypeLunBoTwo") != null) {
																																																								getStartSystemTime();
																																																								mWebView.loadUrl(
																																																										getIntent()
																																																												.getStringExtra(
																																																														"idLunBoTwo"));
																																																							} else {

																																																								if (getIntent()
																																																										.getStringExtra(
																																																												"id") != null
																																																										&& getIntent()
																																																												.getStringExtra(
																																																														"path")
																																																												.equals("cl_xx_gg")
																																																										&& getIntent()
																																																												.getStringExtra(
																																																														"clxxType") != null) {
																																																									getStartSystemTime();
																																																									mWebView.loadUrl(
																																																											getIntent()
																																																													.getStringExtra(
																																																															"id"));
																																																								} else {
																																																									if (getIntent()
																																																											.getStringExtra(
																																																													"id") != null
																																																											&& getIntent()
																																																													.getStringExtra(
																																																															"path")
																																																													.equals("jz_xx_gg")
																																																											&& getIntent()
																																																													.getStringExtra(
																																																															"jzxxType") != null) {
																																																										getStartSystemTime();
																																																										mWebView.loadUrl(
																																																												getIntent()
																																																														.getStringExtra(
																																																																"id"));
																																																									} else {
																																																										if (getIntent()
																																																												.getStringExtra(
																																																														"path") != null
																																																												&& getIntent()
																																																														.getStringExtra(
																																																																"path")
																																																														.equals("huiyuan")) {
																																																											mWebView.loadUrl(
																																																													getIntent()
																																																															.getStringExtra(
																																																																	"url"));
																																																											no_net_title = "警视通会员大礼";

																																																										} else {
																																																											if (getIntent()
																																																													.getStringExtra(
																																																															"path") != null
																																																													&& getIntent()
																																																															.getStringExtra(
																																																																	"path")
																																																															.equals("newvideo")) {
																																																												mWebView.loadUrl(
																																																														getIntent()
																																																																.getStringExtra(
																																																																		"url"));
																																																											} else {
																																																												if (getIntent()
																																																														.getStringExtra(
																																																																"path") != null
																																																														&& getIntent()
																																																																.getStringExtra(
																																																																		"path")
																																																																.equals("code")) {
																																																													mWebView
																																																															.loadUrl(getIntent()
																																																																	.getStringExtra(
																																																																			"codeUrl"));
																																																												} else {
																																																													if (getIntent()
																																																															.getStringExtra(
																																																																	"path") != null
																																																															&& getIntent()
																																																																	.getStringExtra(
																																																																			"path")
																																																																	.equals("carshop")) {
																																																														mWebView
																																																																.loadUrl(getIntent()
																																																																		.getStringExtra(
																																																																				"url"));
																																																													} else {
																																																														// The pay path serves two flows chosen by which link
																																																														// extra is present: pay_gongyin_lianjie is checked
																																																														// first, then pay_jianhang_lianjie, and both need
																																																														// serialNo.
																																																														if ("pay".equals(getIntent()
																																																																.getStringExtra(
																																																																		"path"))
																																																																&& getIntent()
																																																																		.getStringExtra(
																																																																				"serialNo") != null
																																																																&& getIntent()
																																																																		.getStringExtra(
																																																																				"pay_gongyin_lianjie") != null) {
																																																															mWebView.loadUrl(getIntent()
																																																																	.getStringExtra(
																																																																			"pay_gongyin_lianjie")
																																																																	+ getIntent()
																																																																			.getStringExtra(
																																																																					"serialNo"));
																																																															chongxinzhifu.setVisibility(
																																																																	View.VISIBLE);
																																																															no_net_title = "工商银行支付";
																																																														} else {

																																																															if ("pay".equals(getIntent()
																																																																	.getStringExtra(
																																																																			"path"))
																																																																	&& getIntent()
																																																																			.getStringExtra(
																																																																					"serialNo") != null
																																																																	&& getIntent()
																																																																			.getStringExtra(
																																																																					"pay_jianhang_lianjie") != null) {
																																																																// Turns on the jianhang flow before the load starts,
																																																																// so the first onPageFinished already sees it. The
																																																																// overlay views and animation are looked up here and
																																																																// nowhere else.
																																																																is_jianhang_pay = true;
																																																																mWebView.loadUrl(getIntent()
																																																																		.getStringExtra(
																																																																				"pay_jianhang_lianjie")
																																																																		+ getIntent()
																																																																				.getStringExtra(
																																																																						"serialNo"));
																																																																chongxinzhifu
																																																																		.setVisibility(
																																																																				View.VISIBLE);

																																																																jianhang_LinearLayout_root_ViewLayout = (LinearLayout) findViewById(
																																																																		R.id.dialog_view_jianhang);
																																																																loading_jianhang_prigress_num = (TextView) findViewById(
																																																																		R.id.loading_jianhang_prigress_num);
																																																																spaceshipImage_jianhang = (ImageView) findViewById(
																																																																		R.id.img_jianhang);
																																																																hyperspaceJumpAnimation_jianhang = AnimationUtils
																																																																		.loadAnimation(
																																																																				this,
																																																																				R.anim.loading_animation);
																																																																no_net_title = "建设银行支付";

																																																																// Error deadline for the flow: if no step removes it
																																																																// within 15000 ms, it stops the step Runnable,
																																																																// clears both share flags, blanks the page to a Page
																																																																// NO FOUND! text, swaps the overlay for the retry
																																																																// image and view_jr, hides the dialog and shows a
																																																																// toast. The onPageFinished steps remove and repost
																																																																// it, and runnable_jianhang_over removes it.
																																																																runnableError = new Runnable() {
																																																																	public void run() {
																																																																		handler_auto.removeCallbacks(runnable);
																																																																		handlerError.removeCallbacks(runnableError);
																																																																		onWebFinished = false;
																																																																		Web_net_error = false;
																																																																		mWebView.loadUrl("javascript:document.body.innerHTML=\"" + "Page NO FOUND!" + "\"");
																																																																		mWebView.setVisibility(View.GONE);
																																																																		ImageView iv = ((ImageView) findViewById(R.id.webImagea));
																																																																		iv.setVisibility(View.VISIBLE);
																																																																		if (is_jianhang_pay) {
																																																																			jianhang_LinearLayout_root_ViewLayout
																																																																					.setVisibility(
																																																																							View.GONE);
																																																																		}
																																																																		// 显示重新加载
																																																																		view_jr.setVisibility(View.VISIBLE);
																																																																		hideLoadingDialog();
																																																																		Toast.makeText(WebZSSCActivity.this,
																																																																				"支付遇到问题，请重试", Toast.LENGTH_LONG).show();
																																																																	}
																																																																};
																																																																// This first deadline counts from the start of the
																																																																// load; onPageFinished posts further ones as each
																																																																// step begins.
																																																																handlerError.postDelayed(runnableError, 15000);

																																																																// Posted 2500 ms after onProgressChanged shows 100%:
																																																																// stops the animation, hides the overlay, shows the
																																																																// web view and cancels any pending error deadline.
																																																																runnable_jianhang_over = new Runnable() {
																																																																	public void run() {
																																																																		spaceshipImage_jianhang.clearAnimation();
																																																																		jianhang_LinearLayout_root_ViewLayout
																																																																				.setVisibility(
																																																																						View.GONE);
																																																																		mWebView.setVisibility(
																																																																				View.VISIBLE);
																																																																		handler_auto.removeCallbacks(runnable_jianhang_over);
																																																																		handlerError.removeCallbacks(runnableError);
																																																																	}
																																																																};

																																																																// 依次执行三段建行支付页面的js，每段完成后进入下一段
																																																																runnable = new Runnable() {
																																																																	// Each run injects the current step's script and
																																																																	// then either advances or posts itself again after
																																																																	// 50 ms, so the script is re-sent every 50 ms until
																																																																	// onProgressChanged sets that step's finish flag.
																																																																	// Trace: the first finished page posts this after
																																																																	// 3000 ms; it loads jianhang_js_one; navigation
																																																																	// progress sets second_is_finish; the next run
																																																																	// injects once more, sets first, clears
																																																																	// NewFirstPageFinish and stops; the next finished
																																																																	// page starts step two the same way.
																																																																	public void run() {
																																																																		// Step one takes its script from the jianhang_js_one
																																																																		// extra and hands it to loadUrl; the later steps use
																																																																		// jianhang_js_two and jianhang_js_three.
																																																																		if (first == false
																																																																				&& NewFirstPageFinish) {
																																																																			mWebView.loadUrl(
																																																																					getIntent().getStringExtra(
																																																																							"jianhang_js_one"));
																																																																			jianhangStepStarted = true;
																																																																			jianhangPhaseOneRunning = true;
																																																																			if (second_is_finish == true) {
																																																																				first = true;
																																																																				jianhangStageActive = true;
																																																																				NewFirstPageFinish = false;
																																																																				jianhangPhaseOneRunning = false;
																																																																				handler_auto
																																																																						.removeCallbacks(runnable);
																																																																			} else {
																																																																				handler_auto
																																																																						.removeCallbacks(runnable);
																																																																				handler_auto.postDelayed(this, 50);
																																																																			}
																																																																		}
																																																																		// Step two runs only after onPageFinished set
																																																																		// zailaigebiaozhi for the page reached after step
																																																																		// one; third_is_finish ends it and sets second.
																																																																		if (first == true && jianhangStageActive
																																																																				&& zailaigebiaozhi) {
																																																																			mWebView.loadUrl(
																																																																					getIntent().getStringExtra(
																																																																							"jianhang_js_two"));
																																																																			if (third_is_finish == true) {
																																																																				jianhangStageActive = false;
																																																																				second = true;
																																																																				handler_auto
																																																																						.removeCallbacks(runnable);
																																																																			} else {
																																																																				handler_auto
																																																																						.removeCallbacks(runnable);
																																																																				handler_auto.postDelayed(this, 50);
																																																																			}
																																																																		}
																																																																		// Step three needs second and the once-only
																																																																		// zaizailaiyigebiaozhiwei set by onPageFinished;
																																																																		// fourth_is_finish ends it.
																																																																		if (third == false && second == true
																																																																				&& zaizailaiyigebiaozhiwei) {
																																																																			mWebView.loadUrl(
																																																																					getIntent().getStringExtra(
																																																																							"jianhang_js_three"));
																																																																			// After script three every step flag is reset, while
																																																																			// yonghuyijingkaishicaozuo turns true, so
																																																																			// onPageFinished starts no new round for the pages
																																																																			// that follow.
																																																																			if (fourth_is_finish == true) {
																																																																				first = false;
																																																																				second = false;
																																																																				third = false;
																																																																				jianhangStageActive = false;
																																																																				jianhangStepStarted = false;
																																																																				third_is_finish = false;
																																																																				fourth_is_finish = false;
																																																																				second_is_finish = false;
																																																																				zailaigebiaozhi = false;
																																																																				zaizailaiyigebiaozhiwei = false;
																																																																				NewFirstPageFinish = true;
																																																																				yonghuyijingkaishicaozuo = true;
																																																																				handler_auto
																																																																						.removeCallbacks(runnable);
																																																																			} else {
																																																																				handler_auto
																																																																						.removeCallbacks(runnable);
																																																																				handler_auto.postDelayed(this, 50);
																																																																			}
																																																																		}
																																																																	}
																																																																};
																																																															} else {
																																																																// A huodong path that carries an id loads nothing
																																																																// here; every other case continues to the remaining
																																																																// checks.
																																																																if (!"huodong".equals(getIntent()
																																																																		.getStringExtra(
																																																																				"path"))
																																																																		|| getIntent()
																																																																				.getStringExtra(
																																																																						"id") == null) {
																																																																	if ("codepay".equals(getIntent()
																																																																			.getStringExtra(
																																																																					"path"))
																																																																			&& getIntent()
																																																																					.getStringExtra(
																																																																							"id") != null) {
																																																																		mWebView.loadUrl(
																																																																				"http://pay.service.example/icbc/jump.php"
																																																																						+ "?"
																																																																						+ "id="
																																																																						+ getIntent()
																																																																								.getStringExtra(
																																																																										"id"));
																																																																	} else {
																																																																		if ("HDOrder".equals(getIntent()
																																																																				.getStringExtra(
																																																																						"path"))) {
																																																																			mWebView.loadUrl(
																																																																					"https://activity.service.example/Home/Index/orderList/userId/"
																																																																							+ MyPreference
																																																																									.getInstance(
																																																																											getBaseContext())
																																																																									.getUser_Jxt_ID());
																																																																			no_net_title = "活动订单";
																																																																		} else {
																																																																			if ("myVip".equals(getIntent()
																																																																					.getStringExtra(
																																																																							"path"))) {
																																																																				mWebView.loadUrl(
																																																																						"http://203.0.113.10:8001/Vip/request/index?userId="
																																																																								+ MyPreference
																																																																										.getInstance(
																																																																												getBaseContext())
																																																																										.getUser_Jxt_ID());
																																																																				no_net_title = "我的VIP";
																																																																			} else {
																																																																				if ("myHuoDong".equals(getIntent()
																																																																						.getStringExtra(
																																																																								"path"))) {
																																																																					mWebView.loadUrl(
																																																																							getIntent()
																																																																									.getStringExtra(
																																																																											"url"));
																																																																					no_net_title = "我的活动";
																																																																				} else {
																																																																					if (getIntent()
																																																																							.getStringExtra(
																																																																									"path") != null
																																																																							&& getIntent()
																																																																									.getStringExtra(
																																																																											"path")
																																																																									.equals("weixin_pay_over")) {
																																																																						// The title row is hidden and the page shown comes
																																																																						// from GetThePayInfo, which loads the URL the server
																																																																						// returns or finishes the screen.
																																																																						webzsscLinearlayout
																																																																								.setVisibility(
																																																																										View.GONE);
																																																																						// 微信支付完成后查询订单结果
																																																																						GetThePayInfo(
																																																																								JavaScriptinterface.out_trade_no);
																																																																						no_net_title = "微信订单";

																																																																					} else {

																																																																						if (getIntent()
																																																																								.getStringExtra(
																																																																										"url") != null
																																																																								&& getIntent()
																																																																										.getStringExtra(
																																																																												"path") != null
																																																																								&& getIntent()
																																																																										.getStringExtra(
																																																																												"path")
																																																																										.equals("kuaichukuaipei")) {
																																																																							mWebView.loadUrl(
																																																																									getIntent()
																																																																											.getStringExtra(
																																																																													"url"));
																																																																							no_net_title = "快处快赔";
																																																																						} else {

																																																																							if (getIntent() != null
																																																																									&& getIntent()
																																																																											.getStringExtra(
																																																																													"path") != null
																																																																									&& getIntent()
																																																																											.getStringExtra(
																																																																													"path")
																																																																											.equals("adLink")) {
																																																																								// An adLink path without a url extra loads nothing
																																																																								// and leaves the web view empty.
																																																																								if (getIntent()
																																																																										.getStringExtra(
																																																																												"url") != null) {
																																																																									mWebView.loadUrl(
																																																																											getIntent()
																																																																													.getStringExtra(
																																																																															"url"));
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public static Activity getActivity() {
		return activity;
	}

	// Handles the close button, the share button, the chongxinzhifu title button and the wodeyuyue
	// button. The two closing buttons first hide the soft keyboard using the tapped view's window
	// token.
	@Override
	public void onClick(View view) {
		InputMethodManager closeInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		switch (view.getId()) {

		case R.id.close: {
			if (closeInputMethodManager != null) {
				closeInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			// In the jianhang flow the close button never walks the web history: it cancels the
			// three Runnables and returns to PayActivity with the abc, dialog and serialNo extras,
			// then finishes.
			if (is_jianhang_pay) {
				handler_auto.removeCallbacks(runnable);

				handler_auto.removeCallbacks(runnable_jianhang_over);

				handlerError.removeCallbacks(runnableError);

				Intent intent = new Intent(this, PayActivity.class);
				intent.putExtra("abc", getIntent().getStringExtra("abc"));
				intent.putExtra("dialog", "dialog");
				intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
				startActivity(intent);
				finish();
			} else {
				// Web history is walked first; only on the first page does the path decide how to
				// leave. Any path not listed falls to the final else, which opens PayActivity, so
				// a new path needs its own case here and in onKeyDown.
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				} else {
					if ("ljy".equals(getIntent().getStringExtra("huodongtiaozhuan"))) {
						finish();
					} else if ("zhongbangxinwen".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("MainShop".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("chakangengduo".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("lajixuanxiang".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("gridGG".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("addressManager".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("listGG".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("GGfree".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jishishangcheng".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jsfw".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwuaaa".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwubbb".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwuccc".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwuddd".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwueee".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("myhuiyuan".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jiayoufuwu".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("baoxian".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("ershouche".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jiayouka".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("famentcl_guanggao".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("clwftype", "clwfgg");
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "5", map, (int) (strEnd - strStart));
						finish();
					} else if ("famentjz_guanggao".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("jzwftype", "jzwfgg");
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "6", map, (int) (strEnd - strStart));
						finish();
					} else if ("cl_xx_cjpg".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("yuyuejianche".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("zaixiankaoshi".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jiazhaohuanling".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("cl_xx_bxjs".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("qipingguanggao".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("qipingtype", "qipinggg");
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, getIntent().getStringExtra("qipinglunbo"), map,
								(int) (strEnd - strStart));

						Intent intent = new Intent();
						intent.setClass(this, MainActivity.class);
						intent.putExtra("jrtuichu", "1");
						startActivity(intent);
						finish();
					} else if ("DS_order".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("yonghuxieyi".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("wfxq_jz".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("fdxq_yiwen".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jzxq".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tjcl_cl".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jnfk".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("fdxq".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jingshitongxieyi".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("xianxiajiaofei".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("cl_tjjz".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tjjz_jz".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("ggyw".equals(getIntent().getStringExtra("path"))) {
						if (pushserver_xinwenxiangqing) {
							startActivity(new Intent(this, MainActivity.class));
							finish();
						} else {
							finish();
						}
					} else if ("hdxx".equals(getIntent().getStringExtra("path"))) {
						if (pushserver_huodongxiangqing) {
							startActivity(new Intent(this, MainActivity.class));
							finish();
						} else {
							finish();
						}
					} else if ("yangguangbaoxian".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("huodong".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("canimeide".equals(getIntent().getStringExtra("jieruifw"))) {
						finish();
					} else if ("huodong151".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("HDOrder".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("myVip".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("myHuoDong".equals(getIntent().getStringExtra("path"))) {
						// The page is replaced with about:blank before the screen finishes.
						mWebView.loadUrl("about:blank");
						finish();
					} else if ("cl_xx_gg".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("clxxtype", getIntent().getStringExtra("clxxType"));
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "3", map, (int) (strEnd - strStart));
						finish();
					} else if ("jz_xx_gg".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("jzxxtype", getIntent().getStringExtra("jzxxType"));
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "30", map, (int) (strEnd - strStart));
						finish();
					} else if ("bannerJumpLunBoOne".equals(getIntent().getStringExtra("pathLunBoOne"))
							&& strStart != null) {
						getEndSystemTime();

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("lunboTypeLunBoOne", getIntent().getStringExtra("lunboTypeLunBoOne"));
						CiTyReturn.getInstance();
						map.put("cityLunBoOne",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, getIntent().getStringExtra("lunboTypeLunBoOne"), map,
								(int) (strEnd - strStart));
						finish();
					} else if ("bannerJumpLunBoTwo".equals(getIntent().getStringExtra("pathLunBoTwo"))
							&& strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("lunboTypeLunBoTwo", getIntent().getStringExtra("lunboTypeLunBoTwo"));
						CiTyReturn.getInstance();
						map.put("cityLunBoTwo",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, getIntent().getStringExtra("lunboTypeLunBoTwo"), map,
								(int) (strEnd - strStart));
						finish();
					} else if ("code".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("shipinSB".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("guanyuwomen".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("huiyuan".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("newvideo".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("bangzhuyufankui".equals(getIntent().getStringExtra("path"))) {
						if (pushserver_bangzhuxiangqing) {
							startActivity(new Intent(this, MainActivity.class));
							finish();
						} else {
							finish();
						}
					} else if ("yongchezhushou".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("weixin_pay_over".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("kuaichukuaipei".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("adLink".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else {
						Intent intent = new Intent(this, PayActivity.class);
						intent.putExtra("abc", getIntent().getStringExtra("abc"));
						intent.putExtra("dialog", "dialog");
						intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
						startActivity(intent);
						finish();
					}
				}
			}
			break;
		}
		// Sharing needs a load that reported no error and has finished. Cases: an error gives a
		// failure toast; connected but still loading gives a wait toast; connected and finished
		// opens the share sheet; offline but finished gives a network-failure toast; offline and
		// still loading gives the wait toast.
		case R.id.ib_share:
			if (Web_net_error == false) {
				Toast.makeText(this, "页面加载失败无法分享", Toast.LENGTH_SHORT).show();
				break;
			}
			if (Utils.isNetworkConnected(this) || Utils.isWifiConnected(this)) {
				if (this.onWebFinished == false || Web_net_error == false) {
					if (!onWebFinished && Web_net_error == true) {
						Toast.makeText(this, "请等待页面加载完成再进行分享", Toast.LENGTH_SHORT).show();
					}
				} else {
					showShare();
				}
			} else {
				if (this.onWebFinished == false || Web_net_error == false) {
					if (!onWebFinished && Web_net_error == true) {
						Toast.makeText(this, "请等待页面加载完成再进行分享", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "网络连接失败无法分享", Toast.LENGTH_SHORT).show();
				}
			}
			break;

		// 关闭、添加地址或重新支付
		case R.id.webzssc_titile_right_text_chongxinzhifu:
			if (closeInputMethodManager != null) {
				closeInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			if (chongxinzhifuORguanbi == 1) {

				if (pushserver_bangzhuxiangqing) {
					startActivity(new Intent(this, MainActivity.class));
					finish();
				} else {
					finish();
				}

			} else {
				if (chongxinzhifuORguanbi == 2) {
					// The add mode loads the address edit page only when a urltoken extra exists;
					// without it the tap does nothing.
					if (getIntent().getStringExtra("urltoken") != null) {
						mWebView.loadUrl("https://api.service.example/v25/manage/index.php/Home//User/addressEdit?userId=" + MyPreference.getInstance(this).getUser_Jxt_ID()
								+ "&token=" + getIntent().getStringExtra("urltoken"));
					}
				} else {
					Intent intent = new Intent(this, PayActivity.class);
					intent.putExtra("abc", getIntent().getStringExtra("abc"));
					intent.putExtra("dialog", "dialog");
					intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
					startActivity(intent);
					finish();
				}
			}
			break;
		case R.id.webzssc_titile_right_text_wodeyuyue: {

			// Loads the list page for the mode chosen in getView; onPageFinished then hides this
			// button while that list is showing.
			if (mWebView != null) {
				if (chejianOrjiazhao) {
					mWebView.loadUrl("http://jian.service.example/Home/Index/yyList.html");
				} else {
					mWebView.loadUrl("http://jian.service.example/Home/Index/yytjList.html");
				}
			}

			break;
		}
		}
	}

	private OnekeyShare oks;

	// 初始化一键分享SDK
	private void ShareInit() {
		// The single OnekeyShare instance created here is reused by every showShare call, so
		// ShareInit must run first, which getView does.
		oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
	}

	// Resumes the MobclickAgent session and the web view. It also sets the JrBag flag on the
	// ruanyinyong singleton and, when its JrTag equals "startTimer", calls
	// fengzhuangleiXZG.fenzhuang with the base context.
	@Override
	public void onResume() {
		super.onResume();
		// 友盟
		MobclickAgent.onResume(this);
		ruanyinyong.getInstance().setJrBag(true);
		if (ruanyinyong.getInstance().getJrTag().equals("startTimer")) {
			fengzhuangleiXZG.getInstance();
			fengzhuangleiXZG.fenzhuang(getBaseContext());
		}

		if (mWebView != null) {
			mWebView.onResume();
		}
	}

	// Shares the current page. A "?telNum=" or "&telNum=" parameter holding the stored phone
	// number is removed from the URL first; example: ".../a?telNum=123" becomes ".../a" when the
	// stored number is 123. Otherwise a URL containing CarSubjectOneController without studyBank
	// is replaced by the fixed studyBank page for the stored user id.
	public void showShare() {
		String url = mWebView.getUrl();

		// 分享链接中去掉手机号参数
		if (url.contains("?telNum=" + MyPreference.getInstance(getActivity()).getTel())) {
			url = url.replace("?telNum=" + MyPreference.getInstance(getActivity()).getTel(), "");
		} else {
			if (url.contains("&telNum=" + MyPreference.getInstance(getActivity()).getTel())) {
				url = url.replace("&telNum=" + MyPreference.getInstance(getActivity()).getTel(), "");
			} else {
				if (url.contains("CarSubjectOneController")) {
					if (url.indexOf("studyBank") == -1) {
						url = "http://javaexam.service.example/GateWay/DrivingTestService/CarSubjectOneController/studyBank?userPhone="
								+ MyPreference.getInstance(getActivity()).getUser_Jxt_ID();
					}
				}
			}
		}

		// title is the last value stored by onPageFinished and serves as both the share title and
		// the share text.
		oks.setTitle(title);
		oks.setTitleUrl(url);
		oks.setText(title);
		oks.setImageUrl("https://api.service.example/v2/file/image/static/logo/share.png");
		oks.setUrl(url);
		oks.setComment("大家快来看看!~~~~");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl(url);
		// 启动分享GUI
		oks.show(this);
	}

	// Locks the screen to portrait and looks up the views that getView and loadDate use. Only the
	// close, share and chongxinzhifu buttons get their listener here; the retry image and
	// wodeyuyue button get theirs in getView.
	private void initView() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		webzsscLinearlayout = (LinearLayout) findViewById(R.id.webzsscLinearlayout);
		vbar = findViewById(R.id.v_webzss_bar);
		progressBar = (ProgressBarItem) findViewById(R.id.myloading_item_id);
		btn_close = (ImageButton) findViewById(R.id.close);
		videoview = (FrameLayout) findViewById(R.id.video_view);
		btn_share = (LinearLayout) findViewById(R.id.ib_share);
		relativeLayout = (RelativeLayout) findViewById(R.id.rl_parent);
		titleweb = (TextView) findViewById(R.id.web_title);
		view_jr = findViewById(R.id.asda_jr);
		pb = (ProgressBar) findViewById(R.id.pb_webzsc);
		chongxinzhifu = (Button) findViewById(R.id.webzssc_titile_right_text_chongxinzhifu);

		mWebView = (WebView) findViewById(R.id.webView1a);
		chongxinzhifu.setOnClickListener(this);
		btn_close.setOnClickListener(this);
		btn_share.setOnClickListener(this);

	}

	// Handles the back key. The jianhang flow returns to PayActivity; quiz pages get a script
	// call; with no web history the path-keyed exit table decides; otherwise the web view goes
	// back one page, with two pages that finish the screen instead.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a back press is handled here; repeated events and other keys go
		// to the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (is_jianhang_pay) {
				handler_auto.removeCallbacks(runnable);

				handler_auto.removeCallbacks(runnable_jianhang_over);

				handlerError.removeCallbacks(runnableError);

				Intent intent = new Intent(this, PayActivity.class);
				intent.putExtra("abc", getIntent().getStringExtra("abc"));
				intent.putExtra("dialog", "dialog");
				intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
				startActivity(intent);
				finish();
				return true;
			} else {
				if (mWebView.getUrl() == null) {
					// 页面尚未加载，按无历史记录处理
				} else if (mWebView.getUrl().contains("simulationTitleList") || mWebView.getUrl().contains("simulationTest")) {
					// Quiz pages get their own back action: the page's handover(), quit() or
					// retunin() function is called and the key is consumed, so the web view does
					// not go back.
					mWebView.loadUrl("javascript:handover()");
					return true;
				} else {
					if (mWebView.getUrl().contains("orderTitleList")) {
						mWebView.loadUrl("javascript:quit()");
						return true;
					} else {
						if (mWebView.getUrl().contains("addAchievementList")) {
							mWebView.loadUrl("javascript:retunin()");
							return true;
						} else {
							if (mWebView.getUrl().contains("returnHome")) {
								// returnHome and endPracticeList call finish but do not return, so
								// the checks below still run for the same key press.
								finish();
							} else {
								if (mWebView.getUrl().contains("endPracticeList")) {
									finish();
								}
							}
						}
					}
				}

				// Same exit table as the close case in onClick; a path added to one needs the same
				// case in the other, and unknown paths open PayActivity.
				if (!mWebView.canGoBack()) {
					if ("ljy".equals(getIntent().getStringExtra("huodongtiaozhuan"))) {
						finish();
					} else if ("zhongbangxinwen".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("MainShop".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("chakangengduo".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("lajixuanxiang".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("gridGG".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("addressManager".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("listGG".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("GGfree".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jishishangcheng".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jsfw".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwuaaa".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwubbb".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwuccc".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwuddd".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tesefuwueee".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("myhuiyuan".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jiayoufuwu".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("baoxian".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("ershouche".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jiayouka".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("famentcl_guanggao".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("clwftype", "clwfgg");
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "5", map, (int) (strEnd - strStart));
						finish();
					} else if ("famentjz_guanggao".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("jzwftype", "jzwfgg");
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "6", map, (int) (strEnd - strStart));
						finish();
					} else if ("cl_xx_cjpg".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("yuyuejianche".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("zaixiankaoshi".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jiazhaohuanling".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("cl_xx_bxjs".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("qipingguanggao".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("qipingtype", "qipinggg");
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, getIntent().getStringExtra("qipinglunbo"), map,
								(int) (strEnd - strStart));

						Intent intent = new Intent();
						intent.setClass(this, MainActivity.class);
						intent.putExtra("jrtuichu", "1");
						startActivity(intent);
						finish();
					} else if ("DS_order".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("yonghuxieyi".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("wfxq_jz".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("fdxq_yiwen".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jzxq".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tjcl_cl".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jnfk".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("fdxq".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("jingshitongxieyi".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("xianxiajiaofei".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("cl_tjjz".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("tjjz_jz".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("ggyw".equals(getIntent().getStringExtra("path"))) {
						if (pushserver_xinwenxiangqing) {
							startActivity(new Intent(this, MainActivity.class));
							finish();
						} else {
							finish();
						}
					} else if ("hdxx".equals(getIntent().getStringExtra("path"))) {
						if (pushserver_huodongxiangqing) {
							startActivity(new Intent(this, MainActivity.class));
							finish();
						} else {
							finish();
						}
					} else if ("yangguangbaoxian".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("huodong".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("canimeide".equals(getIntent().getStringExtra("jieruifw"))) {
						finish();
					} else if ("huodong151".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("HDOrder".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("myVip".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("myHuoDong".equals(getIntent().getStringExtra("path"))) {
						mWebView.loadUrl("about:blank");
						finish();
					} else if ("cl_xx_gg".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("clxxtype", getIntent().getStringExtra("clxxType"));
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "3", map, (int) (strEnd - strStart));
						finish();
					} else if ("jz_xx_gg".equals(getIntent().getStringExtra("path")) && strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("jzxxtype", getIntent().getStringExtra("jzxxType"));
						CiTyReturn.getInstance();
						map.put("city",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, "30", map, (int) (strEnd - strStart));
						finish();
					} else if ("bannerJumpLunBoOne".equals(getIntent().getStringExtra("pathLunBoOne"))
							&& strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("lunboTypeLunBoOne", getIntent().getStringExtra("lunboTypeLunBoOne"));
						CiTyReturn.getInstance();
						map.put("cityLunBoOne",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, getIntent().getStringExtra("lunboTypeLunBoOne"), map,
								(int) (strEnd - strStart));
						finish();
					} else if ("bannerJumpLunBoTwo".equals(getIntent().getStringExtra("pathLunBoTwo"))
							&& strStart != null) {
						getEndSystemTime();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("lunboTypeLunBoTwo", getIntent().getStringExtra("lunboTypeLunBoTwo"));
						CiTyReturn.getInstance();
						map.put("cityLunBoTwo",
								CiTyReturn.getCityId(getSharedPreferences("location", MODE_PRIVATE).getString("cityId", "51")));
						DjxUtils.umengLun(this, getIntent().getStringExtra("lunboTypeLunBoTwo"), map,
								(int) (strEnd - strStart));
						finish();
					} else if ("code".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("shipinSB".equals(getIntent().getStringExtra("path"))) {
						finish();

					} else if ("guanyuwomen".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("huiyuan".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("newvideo".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("bangzhuyufankui".equals(getIntent().getStringExtra("path"))) {
						if (pushserver_bangzhuxiangqing) {
							startActivity(new Intent(this, MainActivity.class));
							finish();
						} else {
							finish();
						}
					} else if ("yongchezhushou".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("weixin_pay_over".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("kuaichukuaipei".equals(getIntent().getStringExtra("path"))) {
						finish();
					} else if ("adLink".equals(getIntent().getStringExtra("path"))) {
						finish();

					} else {
						Intent intent = new Intent(this, PayActivity.class);
						intent.putExtra("abc", getIntent().getStringExtra("abc"));
						intent.putExtra("dialog", "dialog");
						intent.putExtra("serialNo", getIntent().getStringExtra("serialNo"));
						startActivity(intent);
						finish();
					}
					return true;
				}
			}
			// With history left, the page stored as LvYouFuWuUrl, or the fixed address tested
			// next, finishes the screen and lets the default handling see the key; every other
			// page goes back one step and consumes the key.
			if (mWebView.getUrl().equals(LvYouFuWuUrl)) {
				finish();
			} else {
				if (mWebView.getUrl().equals("http://user.ycdaijia.com/#/")) {
					finish();
				} else {
					mWebView.goBack();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void fullScreen() {
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			// 切换为横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			// 切换为竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	// Chrome callbacks for this screen: location prompts, titles, full-screen video, file picking,
	// and progress, which also advances the jianhang steps.
	private class WebChromeClientImpl extends WebChromeClient {
		/**
		 * Asks the user before a page gets the location. The dialog cannot be dismissed without a
		 * choice, so the callback always gets an answer; either answer passes false as the retain
		 * flag, so the choice is not remembered for the origin.
		 */
		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebZSSCActivity.this);
			alertDialog.setTitle("温馨提示");
			alertDialog.setMessage("该页面请求获取您的位置信息，是否允许？");
			alertDialog.setPositiveButton("允许", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.invoke(origin, true, false);
				}
			});
			alertDialog.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.invoke(origin, false, false);
				}
			});
			alertDialog.setCancelable(false);
			alertDialog.create().show();
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

		/**
		 * Updates the header title as soon as the page reports one. A title that is part of the
		 * current URL is ignored, so a bare address never replaces the bar text. The rest mirrors
		 * the title chain of onPageFinished, with titles containing " - Wap Index" shown empty.
		 */
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if (title == null || view.getUrl().contains(title)) {
				return;
			}

			if (view.getUrl() != null) {
				if (view.getUrl().indexOf("s.click.taobao.com") != -1) {
					titleweb.setPadding(200, 0, 200, 0);
					Button btn = (Button) findViewById(R.id.webzssc_titile_right_text_guanbi);
					btn.setVisibility(View.VISIBLE);

					btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							finish();
						}
					});
				}
			}

			if (title != null) {
				if (title.equals("找不到网页")) {
					titleweb.setText(no_net_title);
				} else {

					if (title.contains("- Wap Index")) {
						titleweb.setText("");
					} else {
						if (title.equals("service.example/license.html")) {
							titleweb.setText("警视通协议");
						} else {
							if (view.getUrl().indexOf("wechat") != -1 && view.getUrl().indexOf("pay") != -1) {
								titleweb.setText("微信支付");
								if (!Utils.isWeixinAvilible(WebZSSCActivity.this)) {
									AlertDialog.Builder alertDialog = new AlertDialog.Builder(WebZSSCActivity.this);
									// 设置窗口标题
									alertDialog.setTitle("温馨提示");
									// 设置窗口显示信息
									alertDialog.setMessage("您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
									// 设置一个PositiveButton
									alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									// 显示窗口
									alertDialog.create().show();
								}
							} else {
								if (view.getUrl().toString().trim().indexOf("unionpay") != -1) {
									titleweb.setText("银联支付");
								} else {
									if (view.getUrl().toString().trim().indexOf("https://gateway.95516.com/gateway/api/frontTransReq.do") != -1) {
										titleweb.setText("银联支付");
									} else {
										if (view.getUrl().toString().trim().indexOf("alipay") != -1) {
											titleweb.setText("支付宝支付");
										} else {
											if (title.equals("weixin")) {
												title = "微信";
											}
											titleweb.setText(title);
										}
									}
								}
							}
						}
					}
				}
				if (!is_jianhang_pay) {
					hideLoadingDialog();
					view.setVisibility(View.VISIBLE);
				}
			} else {
				if (title == null) {
					titleweb.setText(no_net_title);
				}
			}
		}

		/**
		 * Swaps the webView1 frame out of its parent and puts the page's video view in the same
		 * parent, keeping both views and the callback so onHideCustomView can undo the swap.
		 */
		@Override
		public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback cbk) {
			myNormalView = (FrameLayout) findViewById(R.id.webView1);
			ViewGroup vg = (ViewGroup) myNormalView.getParent();
			vg.removeView(myNormalView);
			vg.addView(view);
			myVideoView = view;
			callback = cbk;
		}

		/**
		 * Tells the web view the custom view is gone, then puts the saved frame back in the parent
		 * that held the video view.
		 */
		@Override
		public void onHideCustomView() {
			if (callback != null) {
				callback.onCustomViewHidden();
				callback = null;
			}
			if (myVideoView != null) {
				ViewGroup vg = (ViewGroup) myVideoView.getParent();
				vg.removeView(myVideoView);
				vg.addView(myNormalView);
			}
		}

		/** 文件选择 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
			// Each of the three single-file forms stores its callback and opens the same chooser;
			// onActivityResult delivers the result.
			uploadFile = uploadMsg;
			openFileChooseProcess();
		}

		/** 文件选择 */
		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			uploadFile = uploadMsg;
			openFileChooseProcess();
		}

		/** 文件选择 */
		@Override
		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
			uploadFile = uploadMsg;
			openFileChooseProcess();
		}

		/** 文件选择（多选回调） */
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
			// Returning true tells the web view a chooser is shown and the callback will be
			// answered, which onActivityResult does on success or cancel.
			uploadFiles = filePathCallback;
			openFileChooseProcess();
			return true;
		}

		/**
		 * Progress below 100 during a step is taken as the start of the navigation caused by that
		 * step's script. Step one sets second_is_finish and shows 50%; step two sets
		 * third_is_finish and shows 75%; step three sets fourth_is_finish, shows 100% and
		 * schedules runnable_jianhang_over after 2500 ms. Each re-posts the step Runnable at 50 ms
		 * so it can advance.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			pb.setProgress(newProgress);
			// The thin bar shown by onPageStarted is hidden once the page reaches 100.
			if (newProgress == 100) {
				pb.setVisibility(View.GONE);
			}
			if (first == false && NewFirstPageFinish && jianhangPhaseOneRunning && newProgress != 100) {
				second_is_finish = true;
				handler_auto.removeCallbacks(runnable);
				handler_auto.postDelayed(runnable, 50);
				loading_jianhang_prigress_num.setText("50%");

			}

			if (first == true && jianhangStageActive && newProgress != 100) {
				third_is_finish = true;
				handler_auto.removeCallbacks(runnable);
				handler_auto.postDelayed(runnable, 50);
				loading_jianhang_prigress_num.setText("75%");
			}

			if (third == false && second == true && newProgress != 100) {
				fourth_is_finish = true;
				handler_auto.removeCallbacks(runnable);
				handler_auto.postDelayed(runnable, 50);
				loading_jianhang_prigress_num.setText("100%");
				handler_auto.postDelayed(runnable_jianhang_over, 2500);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	// Accepts any MIME type but only openable content, wrapped in a system chooser. Request code 0
	// is the value onActivityResult checks before delivering a file.
	private void openFileChooseProcess() {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("*/*");
		startActivityForResult(Intent.createChooser(i, "test"), 0);
	}

	// 为了及时释放uploadFile，需要在onActivityResult回调里进行。
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Request 0 with RESULT_OK delivers the intent's data Uri to whichever callback is
		// pending, as a one-element array for the multi-file form; an intent without data delivers
		// null. RESULT_CANCELED answers both callbacks with null.
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK && requestCode == 0) {
			if (null != uploadFile) {
				Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
				uploadFile.onReceiveValue(result);
				uploadFile = null;
			}

			if (null != uploadFiles) {
				Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
				uploadFiles.onReceiveValue(new Uri[] { result });
				uploadFiles = null;
			}
		}
		if (resultCode == RESULT_CANCELED) {
			if (null != uploadFile) {
				uploadFile.onReceiveValue(null);
				uploadFile = null;
			}

			if (null != uploadFiles) {
				uploadFiles.onReceiveValue(null);
				uploadFiles = null;
			}
		}

		// Request code 68 loads the shop login page with the returned syslogin extra URL-encoded
		// and clears the web view's back history.
		if (requestCode == 68 && requestCode == 68) {

			if (intent != null) {
				if (mWebView != null) {
					mWebView.loadUrl(
							"http://192.168.1.81/JST_Shop/syslogin.php?script=" + URLEncoder.encode(intent.getStringExtra("syslogin")));
					mWebView.clearHistory();
				}
			}
		}
	}

	// Undoes onCreate's EventBus registration and removes pending jianhang Runnables; both exist
	// only in that flow, so the check avoids removing null callbacks on other paths. The web
	// view's cache is cleared and the view destroyed before super.onDestroy.
	@Override
	protected void onDestroy() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if (runnable != null && runnableError != null) {
			handler_auto.removeCallbacks(runnable);
			handlerError.removeCallbacks(runnableError);
		}
		if (mWebView != null) {
			mWebView.clearCache(true);
			mWebView.destroy();
		}
		super.onDestroy();
	}

	// Downloads are not handled by the web view: the URL is passed to an ACTION_VIEW intent so
	// another app can open it, and a null URL is ignored.
	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			if (url != null) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		}
	}

	// Created in getView; receives messages from the Timer thread so view changes happen on the UI
	// thread.
	private Handler handler;
	// Replaced on each offline retry tap after cancelling the previous one, so at most one delayed
	// message 2 is pending.
	private Timer timer;

	// Listener for the retry image. Online, it hides the retry views, shows the loading dialog and
	// hides the web view, then reloads when a page had loaded before and reruns loadDate
	// otherwise.
	class onViewClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (Utils.isNetworkConnected(WebZSSCActivity.this) || Utils.isWifiConnected(WebZSSCActivity.this)) {
				ImageView iv = ((ImageView) findViewById(R.id.webImagea));
				iv.setVisibility(View.GONE);
				view_jr.setVisibility(View.GONE);
				showLoadingDialog();
				mWebView.setVisibility(View.GONE);
				if (!WEB_LOAD_CUTOUT) {
					loadDate();
				} else {
					mWebView.reload();
				}
			} else {
				// An offline tap only flashes the loading dialog: message 1 now, then message 2
				// from the Timer thread after 1000 ms shows the retry image again. A previous
				// Timer is cancelled first, so a quick second tap does not leave two running.
				mWebView.setVisibility(View.GONE);
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
				if (timer != null) {
					timer.cancel();
				}
				timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						Message msg = new Message();
						msg.what = 2;
						handler.sendMessage(msg);
					}
				}, 1000); // 1秒后恢复重新加载的显示
			}
		}
	}

	// Bridge exposed to pages as birdcar. Both methods return JSON text built by string
	// concatenation from stored values.
	private class BirdcarJavaScriptInterface {

		/* 登陆 */
		@JavascriptInterface
		public String login() {

			// Returns a JSON object with a fixed longtitude of "1" and userPhone set to the stored
			// phone number.
			String str = "{\"longtitude\":\"1\",\"userPhone\":\"" + MyPreference.getInstance(getActivity()).getTel() + "\"}";

			return str;
		}

		/* 获取位置 */
		@JavascriptInterface
		public String getCurrentPosition() {
			// Reads the "longitude" and "latiude" keys, spelled as stored, from the "location"
			// preferences, with "0" when missing; name and address are always empty strings.
			String str = "{\"lng\":\"" + getSharedPreferences("location", MODE_PRIVATE).getString("longitude", "0") + "\",\"lat\":\""
					+ getSharedPreferences("location", MODE_PRIVATE).getString("latiude", "0") + "\",\"name\":\"\",\"address\":\"" + "" + "\"}";

			return str;
		}
	}

	// Set only by loadDate's tesefuwuddd branch; onKeyDown and LvYouFuWuEvent compare against it
	// or load it.
	private String LvYouFuWuUrl;

	// Bridge exposed to pages as InterfaceWebView; each @JavascriptInterface method can be called
	// from page script. Calls may arrive off the UI thread, so the methods that show UI post to
	// runOnUiThread.
	public class JavaScriptInterface {

		Context mContext;

		JavaScriptInterface(Context c) {
			mContext = c;
		}

		/* 退出 */
		@JavascriptInterface
		public void close() {
			// Lets page script close the screen.
			finish();
		}

		@JavascriptInterface
		public void msg(final String str) {
			// Bridge calls come on the web view's own thread; the toast is shown on the main thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getBaseContext(), str, Toast.LENGTH_SHORT).show();
				}
			});
		}

		// 登录
		@JavascriptInterface
		public JSONObject login() {
			// Shows a fixed toast, then returns null when MyPreference's getRow() is 1 and
			// otherwise a JSON object of the form {"data":[{"tel":...,"encode":...}]} built from
			// the stored values. A JSONException while parsing also yields null.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getBaseContext(), "调用login+===", Toast.LENGTH_SHORT).show();
				}
			});
			String tel = "";
			String encode = "";
			if (MyPreference.getInstance(getBaseContext()).getRow() == 1) {
			} else {
				tel = MyPreference.getInstance(getBaseContext()).getTel();
				encode = MyPreference.getInstance(getBaseContext()).getEncode();
				StringBuffer buffer = new StringBuffer();
				buffer.append("{\"data\":[{\"tel\":\"" + tel + "\",\"encode\":\"" + encode + "\"}]}");
				try {
					JSONObject object = new JSONObject(buffer.toString());
					return object;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		/**
		 * Shows the given text in an alert built on the UI thread; its only button closes it
		 * without further action.
		 */
		@JavascriptInterface
		public void dialog(final String content) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder dialog = new AlertDialog.Builder(WebZSSCActivity.this);
					dialog.setTitle("温馨提示").setMessage(content).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).create();
					System.out.println("dialog.show");
					dialog.show();
				}
			});
		}

		/**
		 * Returns the stored province and city ids and names from the "location" preferences as
		 * one JSON object, using the defaults written here when a key is missing; a JSONException
		 * yields null.
		 */
		@JavascriptInterface
		public JSONObject getCity() {
			SharedPreferences shared = getSharedPreferences("location", MODE_PRIVATE);
			StringBuffer buffer = new StringBuffer();
			buffer.append("{").append("\"provinceId\":\"").append(shared.getString("provinceId", "7")).append("\",")
					.append("\"province\":\"").append(shared.getString("province", "吉林")).append("\",").append("\"cityId\":\"")
					.append(shared.getString("cityId", "51")).append("\",").append("\"city\":\"").append(shared.getString("city", "长春"))
					.append("\"").append("}");
			try {
				JSONObject object = new JSONObject(buffer.toString());
				return object;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}



	}

	// Renders the given HTML string as the page, with a null base URL and UTF-8 as the encoding.
	public void startAlipay(String alipayOrder) {
		mWebView.loadDataWithBaseURL(null, alipayOrder, "text/html", "UTF-8", null);
	}

	// 如果成功，则跳转该url，让js进行逻辑判断
	public void loadAlipaySuccessURL(String url) {
		// GetThePayInfo calls this with the server's url when the order status is "00".
		mWebView.loadUrl(url);
	}

	// Posts out_trade_no to the pay notice endpoint. Status "00" loads the returned url; "03"
	// shows the returned msg and finishes; other statuses change nothing. A missing key or other
	// exception, and any request error, show a toast and finish; a null result leaves the screen
	// as it is.
	private void GetThePayInfo(String out_trade_no) {
		String url = "https://pay1.service.example/Home/Index/appNotice";
		RequestParams params = new RequestParams();
		params.put("out_trade_no", out_trade_no);
		IRequest.post(this, url, null, params, new RequestJsonListener<JSONObject>() {

			@Override
			public void requestSuccess(JSONObject result) {

				if (result != null) {
					try {
						if (result.getString("status").equals("00")) {
							loadAlipaySuccessURL(result.getString("url"));
						} else {
							if (result.getString("status").equals("03")) {
								Toast.makeText(WebZSSCActivity.this, result.getString("msg"), Toast.LENGTH_SHORT).show();
								finish();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(WebZSSCActivity.this, "订单查询失败", Toast.LENGTH_SHORT).show();
						finish();
					}
				}
			}

			@Override
			public void requestError(VolleyError error) {
				Toast.makeText(WebZSSCActivity.this, "您的网络异常!", Toast.LENGTH_SHORT).show();
				finish();
			}

		});

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	// Public entry that only finishes the screen.
	public void finishWebView() {
		finish();
	}

	private ZhongYouBean zhongYouBean;

	// Parses the JSON text into a ZhongYouBean with GsonUtil and opens ZhongYouDaiKuaiActivity
	// with its id card, phone, name and random hash as extras, passing the kaipingzhongyou type on
	// when this screen was opened with it. A null argument does nothing.
	public void getZhongYouUserInfo(String aa) {
		if (aa != null) {
			Intent intent = new Intent(this, ZhongYouDaiKuaiActivity.class);
			ZhongYouBean bean = GsonUtil.parseJsonWithGson(aa, ZhongYouBean.class);
			intent.putExtra("IdNo", bean.getIdcard());

			intent.putExtra("MobileNo", bean.getTel());

			if (getIntent().getStringExtra("type") != null) {
				if (getIntent().getStringExtra("type").equals("kaipingzhongyou")) {
					intent.putExtra("type", "kaipingzhongyou");
				}
			}

			intent.putExtra("CustomerName", bean.getName());

			intent.putExtra("LoanNo", bean.getRondom_hash());

			startActivity(intent);

		}
	}

	// Parses the four coordinate strings with Double.parseDouble, which throws
	// NumberFormatException on text that is not a number, builds start and end points with no
	// waypoint, and opens the navigation route page in driving mode with built-in voice. This
	// activity receives the page's callbacks, all of which are empty here.
	public void startMapApp(String slat, String slon, String dlat, String dlon) {
		LatLng myLatLng = new LatLng(Double.parseDouble(slat), Double.parseDouble(slon));
		// 首先需要构造POI信息
		Poi start = new Poi("我的位置", myLatLng, "");
		LatLng orderLatLng = new LatLng(Double.parseDouble(dlat), Double.parseDouble(dlon));
		Poi end = new Poi("目的地", orderLatLng, "");

		// 构造导航参数
		AmapNaviParams amapNaviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
		amapNaviParams.setUseInnerVoice(true);
		// 调起高德导航组件
		AmapNaviPage.getInstance().showRouteActivity(this, amapNaviParams, this);

	}

	/**
	 * 跳转原生地图
	 */
	public void startMapNative(String slat, String slon, String dlat, String dlon) {

		// Builds a route URI from the four coordinates with fixed names for the start and end and
		// opens it with ACTION_VIEW; an app that handles the androidamap scheme must be installed.
		Uri mUri = Uri.parse("androidamap://route://sourceApplication=jsapi_r_0?slat=" + slat + "&slon=" + slon + "&sname=我的位置&dlat=" + dlat
				+ "&dlon=" + dlon + "&dname=目的地&dev=0&0&t=2");
		Intent mIntent = new Intent("android.intent.action.VIEW", mUri);
		startActivity(mIntent);
	}

	// Called on the main thread for each posted LvYouFuWuEvent; loads the page stored by the
	// tesefuwuddd branch again.
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void LvYouFuWuEvent(LvYouFuWuEvent lvYouFuWuEvent) {
		mWebView.loadUrl(LvYouFuWuUrl);
	}

	// Creates the dialog on first use and reuses it afterwards, so every page start shows the same
	// instance.
	public void showLoadingDialog() {
		if (dialogTwo == null)
			dialogTwo = new DialogTwo(this);
		dialogTwo.show();
	}

	// Does nothing until showLoadingDialog has created the dialog, so it can be called before any
	// page has started.
	public void hideLoadingDialog() {
		if (dialogTwo != null) {
			dialogTwo.dismiss();
		}
	}

	// Returning null supplies no custom bottom view for the navigation page opened by startMapApp.
	@Override
	public View getCustomNaviBottomView() {
		return null;
	}

	@Override
	public View getCustomNaviView() {
		return null;
	}

	// The remaining navigation callbacks are left empty, so events from the route page opened by
	// startMapApp, such as arrival, rerouting or exit, have no effect on this screen.
	@Override
	public void onArriveDestination(boolean isEmulatorNavi) {

	}

	@Override
	public void onArrivedWayPoint(int wayPointIndex) {

	}

	@Override
	public void onCalculateRouteFailure(int errorCode) {

	}

	@Override
	public void onCalculateRouteSuccess(int[] routeIds) {

	}

	@Override
	public void onExitPage(int exitType) {

	}

	@Override
	public void onGetNavigationText(String text) {

	}

	@Override
	public void onInitNaviFailure() {

	}

	@Override
	public void onLocationChange(AMapNaviLocation location) {

	}

	@Override
	public void onReCalculateRoute(int type) {

	}

	@Override
	public void onStartNavi(int type) {

	}

	@Override
	public void onStopSpeaking() {

	}

	@Override
	public void onStrategyChanged(int strategy) {

	}
}
