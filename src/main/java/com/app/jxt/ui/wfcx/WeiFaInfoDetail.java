/*
 * Activity that only sets the activity_wfcx_list layout and adds no behaviour of its own.
 */
package com.app.jxt.ui.wfcx;

import android.app.Activity;
import android.os.Bundle;

import com.app.jxt.R;

/**
 * 违法处理详情
 * 
 */
public class WeiFaInfoDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wfcx_list);
	}
}
