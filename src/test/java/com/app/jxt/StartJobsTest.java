package com.app.jxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.app.jxt.activity.MainActivity;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The program starts from the launcher (Appstart) and shows MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Rule
    public Screens.Data data = new Screens.Data();

    @Test
    public void launcherOpensTheHomeScreenWithTabsCityOpeningAdAndUpdateOffer() throws Exception {
        // Answers are keyed by host and path; one ad entry with a link is served, and versionCode
        // 2 is served as the newer version.
        data.answer("ad.service.example/Home/Advertisement/advertisement",
                "{\"status\":\"00\",\"data\":[{\"link\":\"http://ad.service.example/page/7\",\"imgpath\":\"open.png\"}]}")
            .answer("down.service.example/download/version.xml",
                "{\"versionCode\":\"2\",\"url\":\"http://down.service.example/download/jst.apk\",\"content\":\"修复若干问题\"}");
        // commit writes the city before start, so the home screen shows 吉林市 instead of the
        // default.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("city", "吉林市").putString("cityId", "52").commit();

        final MainActivity main = Screens.startFromLauncher();
        // Two dialogs are expected, the update offer and the opening ad, and they may arrive in
        // either order.
        Screens.waitFor(() -> ShadowDialog.getShownDialogs().size() >= 2);

        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "活动", "排行", "商城", "我的", "吉林市")));
        ViewPager pages = main.findViewById(R.id.tabPager);
        assertEquals(3, pages.getAdapter().getCount());

        // the tab icons switch: the activities tab lights up, the home tab goes grey
        main.findViewById(R.id.ll_huodong).performClick();
        // Tapping the activities tab gives it the _two icon and gives home its plain one; tapping
        // home below reverses both.
        assertEquals(R.drawable.tab_activity_two, icon(main, R.id.order_icon));
        assertEquals(R.drawable.tab_index, icon(main, R.id.home_icon));
        main.findViewById(R.id.llhomepage).performClick();
        assertEquals(R.drawable.tab_index_two, icon(main, R.id.home_icon));
        assertEquals(R.drawable.tab_activity, icon(main, R.id.order_icon));

        // a newer version offers the update dialog
        AlertDialog update = null;
        Dialog ad = null;
        // The AlertDialog is taken as the update offer and any other dialog as the ad; if a kind
        // appears more than once, the last one is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) update = (AlertDialog) d;
            else ad = d;
        }
        assertNotNull("no update dialog", update);
        assertTrue(update.isShowing());
        assertEquals("修复若干问题", shadowOf(update).getMessage().toString());

        // the opening ad shows its picture; a tap opens its link
        assertNotNull("no opening ad", ad);
        ViewPager adPager = Screens.find(ad.getWindow().getDecorView(), ViewPager.class);
        // One page, for the one ad entry served.
        assertEquals(1, adPager.getAdapter().getCount());
        Screens.find(adPager, ImageView.class).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        // Other activities started at launch are read past until the web screen the ad opens.
        while (link != null && !WebZSSCActivity.class.getName().equals(link.getComponent().getClassName()))
            link = shadowOf(main).getNextStartedActivity();
        assertNotNull("the ad opens nothing", link);
        assertEquals("adLink", link.getStringExtra("path"));
        // The ad's link is handed on as the url extra, with path adLink.
        assertEquals("http://ad.service.example/page/7", link.getStringExtra("url"));
    }

    @Test
    public void withNoAnswerFromTheServersTheHomeScreenStillOpensAndSaysNoNetwork() throws Exception {
        // No answers are registered, so every request at start gets no reply.
        MainActivity main = Screens.startFromLauncher();
        Screens.waitFor(() -> ShadowToast.showedToast("暂无网络"));

        assertTrue(ShadowToast.showedToast("暂无网络"));
        assertFalse(main.isFinishing());
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        // With no saved city the label shows 长春.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "活动", "排行", "商城", "我的", "长春")));
        // Without answers neither the update offer nor the ad is shown.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /**
     * Returns the drawable resource id the view's background was created from, which tells the lit
     * tab icon from the grey one.
     */
    private static int icon(MainActivity main, int id) {
        View v = main.findViewById(id);
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }
}
