/*
 * Covers the shop entry on the main screen and the partner loan flow. The shop test registers a
 * canned cookie reply and starts from the launcher. A click while logged out must raise a toast
 * and route to the member screen, and a click after login must open the shop page and store the
 * cookie key and value in MyPreference. The loan tests hand a customer to the web screen through
 * its "android" JS interface and follow the started intent to the loan screen. They then decrypt
 * RequestData from the loaded URL with AesUtils, and reach the camera path by calling the
 * "JsBridgeNative" object's send method by reflection.
 */
package com.app.jxt.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.ui.jtjs.JavaScriptinterface;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.tools.AesUtils;
import com.app.jxt.upgrade.webview.WebZSSCActivity;
import com.app.jxt.upgrade.webview.ZhongYouDaiKuaiActivity;
import com.app.jxt.upgrade.youzan.YouzanActivity;
import com.app.jxt.util.MyPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The shop for a logged-in user; the partner loan page with its encrypted request. */
@RunWith(RobolectricTestRunner.class)
public class ShopAndLoanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void begin() throws Exception {
        Web.reset();
    }

    @After
    public void end() throws Exception {
        Web.reset();
    }

    @Test
    public void shopOpensForALoggedInUser() throws Exception {
        Web.answer("api.app.example/v25/manage/home/user/getYzCoolie",
                "{\"status\":\"00\",\"data\":{\"cookie_key\":\"open_cookie_6b\",\"cookie_value\":\"YZ5521\"}}");
        MainActivity main = Web.startFromLauncher();
        // Clearing the intents started during launch makes the next getNextStartedActivity return
        // the one from the shop click.
        shadowOf(main).clearNextStartedActivities();

        // logged out: the shop sends the user to log in first
        main.findViewById(R.id.ll_shop).performClick();
        assertEquals("登录成功后才能查看", ShadowToast.getTextOfLatestToast());
        assertEquals(MemberFragmentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The same click after login must now open the shop instead of the member screen.
        Web.login(app);
        main.findViewById(R.id.ll_shop).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(YouzanActivity.class.getName(), shop.getComponent().getClassName());
        YouzanActivity page = Robolectric.buildActivity(YouzanActivity.class, shop).setup().get();
        assertEquals("https://shop46219520.youzan.com/v2/showcase/homepage?alias=G8CXlP2voN", Web.loaded(page.findViewById(R.id.wv_youzan)));
        final MyPreference preference = MyPreference.getInstance(app);
        // The cookie is stored after the canned reply arrives, so the test polls for the value and
        // only then checks the key.
        Web.waitFor("the shop login cookie", () -> "YZ5521".equals(preference.getYouZanCookieValue()));
        assertEquals("open_cookie_6b", preference.getYouZanCookieKey());
    }

    @Test
    public void loanPageGetsTheCustomerEncryptedAndShowsItsPage() throws Exception {
        Web.login(app);
        // a partner page in the web screen hands over the customer through the JS bridge "android"
        WebZSSCActivity web = Robolectric.buildActivity(WebZSSCActivity.class,
                new Intent(app, WebZSSCActivity.class).putExtra("path", "adLink").putExtra("url", "https://loan.example/pweb/entry.html")).setup().get();
        // Child 0 of the browser view is the platform WebView, whose shadow holds the JS
        // interfaces a page would call.
        WebView inner = (WebView) ((ViewGroup) web.findViewById(R.id.webView1a)).getChildAt(0);
        ((JavaScriptinterface) shadowOf(inner).getJavascriptInterface("android")).getZhongYouUserInfo(
                "{\"idcard\":\"220102199001011234\",\"tel\":\"13800000000\",\"name\":\"王五\",\"rondom_hash\":\"LN-8812\"}");
        // Idling runs main-thread work queued by the bridge call before the started intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent loan = shadowOf(web).getNextStartedActivity();
        assertEquals(ZhongYouDaiKuaiActivity.class.getName(), loan.getComponent().getClassName());

        ZhongYouDaiKuaiActivity page = Robolectric.buildActivity(ZhongYouDaiKuaiActivity.class, loan).setup().get();
        WebView wv = page.findViewById(R.id.wv_zhongyou);
        String url = Web.loaded(wv);
        String prefix = "https://loan.example/pweb/commonYnd/xiangyu/index.html?RequestData=";
        // RequestData is everything between the prefix and "&channel=". It is decrypted with
        // AesUtils.key and parsed as JSON, where the customer's fields appear renamed: name as
        // CustomerName, idcard as IdNo, tel as MobileNo and rondom_hash as LoanNo.
        assertTrue(url, url.startsWith(prefix));
        // The trailing parameters are fixed and already URL-encoded, so they are compared as
        // literal text.
        assertTrue(url, url.endsWith("&channel=YOUR_CHANNEL_ID&MerSeq=pk%2BC1PKrcSoSHKv46aYCeg%3D%3D"
                + "&xhchannelId=cbIIpWW7EjUbFBGcVCy5c7lyQ6c%2FHQkKWMqn%2B6LVtYk%3D"));
        JSONObject customer = new JSONObject(AesUtils.decryptAES(url.substring(prefix.length(), url.indexOf("&channel=")), AesUtils.key));
        assertEquals("王五", customer.getString("CustomerName"));
        assertEquals("220102199001011234", customer.getString("IdNo"));
        assertEquals("13800000000", customer.getString("MobileNo"));
        assertEquals("LN-8812", customer.getString("LoanNo"));
        // RequestTime is produced when the request is built, so only its presence is checked.
        assertTrue(customer.getString("RequestTime").length() > 0);

        // the loan page's answer shows under its own title
        shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, "极速贷款");
        assertEquals("极速贷款", ((TextView) page.findViewById(R.id.tv_zhongyou)).getText().toString());

        // the page asks for the camera while no storage is mounted: the user is told, no camera opens
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Object bridge = shadowOf(wv).getJavascriptInterface("JsBridgeNative");
        // send is looked up by name with three String parameters, and setAccessible lets the call
        // go through even if the bridge's class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "showNativeCamera", null, "cb_1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("无法保存照片，请检查SD卡是否挂载", ShadowToast.getTextOfLatestToast());
        // No started activity means the camera never opened once storage was missing.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aPhotoTakenWhileTheLoanPageWasRecreatedIsTakenBack() throws Exception {
        // Mounted storage lets the camera request go ahead, unlike the removed state in the
        // previous test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<ZhongYouDaiKuaiActivity> loan = Robolectric.buildActivity(ZhongYouDaiKuaiActivity.class,
                new Intent(app, ZhongYouDaiKuaiActivity.class)).setup();
        Object bridge = shadowOf((WebView) loan.get().findViewById(R.id.wv_zhongyou)).getJavascriptInterface("JsBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "showNativeCamera", null, "cb_1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The camera must be started for a result with code 100, the same code the result below is
        // delivered with.
        assertEquals(100, shadowOf(loan.get()).getNextStartedActivityForResult().requestCode);
        // the camera app runs while the system recreates the page, then hands the photo back
        loan.recreate();
        shadowOf(loan.get()).callOnActivityResult(100, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }
}
