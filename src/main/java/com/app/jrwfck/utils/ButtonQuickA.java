package com.app.jrwfck.utils;

import android.os.SystemClock;

/**
 * 防止按钮被快速连点：两次点击间隔不到 1 秒时返回 true，调用方忽略这次点击。
 * isFastClick 和 isFastClick1 各记各的上次点击时间。
 */
public class ButtonQuickA {
	private static final long JIANGE = 1000;
	private static long lastClick = -1;
	private static long lastClick1 = -1;

	public static boolean isFastClick() {
		long now = SystemClock.elapsedRealtime();
		if (lastClick >= 0 && now >= lastClick && now - lastClick < JIANGE) {
			return true;
		}
		lastClick = now;
		return false;
	}

	public static boolean isFastClick1() {
		long now = SystemClock.elapsedRealtime();
		if (lastClick1 >= 0 && now >= lastClick1 && now - lastClick1 < JIANGE) {
			return true;
		}
		lastClick1 = now;
		return false;
	}
}
