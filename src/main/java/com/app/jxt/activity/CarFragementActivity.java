/*
 * Hosts one screen layout whose title text is chosen from the "path" string extra, after the same
 * status bar handling used by other activities. Each of the values "ordler", "car", "map1",
 * "map2", "jfjl", "jtjs" and "message" sets a title and makes the back image finish the activity.
 * Any other or missing value keeps the layout's own title and leaves the back image without a
 * click handler.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.StatusBarUtil;

public class CarFragementActivity extends Activity {

	private TextView title;
	private LinearLayout titleClickLinearlayout;   //设置界面的titile隐藏高度
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTitle();
	}

	private void initTitle() {
		

		// setContentView comes first so the later findViewById calls find the title bar, the title
		// and the back image.
		setContentView(R.layout.activity_car_fragement);
		// Without a navigation bar on API 19 or higher, the workaround is attached, the status bar
		// is made transparent and the title bar height is adjusted. With a navigation bar, the
		// status bar takes the JR_titile colour instead.
		if(!StatusBarUtil.hasNavBar(this)) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(CarFragementActivity.this);
			}
		}
		// Registers the activity with PushApplication before any views are looked up.
		PushApplication.addActivity(this);
		titleClickLinearlayout = (LinearLayout)findViewById(R.id.titleClickLinearlayout);   //设置界面的titile隐藏高度

		if(!StatusBarUtil.hasNavBar(this)) {
			//			设置透明状态栏
			Log.e("www1", "www1");
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(CarFragementActivity.this);
			}
		}
		if(!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

				StatusBarUtil.setTitleHeight(titleClickLinearlayout,CarFragementActivity.this);
			}
		}else {
			StatusBarUtil.setWindowStatusBarColor(CarFragementActivity.this, R.color.JR_titile);
		}
		title = (TextView)findViewById(R.id.title);
		// Testing for null before equals avoids a NullPointerException when no "path" extra was
		// sent. For example, path "jfjl" sets the title to 缴费记录.
		if ((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("ordler")) {
			title.setText("我的订单");
			// Every branch installs the same listener, which only finishes the activity.
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}
		else if((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("car"))
		{
			title.setText("我的好友");
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}
		else if((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("map1"))
		{
			title.setText("交通协查");
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}
		else if((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("map2"))
		{
			title.setText("路况提醒");
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}
		else if((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("jfjl"))
		{
			title.setText("缴费记录");
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}
		else if((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("jtjs"))
		{
			title.setText("安全警视");
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}else if((getIntent().getStringExtra("path"))!=null&&getIntent().getStringExtra("path").equals("message"))
		{
			// "message" is the last value checked, and there is no final else.
			title.setText("消息");
			findViewById(R.id.click_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CarFragementActivity.this.finish();
				}
			});
		}
	}

}
