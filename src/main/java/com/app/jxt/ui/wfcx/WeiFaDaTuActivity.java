/*
 * Shows one image from the "url" intent extra, with a progress view while it loads. When that
 * extra is missing, the image and progress views are hidden and an error text is shown instead.
 */
package com.app.jxt.ui.wfcx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.app.jxt.R;
import com.app.jxt.push.PushApplication;

/**
 * 违法处理的大图查看页面
 * */
public class WeiFaDaTuActivity extends Activity {
	private AQuery aq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_datu);
		PushApplication.addActivity(this);
		String url = getIntent().getStringExtra("url");
		if (url != null) {
			aq = new AQuery(this);
			// Loads the image through AQuery into the view with id web, tied to the progress view,
			// with white as the fallback colour.
			aq.id(R.id.web).progress(R.id.progress).webImage(url, true, true, R.color.white);
		} else {
			findViewById(R.id.web).setVisibility(View.GONE);
			findViewById(R.id.progress).setVisibility(View.GONE);
			findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
		}

	}

}
