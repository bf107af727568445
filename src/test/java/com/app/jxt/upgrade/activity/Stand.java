package com.app.jxt.upgrade.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.push.PushApplication;
import com.app.jxt.util.MyPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StandIn;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Answers for the backend stand-in, its request log, waiting for answers, and a logged-in user. */
final class Stand {
	private static long mark;

	private Stand() {
	}

	/** Starts a test: forgets earlier answers of these tests, marks the log, logs a user in. */
	static void begin() throws IOException {
		StandIn.forgetAnswers();
		mark = StandIn.logEnd();
		MyPreference p = MyPreference.getInstance(RuntimeEnvironment.getApplication());
		p.cleanAll(); // a process-wide singleton: it outlives each test's application
		p.setUser_Jxt_Id("501");
		p.SetPassword("md5pw");
		p.SetTel("13800000001");
		p.setRow(2);
		p.SetPhpSession("PHPSESSID=abc");
		NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(true);
		NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(1);
	}

	/** Ends a test: logs the user out again, so later tests start from a clean state. */
	static void end() {
		MyPreference.getInstance(RuntimeEnvironment.getApplication()).cleanAll();
		NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(false);
		NiMaDeDengLuBaoCunShiTiLei.getInstance().setLoginS(0);
		PushApplication.strFBRBCJzId = "";
	}

	/** Answer for host/path (any query), or host/path@query for one exact query. */
	static void answer(String hostPath, String body) throws IOException {
		StandIn.answer(hostPath, body);
	}

	/** The requests sent since begin(). */
	static String log() {
		return StandIn.requestsSince(mark);
	}

	/** Runs the main looper until cond holds (at most 15 s). */
	static void await(Callable<Boolean> cond) throws Exception {
		StandIn.await(cond, Duration.ZERO, 15000, () -> "timed out waiting");
	}

	/** Waits until the log holds text. */
	static void awaitSent(String text) throws Exception {
		await(() -> log().contains(text));
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of the latest dialog's tv_content, or null when no dialog shows. */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		if (d == null || !d.isShowing()) return null;
		View v = d.findViewById(R.id.tv_content);
		return v == null ? "" : ((TextView) v).getText().toString();
	}

	static void dialogClick(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lays the screen out (so lists and pagers have their children). */
	static void layout(Activity a) {
		View d = a.getWindow().getDecorView();
		d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		d.layout(0, 0, 1080, 1920);
	}

	/** Taps row pos of the RecyclerView id. */
	static void tapRow(Activity a, int id, int pos) {
		layout(a);
		((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(pos).itemView.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int rows(Activity a, int id) {
		RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
		return ad == null ? -1 : ad.getItemCount();
	}

	/** Taps the view under root whose text is t (a dialog's button without an id). */
	static boolean tapText(View root, String t) {
		if (root instanceof TextView && t.equals(((TextView) root).getText().toString())) {
			View v = root;
			while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
			v.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			return true;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				if (tapText(((ViewGroup) root).getChildAt(i), t)) return true;
			}
		}
		return false;
	}

	/** Whether a TextView under root shows text containing t. */
	static boolean hasText(View root, String t) {
		if (root instanceof TextView && ((TextView) root).getText().toString().contains(t)) return true;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				if (hasText(((ViewGroup) root).getChildAt(i), t)) return true;
			}
		}
		return false;
	}

	static <T extends Activity> T start(Class<T> c, Intent i) {
		if (i == null) i = new Intent(RuntimeEnvironment.getApplication(), c);
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/** Waits until a started c appears among the started activities, and returns its Intent. */
	static Intent awaitStart(Activity a, Class<?> c) throws Exception {
		Intent[] found = new Intent[1];
		await(() -> {
			for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
				if (c.getName().equals(i.getComponent().getClassName())) found[0] = i;
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** The latest activity started (the started-activity queue is shared by all screens). */
	static Intent next(Activity a) {
		Intent last = null;
		for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) last = i;
		return last;
	}
}
