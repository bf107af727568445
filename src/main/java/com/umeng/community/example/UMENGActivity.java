/*
 * Opens the car community page: the back view closes it; when the community config has a signed-in
 * user, that user's name is shown, otherwise the SDK login starts and this page closes at once.
 */
package com.umeng.community.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.jxt.R;
import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.core.login.LoginListener;

/**
 * 车友社区（友盟微社区）入口。社区 SDK 在这里只有替身，没有社区内容，
 * 本页显示 App 登录到社区的用户；还没有人登录时，社区通过 App 自己的帐号（SimpleLoginImpl）登录，
 * 本页关闭。返回键关闭。
 */
public class UMENGActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umeng);
		findViewById(R.id.umeng_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// A null loginedUser means no one is signed in to the community.
		CommUser user = CommConfig.getConfig().loginedUser;
		if (user != null) {
			((TextView) findViewById(R.id.umeng_user_name)).setText(user.name);
		} else {
			// SimpleLoginImpl opens this page again once the user is signed in
			CommunityFactory.getCommSDK(this).login(this, new LoginListener() {
				@Override
				public void onStart() {
				}

				@Override
				public void onComplete(int code, CommUser signedIn) {
				}
			});
			// finish doesn't wait for the login; both listener methods do nothing.
			finish();
		}
	}
}
