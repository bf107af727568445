/*
 * Shows the about-us page in a WebView from a fixed address, with a title bar and a back image
 * that closes the activity. Devices without a virtual navigation bar on KitKat or later get a
 * transparent status bar and a padded title. All other devices get a solid status bar colour.
 */
package com.app.jxt.ui.wo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;

/**
 * 关于我们
 * */
public class AboutUsWebActivity extends Activity {
	private WebView AboutUsWeb;
	private LinearLayout titleClickLinearlayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us_web);
		// The layout workaround is applied only when there is no navigation bar and the API level
		// is KitKat or higher, which matches the transparent-bar case below.
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		titleClickLinearlayout = (LinearLayout) findViewById(R.id.titleClickLinearlayout);
		// 无虚拟导航栏时使用透明状态栏并调整标题高度，否则设置状态栏颜色
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		}
		// Title height is adjusted only alongside the transparent bar; when a navigation bar
		// exists the status bar is coloured instead.
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(titleClickLinearlayout, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		AboutUsWeb = (WebView) findViewById(R.id.AboutUsWeb);
		AboutUsWeb.loadUrl("http://192.168.1.156/JST3_PHP/trunk/Management/index.php?m=Home&c=Content&a=aboutUs");
		((TextView) findViewById(R.id.title)).setText("关于我们");
		// The back image simply finishes the activity; it does not walk the WebView history.
		findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

}
