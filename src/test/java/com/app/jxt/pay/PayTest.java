/*
 * Drives PayActivity against the StandIn backend, from loading the pay channels to the order check
 * that chooses a result page. The main path selects a channel, opens WebZSSCActivity with the
 * gateway URL, and closes it. Closing starts PayActivity again, and that new instance runs the
 * order check whose status picks the success or error page. Other tests cover a retry dialog when
 * the check is unanswered, an ad answer arriving after the success page is destroyed, and the
 * notice pages.
 */
package com.app.jxt.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.ui.wfcx.PayActivity;
import com.app.jxt.upgrade.activity.AddWeiXinAlipayActivity;
import com.app.jxt.upgrade.activity.FaKuanDaiJiaoMessageActivity;
import com.app.jxt.upgrade.activity.FuWuGaoZhiActivity;
import com.app.jxt.upgrade.activity.PayResultErrorActivity;
import com.app.jxt.upgrade.activity.PayResultSuccessActivity;
import com.app.jxt.upgrade.activity.QueRenJiaoFeiActivity;
import com.app.jxt.upgrade.tools.DialogOne;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.util.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandIn;

/** Paying an order through the gateway page and the order check. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Appending a serial number gives the exact-query key, so each test answers or forgets only
     * its own order's check.
     */
    private static final String CHECK = "api.service.example/v25/manage/index.php/Home/Index/orderVilidate@serialNo=";

    /** PayActivity as CLWFXQActivity opens it for a plate's ticket. */
    private static Intent payIntent(String serialNo) {
        // The "id" extra holds the total due, 200 + 12.50 = 212.50, matching the FUKUAN and
        // ZHINAJIN extras.
        return new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("serialNo", serialNo).putExtra("id", "212.50")
                .putExtra("CLOrJzPayName", "吉A12345").putExtra("CLOrJzPay", "CLPay")
                .putExtra("FUKUAN", "200").putExtra("ZHINAJIN", "12.50");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenChannelOpensTheGatewayAndThePaidOrderShowsSuccess() throws Exception {
        // The channel list gives relative paths, and the activity later prefixes them with the
        // gateway host.
        Server.answer("pay.service.example/Home/Api/paytype",
                "{\"data\":[{\"id\":\"2\",\"url\":\"gongyin/pay\"},{\"id\":\"3\",\"url\":\"yinlian/pay\"}]}");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent("SN2901")).setup().get();
        assertEquals("车牌号码", text(pay, R.id.tv_jiaofei_type));
        assertEquals("吉A12345", text(pay, R.id.tv_jiaofei_type_name));
        assertEquals("200元", text(pay, R.id.tv_jiaofei_fk_jine));
        assertEquals("12.50元", text(pay, R.id.tv_jiaofei_zhinajin));
        assertEquals("212.50元", text(pay, R.id.tv_jiaofei_yingjiao_jine));
        ImageView gongyin = (ImageView) pay.findViewById(R.id.jr_gongyin_img);
        // The channel image changing to jr_gonghang shows that the paytype answer has been
        // applied. Clicking before that would act on the screen's initial state.
        Server.waitFor(() -> gongyin.getDrawable() != null
                && shadowOf(gongyin.getDrawable()).getCreatedFromResId() == R.drawable.jr_gonghang);

        // With only the channel chosen and ll1 not yet clicked, the pay press shows a toast and
        // starts nothing.
        pay.findViewById(R.id.jr_gongshangzhifu).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("协议"));
        assertNull(shadowOf(pay).getNextStartedActivity());

        pay.findViewById(R.id.ll1).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        Intent gateway = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebZSSCActivity.class.getName(), gateway.getComponent().getClassName());
        assertEquals("pay", gateway.getStringExtra("path"));
        // The gateway URL is the host, the channel path "gongyin/pay" and "?appid=1&orderid=",
        // with the order id left empty. The serial goes separately and WebZSSCActivity appends it.
        assertEquals("https://pay.service.example/gongyin/pay?appid=1&orderid=", gateway.getStringExtra("pay_gongyin_lianjie"));
        assertEquals("SN2901", gateway.getStringExtra("serialNo"));
        // PayActivity closes itself after opening the gateway, so returning needs a fresh
        // instance.
        assertTrue(pay.isFinishing());

        WebZSSCActivity web = Robolectric.buildActivity(WebZSSCActivity.class, gateway).setup().get();
        assertEquals("https://pay.service.example/gongyin/pay?appid=1&orderid=SN2901",
                ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView1a)).getUrl());
        // Closing the gateway page is what starts PayActivity again and so triggers the order
        // check.
        web.findViewById(R.id.close).performClick();
        Intent back = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), back.getComponent().getClassName());

        // Status "21" leads to the success page here, while "20" in the retry test leads to the
        // error page.
        Server.answer(CHECK + "SN2901", "{\"status\":\"21\",\"totalAmount\":\"212.50\"}");
        PayActivity check = Robolectric.buildActivity(PayActivity.class, back).setup().get();
        // The checking instance finishes once it has started the result page, so finishing marks
        // that the answer was handled.
        Server.waitFor(() -> check.isFinishing());
        Intent result = shadowOf(check).getNextStartedActivity();
        assertEquals(PayResultSuccessActivity.class.getName(), result.getComponent().getClassName());
        PayResultSuccessActivity success = Robolectric.buildActivity(PayResultSuccessActivity.class, result).setup().get();
        // The amount shown comes from the check's totalAmount with 元 appended.
        assertEquals("212.50元", text(success, R.id.tv_pay_result_success_money));
    }

    @Test
    public void unansweredCheckPaysNothingAndARetryShowsTheErrorPage() throws Exception {
        // Removing the answer file makes the StandIn backend answer 404, so the check fails on its
        // first try.
        Server.forget(CHECK + "SN2902");
        // These extras start PayActivity directly in its checking state without going through the
        // gateway.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("abc", "mobile").putExtra("dialog", "dialog").putExtra("serialNo", "SN2902");
        PayActivity check = Robolectric.buildActivity(PayActivity.class, back).setup().get();
        Server.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogOne);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("网络加载失败", ((TextView) retry.findViewById(R.id.tv_content)).getText().toString());
        // While the check has failed, no result page is started.
        assertNull(shadowOf(check).getNextStartedActivity());

        Server.answer(CHECK + "SN2902", "{\"status\":\"20\"}");
        // Once an answer exists, pressing the dialog's right button repeats the check, and status
        // "20" leads to the error page.
        retry.findViewById(R.id.ll_right).performClick();
        Server.waitFor(() -> check.isFinishing());
        Intent result = shadowOf(check).getNextStartedActivity();
        assertEquals(PayResultErrorActivity.class.getName(), result.getComponent().getClassName());
        Robolectric.buildActivity(PayResultErrorActivity.class, result).setup();
    }

    @Test
    public void adAnsweredAfterTheSuccessPageClosedIsDropped() throws Exception {
        Server.answer("ad.service.example/Home/Advertisement/getImage_s", "{\"status\":\"00\",\"data\":[{\"imgPath\":\"a.png\",\"eventType\":2}]}");
        MyPreference.getInstance(RuntimeEnvironment.getApplication()).setCLJZWFGG("1");
        // Later log reads start at this mark, so only requests made by this test are seen.
        long mark = StandIn.logEnd();
        // create() alone leaves the page unstarted, and the ad request it makes may still be in
        // flight.
        PayResultSuccessActivity success = Robolectric.buildActivity(PayResultSuccessActivity.class).create().get();
        // the user leaves the page before the ad's answer comes; the controller would first run waiting messages
        new Instrumentation().callActivityOnDestroy(success);
        // (a request dropped before it went out is never answered)
        for (long end = System.currentTimeMillis() + 3000; !StandIn.requestsSince(mark).contains("<<< ") && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The short sleep gives the answer time to be posted to the main looper before idle runs
        // it against the destroyed page.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle(); // an ad image load for the destroyed page throws here
    }

    @Test
    public void noticePagesOpenAndGoBack() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent("SN2903")).setup().get();
        // The Alipay row opens AddWeiXinAlipayActivity, whose back bar reuses the
        // ll_pay_result_error_back id.
        pay.findViewById(R.id.jr_zhifubao).performClick();
        Intent add = shadowOf(pay).getNextStartedActivity();
        assertEquals(AddWeiXinAlipayActivity.class.getName(), add.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AddWeiXinAlipayActivity.class, add).setup().get();
        page.findViewById(R.id.ll_pay_result_error_back).performClick();
        assertTrue(page.isFinishing());

        pay.findViewById(R.id.tv_jiaofei_dai_jiao_gaozhi).performClick();
        Intent notice = shadowOf(pay).getNextStartedActivity();
        assertEquals(FaKuanDaiJiaoMessageActivity.class.getName(), notice.getComponent().getClassName());
        page = Robolectric.buildActivity(FaKuanDaiJiaoMessageActivity.class, notice).setup().get();
        page.findViewById(R.id.ll_gaozhi_back).performClick();
        assertTrue(page.isFinishing());

        // FuWuGaoZhiActivity is opened with no intent, and only its back bar is checked.
        page = Robolectric.buildActivity(FuWuGaoZhiActivity.class).setup().get();
        page.findViewById(R.id.ll_pay_result_error_back).performClick();
        assertTrue(page.isFinishing());
        // QueRenJiaoFeiActivity is only set up, to show it starts without extras.
        Robolectric.buildActivity(QueRenJiaoFeiActivity.class).setup();
    }
}
