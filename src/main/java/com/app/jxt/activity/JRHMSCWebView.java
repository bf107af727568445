/*
 * Shows a web page inside the app, picking its address from the launching intent's extras, and
 * reports how long certain ad and banner pages stay open. Creation wires up the views, configures
 * the WebView and first requests the user's info. Only after that request succeeds is the page
 * address chosen and loaded; a failure or a missing network shows a tappable retry image instead.
 * The retry image and a short Timer drive a Handler that toggles the spinner and the retry views.
 * Leaving through the close button or the back key walks the WebView history first, and only on
 * the last page sends the timed analytics event before finishing.
 */
package com.app.jxt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.VolleyError;
import com.app.jxt.DjxUtils;
import com.app.jxt.R;
import com.app.jxt.bean.HuodongBean;
import com.app.jxt.push.PushApplication;
import com.app.jxt.ui.ProgressBarItem;
import com.app.jxt.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 跳转到网页的类
 */
@SuppressLint({ "JavascriptInterface", "SimpleDateFormat" })
public class JRHMSCWebView extends Activity implements OnClickListener {
	private ImageButton btn_close;
	private OnekeyShare oks;
	private LinearLayout btn_share;
	private TextView titleweb;
	private ProgressBar pb;
	private ProgressBarItem progressBar;
	private Button guanbi;

	private String title;

	public static List<HuodongBean> list;

	// While false, a retry re-sends the user-info request through loadDate; when true, a retry
	// only reloads the current page.
	private boolean WEB_LOAD_CUTOUT = false;

	ProgressDialog dialog;

	private static Activity activity;

	private View view_jr_a;
	private Handler handler;
	private WebView webView;

	private Timer timer;

	private SimpleDateFormat formatter;

	private Date curDate;

	// Epoch milliseconds recorded when a timed page opens and when it is left. A null start means
	// no timing was begun, which skips the analytics report on exit.
	private Long strStart;
	private Long strEnd;
	// Set only for banner jumps, so that exit reports the view time under the banner type extra.
	private boolean LUNBO_TAO_JUMP = false;
	private boolean JSSC = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.jr_hmsc_koudaitong);
		PushApplication.addActivity(this);
		getView();
		// Message 1 hides the retry views and shows the spinner; message 2 restores them and
		// cancels the timer, so an offline retry shows the spinner for about one second.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case 1:
					findViewById(R.id.webImageab)
							.setVisibility(View.GONE);
					view_jr_a.setVisibility(View.GONE);
					progressBar.setVisibility(View.VISIBLE);
					break;

				case 2:
					progressBar.setVisibility(View.GONE);
					findViewById(R.id.webImageab)
							.setVisibility(View.VISIBLE);
					view_jr_a.setVisibility(View.VISIBLE);
					timer.cancel();
					break;

				default:
					break;
				}
			}
		};
		// Checked after getView has already started the user-info request, so with no connection
		// the page is hidden and the retry views appear at once.
		if (!Utils.isNetworkConnected(JRHMSCWebView.this)
				&& !Utils.isWifiConnected(JRHMSCWebView.this)) {
			webView.setVisibility(View.GONE);
			findViewById(R.id.webImageab).setVisibility(
					View.VISIBLE);
			view_jr_a.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
		findViewById(R.id.webImageab).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Offline path: flash the spinner, then message 2 puts the retry views
						// back after 1000 ms. Any earlier timer is cancelled first, so only one
						// pending message exists.
						if (!Utils
								.isNetworkConnected(JRHMSCWebView.this)
								&& !Utils
										.isWifiConnected(JRHMSCWebView.this)) {
							webView.setVisibility(View.GONE);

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
									Message ms = new Message();
									ms.what = 2;
									handler.sendMessage(ms);
								}
							}, 1000);
						} else {
							// Online path: hide the retry views and keep the page hidden until a
							// load succeeds.
							findViewById(R.id.webImageab)
									.setVisibility(View.GONE);
							view_jr_a.setVisibility(View.GONE);
							progressBar.setVisibility(View.VISIBLE);
							webView.setVisibility(View.GONE);
							if (!WEB_LOAD_CUTOUT) {
								loadDate();
							} else {
								webView.reload();
							}
						}
					}
				});

	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void getView() {
		guanbi = (Button) findViewById(R.id.jr_hmsc_kou_titile_right_text_chongxinzhifu);
		guanbi.setOnClickListener(this);
		progressBar = (ProgressBarItem) findViewById(R.id.myloading_item_id_hmsc);
		btn_close = (ImageButton) findViewById(R.id.close_hmsc);
		btn_share = (LinearLayout) findViewById(R.id.ib_share_hmsc);
		titleweb = (TextView) findViewById(R.id.web_title_hmsc);
		view_jr_a = findViewById(R.id.asda_jr_a);
		btn_close.setOnClickListener(this);
		btn_share.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.webView1b);
		pb = (ProgressBar) findViewById(R.id.pb_hmsc);
		// JavaScript and zoom are turned on, and the app suffix is appended to the user agent, so
		// pages loaded here see it.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		String ua = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(
				ua + "; jingshitong-3.07 ");
		webView.getSettings().getUserAgentString();// 获取到webview的UA
		// Runs the first load from onCreate, before the handler is built; the request callbacks
		// only touch views, never the handler.
		loadDate();

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	// The page stays hidden while the user-info request runs. Success reveals it and chooses the
	// address; failure stops the spinner and shows the retry views.
	private void loadDate() {
		webView.setVisibility(View.GONE);
		IRequest.get(JRHMSCWebView.this, "https://api.appserver.example/v25/manage/index.php/Home/User/getUserInfo?param=A1,A2,B1,B2,B3,B4,B8", null, new RequestJsonListener<JSONObject>() {//获取个人信息
			@Override
			public void requestSuccess(JSONObject result) {
				webView.setVisibility(View.VISIBLE);
				loadPage(String.valueOf(result));
			}

			@Override
			public void requestError(VolleyError error) {
				progressBar.setVisibility(View.GONE);
				findViewById(R.id.webImageab).setVisibility(View.VISIBLE);
				view_jr_a.setVisibility(View.VISIBLE);
			}
		});
	}
	// Branches are tried in order and the first match wins. For example, extras with both youzan
	// and jishishangcheng load the youzan address without starting a timer, while youzan with
	// path_lunbotongji equal to bannerJump starts timing and marks a banner jump. The later
	// branches load the address held in the id extra, and only jz_xx_gg does so without timing. If
	// no branch matches, nothing is loaded.
	private void loadPage(String result) {
		if(getIntent().getStringExtra("youzan")!=null&&getIntent().getStringExtra("jishishangcheng")!=null){//加载极时商城   有赞
			webView.loadUrl(getIntent().getStringExtra("youzan") );
			JSSC=true;
		}else if(getIntent().getStringExtra("youzan")!=null){
			if (getIntent().getStringExtra("path_lunbotongji") != null && getIntent().getStringExtra("path_lunbotongji").equals("bannerJump")) {
				getStartSystemTime();
				LUNBO_TAO_JUMP=true;
			}
			webView.loadUrl(getIntent().getStringExtra("youzan") );// 加载网页
		}else if(getIntent().getStringExtra("order")!=null){//订单页   有赞
			// Fixed order-page address, used when only the order extra is present.
			webView.loadUrl("https://wap.koudaitong.com/v2/usercenter/fb76m435?reft=1456482395946_1456482404358&spm=h13663956_g203517401_h13663956");// 加载网页
		}else if(getIntent().getStringExtra("path")!=null&&getIntent().getStringExtra("path").equals("famentcl_guanggao")){//发明广告
			getStartSystemTime();
			webView.loadUrl(getIntent().getStringExtra("id") );// 加载网页
		}else if(getIntent().getStringExtra("path")!=null&&getIntent().getStringExtra("path").equals("famentjz_guanggao")){//发明广告
			getStartSystemTime();
			webView.loadUrl(getIntent().getStringExtra("id") );// 加载网页
		}else if(getIntent().getStringExtra("id")!=null&&"cl_xx_gg".equals(getIntent().getStringExtra("path"))&&getIntent().getStringExtra("clxxType")!=null){//除灵消息详情
			getStartSystemTime();
			webView.loadUrl(getIntent().getStringExtra("id") );// 加载网页
		}else if(getIntent().getStringExtra("id")!=null&&"jz_xx_gg".equals(getIntent().getStringExtra("path"))){//驾照消息广告
			webView.loadUrl(getIntent().getStringExtra("id") );
		}
	}
	// Formatting to whole seconds and parsing back drops the milliseconds, so a start at
	// 12:00:05.900 is stored as the epoch value for 12:00:05.000. A parse failure leaves strStart
	// unchanged, possibly null.
	private void getStartSystemTime(){//系统当前时间
	    formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());
		try {
			strStart = formatter.parse(formatter.format(curDate)).getTime();
		} catch (ParseException e) {
			e.printStackTrace(); 
		}
	}
	// Applies the same truncation to the exit time, so durations come out in whole seconds. For
	// example, 12:00:05.900 to 12:00:09.100 measures 9:00.000 minus 5:00.000, which is 4000 ms.
	private void getEndSystemTime(){//系统当前时间
	    formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());
		try {
			strEnd = formatter.parse(formatter.format(curDate)).getTime();
		} catch (ParseException e) {
			e.printStackTrace(); 
		}
	}

	// Returns the static activity field, which showShare uses in place of this instance when it is
	// non-null.
	public static Activity getActivity() {
		return activity;
	}

	@Override
	public void onClick(View v) {

		// The keyboard is hidden before either exit button finishes the activity.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
		case R.id.ib_share_hmsc:
			showShare();
			break;
		// This button finishes immediately, without walking the web history or sending the timing
		// report.
		case R.id.jr_hmsc_kou_titile_right_text_chongxinzhifu:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐藏键盘
			}
			finish();
			break;
		case R.id.close_hmsc:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐藏键盘
			}
			// Going back inside the page takes precedence; the report is only sent once the
			// history is empty.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				// Each branch needs a recorded start time. The banner branch uses the lunboType
				// extra both as the event id and as the map value. The two ad paths report fixed
				// ids 5 and 6, and message details report 3 with their clxxType. The duration is
				// the millisecond difference cast to int.
				if (LUNBO_TAO_JUMP&&strStart!=null) {
					getEndSystemTime();
					HashMap<String, String> map = new HashMap<>();
					map.put("lunbotype", getIntent().getStringExtra("lunboType"));
					DjxUtils.umengLun(getApplicationContext(),getIntent().getStringExtra("lunboType"),map,(int) (strEnd-strStart));
					finish();
				}else if ("famentcl_guanggao".equals(getIntent().getStringExtra("path"))&&strStart!=null) {
					getEndSystemTime();
					HashMap<String, String> map = new HashMap<>();
					map.put("clwftype", "clwfgg");
					DjxUtils.umengLun(getApplicationContext(),"5",map,(int) (strEnd-strStart));
					finish();
				}else if ("famentjz_guanggao".equals(getIntent().getStringExtra("path"))&&strStart!=null) {
					getEndSystemTime();
					HashMap<String, String> map = new HashMap<>();
					map.put("jzwftype", "jzwfgg");
					DjxUtils.umengLun(getApplicationContext(),"6", map,(int) (strEnd-strStart));
					finish();
				}else if ("cl_xx_gg".equals(getIntent().getStringExtra("path"))&&strStart!=null) {
					getEndSystemTime();
					String Type=getIntent().getStringExtra("clxxType");
					HashMap<String, String> map = new HashMap<>();
					map.put("clxxtype", Type);
					DjxUtils.umengLun(getApplicationContext(),"3", map,(int) (strEnd-strStart));
					finish();
				} else {
					finish(); // 结束activity
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pairs with the analytics pause call in onPause.
		MobclickAgent.onResume(this);
		// fenzhuang runs only when the ruanyinyong tag equals startTimer.
		ruanyinyong.getInstance().setJrBag(true);
		if(ruanyinyong.getInstance().getJrTag().equals("startTimer")){
			fengzhuangleiXZG.getInstance();
			fengzhuangleiXZG.fenzhuang(getBaseContext());
		}
	}

	/** 初始化ShareSDK */
	private void ShareInit() {
		oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
	}

	// The share sheet is built once, lazily, and then reused. Each call refreshes the title, text
	// and links from the page currently shown, so sharing after navigating shares the new page.
	private void showShare() {
		if (oks == null) {
			ShareInit();
		}

		title = webView.getTitle();
		oks.setTitle(title);
		oks.setTitleUrl(webView.getUrl());
		oks.setText(title);
		oks.setImageUrl("http://api.appserver.example/v2/file/image/static/logo/share.png");
		oks.setUrl(webView.getUrl());
		oks.setComment("大家快来看看!~~~~");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl(webView.getUrl());
		oks.show(getActivity() != null ? getActivity() : JRHMSCWebView.this);

	}

	// A first back press with web history goes back one page and consumes the key; held repeats
	// skip that branch. On the last page, the same timed reports as the close button are sent
	// before finishing, and the key still passes on to the default handling.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((webView.canGoBack()) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}else if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (LUNBO_TAO_JUMP&&strStart!=null) {
				getEndSystemTime();
				HashMap<String, String> map = new HashMap<>();
				map.put("lunbotype", getIntent().getStringExtra("lunboType"));
				DjxUtils.umengLun(getApplicationContext(),getIntent().getStringExtra("lunboType"),map,(int) (strEnd-strStart));
				finish();
			}else if ("famentcl_guanggao".equals(getIntent().getStringExtra("path"))&&strStart!=null) {
				getEndSystemTime();
				HashMap<String, String> map = new HashMap<>();
				map.put("clwftype", "clwfgg");
				DjxUtils.umengLun(getApplicationContext(),"5",map,(int) (strEnd-strStart));
				finish();
			}else if ("famentjz_guanggao".equals(getIntent().getStringExtra("path"))&&strStart!=null) {
				getEndSystemTime();
				HashMap<String, String> map = new HashMap<>();
				map.put("jzwftype", "jzwfgg");
				DjxUtils.umengLun(getApplicationContext(),"6", map,(int) (strEnd-strStart));
				finish();
			}else if ("cl_xx_gg".equals(getIntent().getStringExtra("path"))&&strStart!=null) {
				getEndSystemTime();
				String Type=getIntent().getStringExtra("clxxType");
				HashMap<String, String> map = new HashMap<>();
				map.put("clxxtype", Type);
				DjxUtils.umengLun(getApplicationContext(),"3", map,(int) (strEnd-strStart));
				finish();
			} else {
				finish(); // 结束activity
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
