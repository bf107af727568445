/*
 * Shows a QR code that encodes a download link carrying the stored user id, and opens a share
 * dialog from a button. initTitle lays out the page and applies the status bar rules. It then
 * creates the share object before wiring the buttons, so showShare always finds oks set. Analytics
 * pause and resume calls follow the activity lifecycle.
 */
package com.app.jxt.ui.wo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.jxt.R;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.AndroidBugTreeObserverWorkaround;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 推广应用页面：显示推广二维码并分享
 * */
public class PopularizeAppActivity extends Activity {
	/**
	 * Created in ShareInit during onCreate and configured later by showShare each time the share
	 * button is pressed.
	 */
	private OnekeyShare oks;
	private LinearLayout tuiguanglinear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		// Orientation is fixed to portrait on every creation because false is passed here.
		setLandHorizontalOrVertical(false);
	}
	/**
	 * true requests landscape and any other value requests portrait.
	 */
	public void setLandHorizontalOrVertical(boolean flag) {
		if (flag) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	/**
	 * setContentView must come first, because every findViewById below depends on the layout being
	 * set.
	 */
	private void initTitle() {
		setContentView(R.layout.activity_popularize_app);
		PushApplication.addActivity(this);
		if (!StatusBarUtil.hasNavBar(this)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				AndroidBugTreeObserverWorkaround.assistActivity(this);
			}
		}
		tuiguanglinear = (LinearLayout) findViewById(R.id.tuiguanglinear);
		// 无虚拟导航栏时使用透明状态栏并调整标题高度，否则设置状态栏颜色
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.transparencyBar(this);
			}
		}
		if (!StatusBarUtil.hasNavBar(this)) {
			Log.e("www1", "www1");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				StatusBarUtil.setTitleHeight(tuiguanglinear, this);
			}
		} else {
			StatusBarUtil.setWindowStatusBarColor(this, R.color.JR_titile);
		}
		// Runs before the share button listener is attached, so oks is non-null whenever showShare
		// can be triggered.
		ShareInit();
		
		// The QR content is the download address with the stored user id appended as the f
		// parameter.
		String sharedUrl = "http://down.app.example?f=" + MyPreference.getInstance(getBaseContext()).getUser_Jxt_ID();
		
		createQRImage(sharedUrl);
		
		findViewById(R.id.click_image_tuiguang).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.click_btn_item_tuiguang).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShare();
			}

		});

	}
	private void ShareInit() {
		oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
	}
	public void showShare() {
		// title标题，微信、QQ和QQ空间等平台使用
		oks.setTitle("警视通");
		// titleUrl QQ和QQ空间跳转链接
		String urlExtra = getIntent().getStringExtra("url");
		// The title link takes its f value from the intent's "url" extra, not from the stored user
		// id used for the QR code.
		oks.setTitleUrl("http://down.app.example?f=" + urlExtra);
		// text是分享文本，所有平台都需要这个字段
		oks.setText("《警视通》是一款为广大司机、车主服务的移动app，它主要以驾证查询、实时掌握交通路况等便捷服务为主的服务平台。");

		oks.setImageUrl("http://api.app.example/v2/file/image/static/logo/share.png");
		// url在微信、微博，Facebook等平台中使用
		oks.setUrl("http://down.app.example?f=weixin");
		oks.setComment("我是测试评论文本");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl("http://down.app.example?f=weixin");

		// 启动分享GUI
		oks.show(this);

	}
	// 生产二维码(带Logo)
	public void createQRImage(String priUrl) {
		// 根据输入的Url链接生成对应的二维码，且Logo居中显示
		ImageView imgView = (ImageView) findViewById(R.id.imageView232);
		// Passes the launcher icon as the logo. QRCodeUtil returns null for empty content or on
		// failure, and the view is handed whatever comes back.
		Bitmap qrcodeBitmap = QRCodeUtil.createQRImage(this, priUrl, BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
		imgView.setImageBitmap(qrcodeBitmap);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the onResume call below so the analytics library sees when this screen is
		// active.
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

	}

}
