/*
 * Checks how long it has been since the time string stored in ruanyinyong. If more than 600
 * seconds have passed, it restarts the app's launch activity with CLEAR_TOP and calls
 * PushApplication.exit().
 */
package com.app.jxt.activity;

import android.content.Context;
import android.content.Intent;

import com.app.jxt.push.PushApplication;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 计算后台时间超过10分钟
 */

public class fengzhuangleiXZG {
	private static fengzhuangleiXZG instance;

	private fengzhuangleiXZG() {
		super();
	}

	public static fengzhuangleiXZG getInstance() {
		if (instance == null) {
			instance = new fengzhuangleiXZG();
		}
		return instance;
	}

	/**
	 * The current time is formatted and parsed back, so milliseconds are dropped and both times
	 * are compared in whole seconds. A stored string that does not match the pattern only prints
	 * the ParseException.
	 */
	public static void fenzhuang(Context context) {
	

		SimpleDateFormat sDateFormat = new SimpleDateFormat(
				"yyyy年MM月dd日  HH:mm:ss");
		String date = sDateFormat.format(new Date(System.currentTimeMillis()));

		try {

			java.util.Date d1 = sDateFormat.parse(date);
			java.util.Date d2 = sDateFormat.parse(ruanyinyong.getInstance()
					.getDataLaString());

			// 毫秒ms
			long diff = d1.getTime() - d2.getTime();

		
		// 601 s restarts the app; exactly 600 s does not.
		if(diff / 1000>600){
			   Intent i = context.getPackageManager()
		                .getLaunchIntentForPackage(context.getPackageName());
		           i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		           context.startActivity(i);
		           PushApplication.exit();
		           
		           return;
		}
			
			
			
		} catch (ParseException e) {
			e.printStackTrace();
		}		
	}}
