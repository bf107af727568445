package com.umeng.community.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.app.jxt.R;

/**
 * 车友社区（友盟微社区）入口。社区 SDK 在这里只有一个连不上服务的替身，
 * 没有可显示的社区页面，所以本页只说明社区暂时无法连接，返回键关闭。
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
	}
}
