/*
 * Drives the two-tab inspection and renewal screen under Robolectric with a signed-in user. It
 * checks the URL each tab's browser loads, the contrast between tab and label colours, the
 * progress bar fed by the web clients, and how back and close walk page history before the screen
 * finishes. Helpers open the screen with a plain intent, find a tab's fragment by type, and reach
 * the platform WebView held inside each browser view so its Robolectric shadow can report history
 * and goBack calls. Every test starts and ends with Web.reset, and setup signs in before any
 * screen is built.
 */
package com.app.jxt.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.upgrade.activity.JianCheHuanZhengActivity;
import com.app.jxt.upgrade.webview.HuanZhengFragment;
import com.app.jxt.upgrade.webview.JianCheFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;


/** Inspection booking and licence renewal, the two tabs of one screen. */
@RunWith(RobolectricTestRunner.class)
public class InspectionAndRenewalTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resetting after each test as well as before keeps a failed test's leftovers in the shared
     * helper from reaching the next test.
     */
    @After
    public void end() throws Exception {
        Web.reset();
    }

    @Before
    public void signIn() throws Exception {
        // Reset comes before login so the sign-in lands on a fresh state; the userId in the URLs
        // asserted below is expected to come from this login.
        Web.reset();
        Web.login(app);
    }

    private JianCheHuanZhengActivity open() {
        // HomeFragment2's menu item 检车换证 starts the screen with a plain intent
        return Robolectric.buildActivity(JianCheHuanZhengActivity.class, new Intent(app, JianCheHuanZhengActivity.class)).setup().get();
    }

    /**
     * Scans the fragments attached to the activity's manager and returns the first instance of the
     * requested type. It fails with an AssertionError naming the class rather than returning null,
     * so a missing tab shows up as a clear test failure.
     */
    private static <T> T fragment(JianCheHuanZhengActivity screen, Class<T> type) {
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The browser view is treated as a ViewGroup whose child 0 is the platform WebView; the cast
     * throws ClassCastException if that child is anything else. Shadowing the child gives access
     * to its history, goBack count and registered clients.
     */
    private static ShadowWebView web(com.tencent.smtt.sdk.WebView x5) {
        return shadowOf((WebView) ((ViewGroup) x5).getChildAt(0));
    }

    /**
     * Reads the tab background's solid colour from its GradientDrawable and the label's current
     * text colour, then requires their luminance values (0 to 1) to differ by more than 0.3. For
     * example, white text (1.0) on a background of 0.5 passes, while text of 0.6 on that same
     * background fails.
     */
    private static void assertTabReadable(JianCheHuanZhengActivity screen, int tab, int label) {
        int back = ((GradientDrawable) screen.findViewById(tab).getBackground()).getColor().getDefaultColor();
        int text = ((TextView) screen.findViewById(label)).getCurrentTextColor();
        assertTrue("text and tab differ in brightness", Math.abs(Color.luminance(back) - Color.luminance(text)) > 0.3);
    }

    @Test
    public void tabsLoadTheirPagesAndBackWalksTheShownPage() {
        JianCheHuanZhengActivity screen = open();
        JianCheFragment inspection = fragment(screen, JianCheFragment.class);
        assertEquals("http://jian.carcheck.example/index.php?userId=10086", Web.loaded(inspection.mawebView));
        ShadowWebView inspectionPage = web(inspection.mawebView);
        // the tab opened on reads: dark text on light, light text on dark
        assertTabReadable(screen, R.id.ll_jianche, R.id.tv_jianche);
        assertTabReadable(screen, R.id.ll_huanzheng, R.id.tv_huanzheng);
        // a browser tells the clients that the page started and how far it is
        WebView inner = (WebView) ((ViewGroup) inspection.mawebView).getChildAt(0);
        inspectionPage.getWebViewClient().onPageStarted(inner, "http://jian.carcheck.example/index.php?userId=10086", null);
        // 40 is a page partway loaded: the bar must be shown and hold that value, and 100 must
        // then hide it.
        inspectionPage.getWebChromeClient().onProgressChanged(inner, 40);
        ProgressBar bar = inspection.getView().findViewById(R.id.pb_hd);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        inspectionPage.getWebChromeClient().onProgressChanged(inner, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // Three entries give the page history to go back through, so back should become goBack
        // instead of closing the screen.
        for (String url : new String[] {"http://jian.carcheck.example/a", "http://jian.carcheck.example/b", "http://jian.carcheck.example/c"}) {
            inspectionPage.pushEntryToHistory(url); // the user follows links in the page
        }
        // Back on the first tab must turn into exactly one goBack on the inspection page rather
        // than finishing the activity.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, inspectionPage.getGoBackInvocations());

        screen.findViewById(R.id.ll_huanzheng).performClick();
        // Running queued main-looper work lets the tab switch settle before the pager's current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_jchz)).getCurrentItem());
        HuanZhengFragment renewal = fragment(screen, HuanZhengFragment.class);
        assertEquals("http://inspect.example/Home/Index/yytjIndex?userId=10086", Web.loaded(renewal.mawebView));
        // The header's right-hand text must load the appointment list URL into the same renewal
        // browser.
        renewal.getView().findViewById(R.id.webzssc_titile_right_text_wodeyuyue).performClick();
        assertEquals("http://inspect.example/Home/Index/yytjList.html", Web.loaded(renewal.mawebView));

        // on the renewal tab, back goes back in the renewal page, then closes; the hidden tab keeps its page
        ShadowWebView renewalPage = web(renewal.mawebView);
        // Two entries leave the renewal page one step to go back, so the first close press is used
        // up by goBack.
        renewalPage.pushEntryToHistory("http://inspect.example/Home/Index/yytjIndex?userId=10086");
        renewalPage.pushEntryToHistory("http://inspect.example/Home/Index/yytjList.html");
        screen.findViewById(R.id.ib_jchz_close).performClick();
        assertEquals(1, renewalPage.getGoBackInvocations());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click at a time
        // The inspection count still being 1 shows close acts only on the shown tab, and the
        // screen finishing shows this press was not turned into another goBack.
        screen.findViewById(R.id.ib_jchz_close).performClick();
        assertEquals(1, inspectionPage.getGoBackInvocations());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineShowsTheRetryPictureUntilTheNetworkIsBack() {
        // The current network info is kept so it can be restored later; a null active network
        // makes the screen start offline.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        JianCheHuanZhengActivity screen = open();
        // The retry picture sits inside the inspection fragment's own view.
        View retry = fragment(screen, JianCheFragment.class).getView().findViewById(R.id.webImageHdfragment);
        assertEquals(View.VISIBLE, retry.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The click comes after the network is restored, so it must hide the picture; a click
        // while still offline is not exercised.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
    }
}
