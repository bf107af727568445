/*
 * Shows the help and feedback page in a WebView, applying the same status bar rules as the other
 * pages here. Two paths lead back through the page history: the in-page back button and the device
 * back key. The close image and a back key with no history left both finish the activity.
 */
package com.app.jxt.ui.wo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;

/**
 * 帮助与反馈
 * */
public class HelpAndBackWebActivity extends Activity {
	private WebView mBAFWEB;
	private LinearLayout bangzhulinear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_and_back_web);
		// The layout workaround runs only on devices without a navigation bar at API level KitKat
		// or higher.
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		bangzhulinear = (LinearLayout) findViewById(R.id.bangzhulinear);
		// 无虚拟导航栏时使用透明状态栏并调整标题高度，否则设置状态栏颜色
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		}
		// With no navigation bar the title is padded to sit under the transparent status bar;
		// otherwise the status bar gets a fixed colour.
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(bangzhulinear, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
	 
		mBAFWEB = (WebView) findViewById(R.id.bangzhuyufankui);
		mBAFWEB.loadUrl("http://192.168.1.156/JST3_PHP/trunk/Management/index.php?m=Home&c=Help&a=help");
		((TextView) findViewById(R.id.title)).setText("帮助与反馈");
		findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// This button only moves back through the WebView history and never closes the activity.
		findViewById(R.id.bangzhu_fanhui).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mBAFWEB.goBack();
			}
		});

	}

	/**
	 * 捕捉返回键：网页能后退时先后退，否则关闭页面
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Depends on mBAFWEB, which is set in onCreate, so back-key handling assumes onCreate has
		// run first.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mBAFWEB.canGoBack()) {
			mBAFWEB.goBack();// 返回上一页面
			return true;
		}
		// Closing happens only on the first key event, with repeat count 0. Repeated events from a
		// held back key fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
