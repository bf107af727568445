package com.app.jxt.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.jxt.Screens;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.util.MyPreference;

import org.robolectric.RuntimeEnvironment;

import backend.StandIn;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The backend stand-in's answers and log for the news, home and web-tab tests, and waiting on the main looper. */
final class Net {
	private static long mark;

	private Net() {
	}

	/** Forgets the answers of earlier tests and marks the log. */
	static void begin() {
		StandIn.forgetAnswers();
		mark = StandIn.logEnd();
	}

	/** Answer for host/path (any query), or host/path@query for one exact query. */
	static void answer(String hostPath, String body) throws IOException {
		StandIn.answer(hostPath, body);
	}

	/** The requests sent since begin(). */
	static String log() {
		return StandIn.requestsSince(mark);
	}

	/** Runs the main looper (and its clock) until cond holds; fails after 10 s. */
	static void await(Callable<Boolean> cond) throws Exception {
		StandIn.await(cond, Duration.ofMillis(50), 10000, () -> "timed out waiting");
	}

	/** Lays the screen out on a 1080x1920 display, so lists make their rows. */
	static void layout(Activity a) {
		View d = a.getWindow().getDecorView();
		d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		d.layout(0, 0, 1080, 1920);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next started activity of a of the given class (others are skipped), or null. */
	static Intent next(Activity a, Class<?> c) {
		Intent i;
		while ((i = shadowOf(a).getNextStartedActivity()) != null)
			if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) return i;
		return null;
	}

	/** Taps the home tab's menu entry id (on the menu pager's page) and returns what it opens. */
	static Intent homeMenu(MainActivity main, int page, int id) {
		android.support.v4.view.ViewPager menu = main.findViewById(com.app.jxt.R.id.vp_home2_menu);
		menu.setCurrentItem(page, false);
		layout(main);
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(main).getNextStartedActivity();
		while (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("WebZSSCActivity") && i.getStringExtra("path") == null)
			i = shadowOf(main).getNextStartedActivity(); // the opening ad of the start
		return i;
	}

	/** Drags a finger by dy pixels over v (up when dy < 0), as a pull to refresh or to load more. */
	static void drag(View v, float dy) {
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 900, 0));
		for (int i = 1; i <= 10; i++)
			v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 300, 900 + dy * i / 10, 0));
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 300, 900 + dy, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The state a successful login leaves (MyPreference is one object for the whole run). */
	static void login() {
		MyPreference p = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		p.setUser_Jxt_Id("501");
		p.SetPassword("md5pw");
		p.SetTel("13800000001");
		p.setRow(2);
		NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(true);
	}

	/** Undoes login() for the tests that follow. */
	static void logout() {
		MyPreference p = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		p.setUser_Jxt_Id("");
		p.SetPassword("");
		p.SetTel("");
		p.setRow(0);
		NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(false);
	}

	/** The launcher starts Appstart, which opens MainActivity; returns it set up and resumed. */
	static MainActivity startProgram() {
		return Screens.startFromLauncher();
	}
}
