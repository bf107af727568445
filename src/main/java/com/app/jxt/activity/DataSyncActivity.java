/*
 * Shows the activity_data_sync layout and registers the activity with PushApplication; no views or
 * other behaviour are wired here.
 */
package com.app.jxt.activity;

import android.app.Activity;
import android.os.Bundle;

import com.app.jxt.R;
import com.app.jxt.push.PushApplication;

/**
 * 信息列表
 */
public class DataSyncActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data_sync);
		PushApplication.addActivity(this);
	}
}
