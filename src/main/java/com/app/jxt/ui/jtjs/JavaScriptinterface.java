/*
 * Page calls reach native code in three ways: most methods name a host method that callHost finds
 * by reflection and runs on the UI thread; weixinPay stores the order number in a static field and
 * starts an activity; lvYouFuWuHome posts an event on the default EventBus. setExtraInfoHead only
 * stores a header pair that native code reads later.
 */
package com.app.jxt.ui.jtjs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.app.event.LvYouFuWuEvent;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * 网页里的 JS 对象（"android"，WebZSSCActivity 里也叫 "czb"）。页面调用的方法转给宿主：
 * 网页 Fragment（PaiHangFragment、HuoDonFragment、JianCheFragment、HuanZhengFragment）或 WebZSSCActivity。
 * 宿主之间没有共同的类型，但都有同名的 public 方法（startAlipay、loadAlipaySuccessURL、showShare ……），
 * 所以按名字调用；宿主没有的方法只记日志。JS 在后台线程调用，宿主方法都放到 UI 线程执行。
 */
public class JavaScriptinterface {

	private static final String TAG = "JavaScriptinterface";

	/**
	 * 微信支付的商户订单号；WebZSSCActivity 以 path "weixin_pay_over" 打开时拿它向支付服务器查结果。
	 */
	public static String out_trade_no;

	/**
	 * Must be non-null, because callHost posts through it and weixinPay starts the next screen
	 * from it.
	 */
	private Activity activity;
	/**
	 * When non-null, this is the host that receives the calls; otherwise the activity is.
	 */
	private Fragment fragment;
	/**
	 * 页面给的附加请求头，WebZSSCActivity 打开 msdev 地址时带上。
	 */
	private String key;
	private String value;

	/**
	 * appContext 和 baseContext 是调用方一并传来的，页面用到的只有 activity 和宿主 fragment。
	 */
	public JavaScriptinterface(Context appContext, Context baseContext, Activity activity, Fragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	public JavaScriptinterface(Context appContext, Context baseContext, Activity activity) {
		// With no fragment, callHost targets the activity itself.
		this(appContext, baseContext, activity, null);
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@JavascriptInterface
	public void setExtraInfoHead(String key, String value) {
		// A later call replaces both values together.
		this.key = key;
		this.value = value;
	}

	// 支付宝 支付原生接口：页面给出支付页 html
	@JavascriptInterface
	public void startAlipay(String html) {
		callHost("startAlipay", html);
	}

	// 支付完成后加载页面指定的地址
	@JavascriptInterface
	public void loadAlipaySuccessURL(String url) {
		callHost("loadAlipaySuccessURL", url);
	}

	@JavascriptInterface
	public void showShare() {
		callHost("showShare");
	}

	@JavascriptInterface
	public void finishWebView() {
		callHost("finishWebView");
	}

	// 活动页回到活动首页（HuoDonFragment）
	@JavascriptInterface
	public void HuoDongHomePage() {
		callHost("HuoDongHomePage");
	}

	// 贷款页要的用户信息 json{idcard,tel,name,rondom_hash}（WebZSSCActivity 打开 ZhongYouDaiKuaiActivity）
	@JavascriptInterface
	public void getZhongYouUserInfo(String json) {
		callHost("getZhongYouUserInfo", json);
	}

	// 导航：应用内高德导航页
	@JavascriptInterface
	public void startMapApp(String slat, String slon, String dlat, String dlon) {
		callHost("startMapApp", slat, slon, dlat, dlon);
	}

	// 导航：交给手机上的高德地图
	@JavascriptInterface
	public void startMapNative(String slat, String slon, String dlat, String dlon) {
		callHost("startMapNative", slat, slon, dlat, dlon);
	}

	// 旅游服务页回到它的首页（WebZSSCActivity 收到事件后重新加载）
	@JavascriptInterface
	public void lvYouFuWuHome() {
		EventBus.getDefault().post(new LvYouFuWuEvent());
	}

	/**
	 * 微信支付：记下订单号，再打开 WebZSSCActivity（path "weixin_pay_over"），由支付服务器回答这笔订单付了没有。
	 */
	@JavascriptInterface
	public void weixinPay(String outTradeNo) {
		out_trade_no = outTradeNo;
		Intent intent = new Intent(activity, WebZSSCActivity.class);
		intent.putExtra("path", "weixin_pay_over");
		activity.startActivity(intent);
	}

	/**
	 * Example: startMapApp passes four strings, so the lookup needs a public startMapApp(String,
	 * String, String, String) on the host; showShare passes none, builds an empty type array and
	 * matches only a no-argument method.
	 */
	private void callHost(final String method, final String... args) {
		final Object host = fragment != null ? fragment : activity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Class<?>[] types = new Class<?>[args.length];
				Arrays.fill(types, String.class);
				try {
					// getMethod finds only public methods; an exception thrown inside the host
					// method arrives wrapped and is logged at error level by the second catch.
					host.getClass().getMethod(method, types).invoke(host, (Object[]) args);
				} catch (NoSuchMethodException e) {
					// A host without the method gets an info log and the call is dropped.
					Log.i(TAG, host.getClass().getSimpleName() + " has no " + method);
				} catch (Exception e) {
					Log.e(TAG, method, e);
				}
			}
		});
	}
}
