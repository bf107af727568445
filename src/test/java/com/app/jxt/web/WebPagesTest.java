/*
 * Checks that the in-app web screens load the URL each caller's intent extras select, that page
 * scripts can reach the JS bridges, and that a pushed news check closes an expired page. Every
 * test resets before and after, then signs in as user 10086 in city 51 with a sys-login string;
 * many expected URLs are built from those values. Backend answers are registered by host and path
 * with Web.answer before the activity that asks for them is built. Asynchronous results are
 * awaited with Web.waitFor, which idles the main looper, and the request log then confirms what
 * was sent.
 */
package com.app.jxt.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.jxt.R;
import com.app.jxt.activity.JRHMSCWebView;
import com.app.jxt.ui.jtjs.JavaScriptinterface;
import com.app.jxt.util.MyPreference;
import com.app.jxt.upgrade.webview.WebZSSCActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** The in-app web pages load the page each caller asks for. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Base management address behind most expected pages; a case appends either a path such as
     * "/Home/Help/content/id/30" or a query such as "?m=Home&c=Help&a=aboutUs".
     */
    private static final String H = "https://api.service.example/v25/manage/index.php";
    private Application app;

    @After
    public void end() throws Exception {
        // Resetting after each test as well keeps a test that fails midway from handing preference
        // state or a disabled click flag to the next test class.
        Web.reset();
    }

    @Before
    public void signIn() throws Exception {
        // The reset must come before login, because cleanAll would otherwise wipe the user, phone
        // and row that login has just stored.
        Web.reset();
        app = RuntimeEnvironment.getApplication();
        Web.login(app);
        // This string reappears URL-encoded at the end of the insurance page's expected address,
        // as URLEncoder.encode("sys=1&u=10086", "UTF-8") in the cases table.
        MyPreference.getInstance(app).SetSysLogin("sys=1&u=" + Web.USER);
    }

    /**
     * Reads the arguments as alternating key and value, so web("path", "ggyw", "id", "101") puts
     * two extras; an odd count fails at extras[i + 1] with an index error.
     */
    private Intent web(String... extras) {
        Intent intent = new Intent(app, WebZSSCActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static String shown(WebZSSCActivity page) {
        // Reads the page's webView1a through Web.loaded, which unwraps the X5 view to its inner
        // android WebView before asking the shadow for the last URL.
        return Web.loaded(page.findViewById(R.id.webView1a));
    }

    @Test
    public void webScreenLoadsThePageEachCallerAsksFor() throws Exception {
        String ad = "http://ads.partner.example/landing?x=1";
        String pay = "https://pay.service.example/pay?appid=1&orderid=";
        // Each row pairs an intent with the URL its page must load. The user id 10086 and city 51
        // in these addresses come from the login in signIn. The payment rows expect the *_lianjie
        // extra followed directly by serialNo, so pay + "S1". The ad and partner rows expect the
        // URL passed in id, url, qipinglianjie or idLunBoOne to be loaded unchanged.
        Object[][] cases = {
                // news, notices, activities (lists, push)
                {web("id", "101", "webfenxiang", "1", "path", "ggyw"), H + "/Home/News/announcementDetail/id/101"},
                {web("id", "7", "webfenxiang", "1", "path", "hdxx"),
                        "https://activity.service.example/Home/Index/activity/id/7/userId/10086/provinceId/7/cityId/51"},
                {web("shipinWEB", "0", "path", "shipinSB", "webfenxiang", "1", "id", "33"), H + "/Home/News/safeCautionDetail/id/33"},
                {web("path", "HDOrder"), "https://activity.service.example/Home/Index/orderList/userId/10086"},
                // help and about
                {web("path", "bangzhuyufankui"), H + "/Home/Help/help?sourceId=1&userId=10086"},
                {web("id", "5", "path", "bangzhuyufankui", "pushserver", "x"), H + "/Home/Help/content/id/5"},
                {web("id", "5", "path", "bangzhuyufankui", "dangewangzhi", "1", "pushserver", "x"), "http://wap.service.example/page?id=5"},
                {web("path", "guanyuwomen"), H + "?m=Home&c=Content&a=aboutUs"},
                {web("path", "fdxq"), H + "?m=Home&c=Help&a=content&id=28"},
                {web("path", "fdxq_yiwen"), H + "/Home/Help/content/id/37"},
                {web("path", "jzxq"), H + "/Home/Help/content/id/29.html"},
                {web("path", "jnfk"), H + "?m=Home&c=Help&a=content&id=28"},
                {web("path", "xianxiajiaofei"), H + "/Home/Help/content/id/30"},
                {web("path", "cl_xx_cjpg"), "http://wap.service.example/cjpg.html"},
                // agreement, bookings, address book, insurance
                {web("path", "yonghuxieyi"), "http://www.service.example/license.html"},
                {web("path", "yuyuejianche", "wodeyuyue", "wodeyuyue"), "http://jian.service.example/index.php?userId=10086"},
                {web("path", "jiazhaohuanling", "wodeyuyue", "wodejiazhao"), "http://jian.service.example/Home/Index/yytjIndex?userId=10086"},
                {web("urltoken", "tk9", "showTianJiaBtn", "1", "path", "addressManager"), H + "/Home/User/addressList?userId=10086&token=tk9"},
                {web("path", "yangguangbaoxian", "tag", "yangguangbaoxian_notitle"),
                        "http://notify.service.example/manage/index.php?s=/Home/User/index/provinceId/7/cityId/51/sourceId/1/userId/10086/script/"
                                + URLEncoder.encode("sys=1&u=10086", "UTF-8")},
                {web("jieruifw", "canimeide"), "http://wechat.service.example/jst2.5.1/index.html"},
                // payments
                {web("path", "pay_yinlian", "abc", "mobile", "pay_yinlian_lianjie", pay, "serialNo", "S1"), pay + "S1"},
                {web("path", "pay_zhifubao", "abc", "mobile", "pay_zhifubao_lianjie", pay, "serialNo", "S2"), pay + "S2"},
                {web("path", "pay_weixin", "abc", "mobile", "pay_weixin_lianjie", pay, "serialNo", "S3"), pay + "S3"},
                {web("path", "pay", "pay_gongyin_lianjie", pay, "serialNo", "S4", "abc", "mobile"), pay + "S4"},
                {web("path", "pay", "pay_jianhang_lianjie", pay, "serialNo", "S5", "jianhang_js_one", "javascript:1",
                        "jianhang_js_two", "javascript:2", "jianhang_js_three", "javascript:3", "abc", "mobile"), pay + "S5"},
                // ads and partner pages that hand over their own URL
                {web("webfenxiang", "1", "path", "famentcl_guanggao", "id", ad), ad},
                {web("path", "cl_xx_gg", "webfenxiang", "1", "clxxType", "车险", "id", ad), ad},
                {web("path", "jz_xx_gg", "webfenxiang", "1", "jzxxType", "驾培", "id", ad), ad},
                {web("idLunBoOne", ad, "pathLunBoOne", "bannerJumpLunBoOne", "lunboTypeLunBoOne", "lunbo1"), ad},
                {web("pathLunBoTwo", "bannerJumpLunBoTwo", "lunboTypeLunBoTwo", "lunboTwo1", "idLunBoTwo", ad), ad},
                {web("path", "qipingguanggao", "qipinglianjie", ad), ad},
                {web("path", "adLink", "url", ad), ad},
                {web("path", "huiyuan", "url", ad), ad},
                {web("path", "myhuiyuan", "url", ad), ad},
                {web("path", "MainShop", "url", ad, "webfenxiang", "share"), ad},
                {web("path", "baoxian", "url", ad), ad},
                {web("path", "jsfw", "url", ad, "webfenxiang", "share"), ad},
                {web("path", "ershouche", "url", ad), ad},
                {web("path", "jiayoufuwu", "url", ad), ad},
                {web("path", "yichedaijia", "url", ad), ad},
                {web("path", "zaixiankaoshi", "url", ad), ad},
                {web("path", "tesefuwuaaa", "url", ad), ad},
                {web("path", "tesefuwuccc", "url", ad), ad},
                {web("path", "tesefuwuddd", "url", ad), ad},
                {web("path", "tesefuwueee", "url", ad), ad},
        };
        for (Object[] c : cases) {
            Intent intent = (Intent) c[0];
            // Every row gets its own freshly built activity, so no row sees a page left by
            // another.
            WebZSSCActivity page = Robolectric.buildActivity(WebZSSCActivity.class, intent).setup().get();
            // The extras bundle's text is the assertion message, which makes a failing row
            // identifiable among the many cases.
            assertEquals(intent.getExtras().toString(), c[1], shown(page));
        }
        // The zaixiankaoshi page is rebuilt on its own to check that webzsscLinearlayout is hidden
        // there, and it is kept for the bridge call below.
        WebZSSCActivity exam = Robolectric.buildActivity(WebZSSCActivity.class, web("path", "zaixiankaoshi", "url", ad)).setup().get();
        assertEquals(View.GONE, exam.findViewById(R.id.webzsscLinearlayout).getVisibility());

        // a page's WeChat payment (JS bridge "android") opens the page that asks the payment server for the result
        Web.answer("pay1.service.example/Home/Index/appNotice", "{\"status\":\"00\",\"url\":\"https://pay1.service.example/ok/77\"}");
        // webView1a is a ViewGroup whose first child is the android WebView, and the JS interfaces
        // registered under their names live on that child's shadow.
        android.webkit.WebView inner = (android.webkit.WebView) ((ViewGroup) exam.findViewById(R.id.webView1a)).getChildAt(0);
        ((JavaScriptinterface) shadowOf(inner).getJavascriptInterface("android")).weixinPay("WX77");
        // weixinPay is expected to start another WebZSSCActivity; Robolectric only records the
        // intent, so the test builds that page itself.
        Intent next = shadowOf(exam).getNextStartedActivity();
        final WebZSSCActivity paid = Robolectric.buildActivity(WebZSSCActivity.class, next).setup().get();
        // The result page can load the url from the appNotice answer only after the POST has
        // returned, so the test polls instead of asserting at once.
        Web.waitFor("payment result page", () -> "https://pay1.service.example/ok/77".equals(shown(paid)));
        String log = Web.requests();
        // lastIndexOf takes the most recent appNotice POST in the log, so an earlier request
        // cannot satisfy the check, and that request must carry WX77 as out_trade_no.
        assertTrue(log.substring(log.lastIndexOf(">>> POST https://pay1.service.example/Home/Index/appNotice")).contains("out_trade_no=WX77"));
    }

    @Test
    public void pageMessagesFromTheBridgeThreadShow() throws Exception {
        WebZSSCActivity page = Robolectric.buildActivity(WebZSSCActivity.class, web("path", "adLink", "url", "https://loan.example/m.html")).setup().get();
        android.webkit.WebView inner = (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.webView1a)).getChildAt(0);
        // This bridge is registered under "InterfaceWebView", a different name from the "android"
        // bridge used for payments.
        final WebZSSCActivity.JavaScriptInterface bridge = (WebZSSCActivity.JavaScriptInterface) shadowOf(inner).getJavascriptInterface("InterfaceWebView");
        // A one-slot array lets the thread's lambda hand an exception back to the test thread,
        // where it can be asserted.
        final Throwable[] failed = new Throwable[1];
        // page scripts call the bridge on a thread of the web view's own
        Thread script = new Thread(() -> {
            try {
                bridge.msg("已提交");
                bridge.dialog("请先登录");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        script.start();
        // join makes sure both bridge calls have returned before the main looper is idled below.
        script.join();
        // Running the main looper's queue lets any work the bridge posted from the other thread
        // run, so the toast and dialog exist when asserted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null slot means neither bridge call threw on the non-main thread.
        assertEquals(null, failed[0]);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expiredNewsFromAPushClosesWithANotice() throws Exception {
        // Status "04" for news 404 is the answer after which the page is expected to finish and
        // show the expired-news toast.
        Web.answer("api.service.example/v25/manage/index.php/Home/News/announcementDetail/id/404", "{\"status\":\"04\"}");
        final WebZSSCActivity page = Robolectric.buildActivity(WebZSSCActivity.class,
                web("id", "404", "checkcunzai", "1", "webfenxiang", "1", "path", "ggyw")).setup().get();
        Web.waitFor("the page to close", page::isFinishing);
        assertEquals("该条新闻已经失效", ShadowToast.getTextOfLatestToast());

        // Status "00" for news 405 is the answer after which the page must stay open.
        Web.answer("api.service.example/v25/manage/index.php/Home/News/announcementDetail/id/405", "{\"status\":\"00\"}");
        WebZSSCActivity live = Robolectric.buildActivity(WebZSSCActivity.class,
                web("id", "405", "checkcunzai", "1", "webfenxiang", "1", "path", "ggyw")).setup().get();
        // A live page never finishes, so the wait is on the request log instead; a failed log read
        // returns false and is simply retried.
        Web.waitFor("the check", () -> {
            try {
                return Web.requests().contains("announcementDetail/id/405");
            } catch (Exception e) {
                return false;
            }
        });
        // The sleep and idle give the answer time to arrive and its callback time to run;
        // asserting straight after the request could pass before the page had handled the reply.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(live.isFinishing());
    }

    @Test
    public void carAdShopPageOpensAfterTheUserCheck() throws Exception {
        // The user-info answer is registered on another host, and the shop link is expected to
        // load only after this check has returned.
        Web.answer("api.appserver.example/v25/manage/index.php/Home/User/getUserInfo", "{\"status\":\"00\",\"data\":{\"userId\":\"10086\"}}");
        String link = "https://wap.koudaitong.com/v2/goods/3nb8f";
        // what JRCLXQ_Information and JRJZXQ_Information send for a shop link in their ads
        Intent[] callers = {
                new Intent(app, JRHMSCWebView.class).putExtra("path", "cl_xx_gg").putExtra("clxxType", "洗车").putExtra("id", link),
                new Intent(app, JRHMSCWebView.class).putExtra("path", "jz_xx_gg").putExtra("jzxxType", "驾培").putExtra("id", link)};
        // The two callers differ only in path and type extras, yet both must end with the same
        // link loaded in a visible webView1b.
        for (Intent intent : callers) {
            final JRHMSCWebView page = Robolectric.buildActivity(JRHMSCWebView.class, intent).setup().get();
            final View web = page.findViewById(R.id.webView1b);
            Web.waitFor("the shop page for " + intent.getStringExtra("path"), () -> link.equals(Web.loaded(web)));
            assertEquals(View.VISIBLE, web.getVisibility());
        }
    }
}
