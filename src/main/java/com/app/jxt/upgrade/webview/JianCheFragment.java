/*
 * Shows a page in a WebView that is loaded only once the fragment is both visible and has its view
 * created. It handles link clicks, load errors and an offline retry tap. After each finished page
 * it sets the static Share_Tag and the host activity's share control. isInit and isLoad make
 * initView run at most once per view lifetime, and onDestroyView resets them and destroys the
 * WebView. A Handler and Timer run the offline retry feedback. History clearing is triggered by
 * clear_web_history_true and by flags on a shared singleton, all consumed in onPageFinished.
 */
package com.app.jxt.upgrade.webview;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.jxt.R;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.ui.ProgressBarItem;
import com.app.jxt.ui.jtjs.JavaScriptinterface;
import com.app.jxt.upgrade.activity.JianCheHuanZhengActivity;
import com.app.jxt.upgrade.tools.DialogTwo;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.Utils;
import com.example.baselibrary.common.log.MLog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Timer;
import java.util.TimerTask;

public class JianCheFragment extends Fragment {
    /**
     * Public so other classes can drive the page. It is null before onCreateView and after
     * onDestroyView. initView and isCanGoBack check for null; GoBack, showShare and the two
     * payment loaders assume a live view.
     */
    public  WebView mawebView;
    private ImageView mwebImageHdfragment;
    private ProgressBarItem progress;
    private View view ,jrView;

    /**
     * WEB_LOAD_CUTOUT becomes true once a finished page reports a non-null URL. The offline retry
     * tap then reloads the page instead of running initView again.
     */
    private boolean mHasLoadedOnce=false,WEB_LOAD_CUTOUT=false;
    private DialogTwo dialogTwo;
    /**
     * Static, so every instance shares it: 1 when the last finished page should offer sharing, 0
     * otherwise.
     */
    public static int Share_Tag;
    private OnekeyShare oks;
    private String title;
    //webview加载进空页面
    private Handler handler = new Handler() {
        // Message 1 hides the offline placeholders and shows the loading dialog; message 2
        // reverses that. Message 2 is posted from the Timer thread, so the view changes run on
        // this handler's thread, not the timer's.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    showLoadingDialog();
                break;
                case 2:
                    hideLoadingDialog();
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    jrView.setVisibility(View.VISIBLE);
                    // Safe to dereference, because message 2 is only sent from a task scheduled on
                    // this timer.
                    timer.cancel();
                    break;
            }
        };
    };

    /**
     * Replaced on each offline tap, and any earlier timer is cancelled first, so only the latest
     * tap restores the placeholder.
     */
    private Timer timer;
    /**
     * isInit means the views exist; isLoad means initView has already run for this view. Both are
     * cleared in onDestroyView.
     */
    protected boolean isInit = false,isLoad = false;


    /**
     * 判断是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before onCreateView. isCanLoadData then returns early,
        // and the call at the end of onCreateView covers that case.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs again each time the view is recreated, so the WebView settings are reapplied to a
        // fresh WebView.
        view = inflater.inflate(R.layout.fragment_jianche, container, false);
        mawebView = (WebView) view.findViewById(R.id.jr_web_huodong);
        progress = (ProgressBarItem) view.findViewById(R.id.myloading_item_idbb);
        jrView=view.findViewById(R.id.asda);
        mwebImageHdfragment = (ImageView) view.findViewById(R.id.webImageHdfragment);
        pb = (ProgressBar)view.findViewById(com.app.jxt.R.id.pb_hd);
        // JavaScript must be on for the page to reach the "android" bridge added in initView.
        mawebView.getSettings().setJavaScriptEnabled(true);
        mawebView.getSettings().setSupportZoom(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The setAcceptThirdPartyCookies call exists only on API level 21 and above, hence the
            // version check.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mawebView, true);
        }
        mawebView.getSettings().setBuiltInZoomControls(true);
        String ua = mawebView.getSettings().getUserAgentString();
        // Appends a fixed marker to the default user agent so requests from this app can be told
        // apart from those of a plain browser.
        mawebView.getSettings().setUserAgentString(ua + "; jingshitong-3.07 ");
        // Set before the check so a fragment that was already visible loads now rather than
        // waiting for the next hint.
        isInit = true;
        /**初始化后在判断一次*/
        isCanLoadData();
        /**预约初始化页面*/
        button=(Button) view.findViewById(R.id.webzssc_titile_right_text_wodeyuyue);
        // The button opens the booking list; onPageStarted hides it while that list page is
        // loading and shows it for any other page.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mawebView.loadUrl("http://jian.carcheck.example/Home/Index/yyList.html");
            }
        });
        return view;
    }

    /**
     * Example: visible, views created and not yet loaded leads to initView and then isLoad = true.
     * Any later call with isLoad true does nothing until onDestroyView clears it.
     */
    private void isCanLoadData() {
        //界面未初始化不需要加载
        if (!isInit) {
            return;
        }
        MLog.i("***jianche","是否可见"+getUserVisibleHint()+"---界面是否初始化完成"+isInit+"是否加载过数据"+isLoad );
        if (getUserVisibleHint() && isInit && !isLoad) {
            /**用户可见，初始化完成，没有加载过数据 就加载数据**/
            initView();
            isLoad = true;
        } else {
            if (isLoad) {
                /**如果加载过了就不操作**/
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the share object is rebuilt, the retry listener is rebound and
        // connectivity is checked again.
        ShareInit();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView(){

        // Guards against a call after onDestroyView has nulled the WebView.
        if(mawebView == null){
            return;
        }
        // Kept hidden until onPageFinished makes it visible, so a half-loaded page is not shown.
        mawebView.setVisibility(View.GONE);
        // GoBack reads cityId from these preferences, so GoBack depends on initView having run
        // first.
        sp = getActivity().getSharedPreferences("location",
                getActivity().MODE_PRIVATE);
        mawebView.loadUrl("http://jian.carcheck.example/index.php?userId="+MyPreference.getInstance(getActivity()).getUser_Jxt_ID());

        // Registers the JavaScript bridge under the name "android" and passes it this fragment so
        // page scripts can call back into it.
        mawebView.addJavascriptInterface(new JavaScriptinterface(getActivity().getApplicationContext(), getActivity().getBaseContext(), getActivity(), this), "android");

        mawebView.setDownloadListener(new MyWebViewDownLoadListener());

        mawebView.setWebViewClient(new WebViewClient() {

            //此方法是为了不跳转系统的浏览器
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 直接拨打电话

                if(url.startsWith("tel")) {
                    // A dial link opens the dialer, and returning true keeps the WebView from
                    // trying to load it.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse(url));
                    startActivity(intent);

                    return true;
                }

                else if(url.startsWith("taobao")) {
                    // These app-scheme prefixes are left to the base client rather than being
                    // loaded in place.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                else if(url.startsWith("tmall")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                else if(url.startsWith("rrc")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                else if(url.startsWith("zxkf")){

                    // The customer-service scheme opens an external link when the chat client is
                    // installed, and otherwise shows a notice. Both paths return true, so the
                    // WebView never loads the scheme itself.
                    if(Utils.isQQClientAvailable(getActivity())){
                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true"));
                        startActivity(intent);
                    }
                    else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("温馨提示");
                        builder.setMessage("您的手机没有安装QQ,请先下载安装后在使用在线客服功能。\n");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss(); // 将dialog消失
                            }
                        });
                        builder.create().show();
                    }
                    return  true;
                }


                else {
                    // Every other URL is loaded in this same WebView, so navigation stays inside
                    // the fragment.
                    view.loadUrl(url);//用当前的WebView打开这个URL
                    return true;
                }
            }

            @Override
            public  void onPageStarted(WebView view, String url,Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                // Each start shows the dialog and the progress bar and clears onwebFinished;
                // onPageFinished or onReceivedError undo these.
                showLoadingDialog();
                pb.setVisibility(View.VISIBLE);
                onwebFinished = false;
                CookieManager.getInstance().getCookie(url);

                // Set true at each start and false in onReceivedError. So it reads true only while
                // no error has been reported since the last start.
                web_net_error = true;
                MLog.i("HunDongonPageStarted", url + "");
                if(url.contains("http://jian.carcheck.example/Home/Index/yyList.html")){
                    button.setVisibility(View.GONE);
                }else{
                    button.setVisibility(View.VISIBLE);
                }


            }
            @Override
            public void onPageFinished(WebView view , String url){
                super.onPageFinished(view, url);
                hideLoadingDialog();
                // The share state set here can be overwritten by the URL checks further down,
                // which decide the final Share_Tag.
                if((mawebView.getUrl() != null)&&(mawebView.getUrl().contains("fx=jst"))){
                    Share_Tag = 0;
                    ((JianCheHuanZhengActivity)getActivity()).defineVShareHIDE();
                }
                onwebFinished=true;
                title=view.getTitle();
                if(view.getUrl()!=null){


                    // A null URL here leaves WEB_LOAD_CUTOUT false, so the next online retry tap
                    // runs initView again.
                    WEB_LOAD_CUTOUT=true;
                }
                else {
                    WEB_LOAD_CUTOUT=false;
                }
                if(view.getTitle()!=null){
                    if(view.getTitle().equals("找不到网页")){
                        // 页面未找到时不处理标题
                    }else {
                        // The equals check passes whenever this branch runs, because title was
                        // just assigned that text. Such a page is therefore stepped back whenever
                        // history allows, and a notice is shown if the payment client is missing.
                        if(title.toString().trim().indexOf("wechat") != -1) {
                            title = "微信支付";
                            if(title.equals("微信支付")){
                                if(mawebView.canGoBack()){
                                    mawebView.goBack();
                                }
                            }
                            if(!Utils.isWeixinAvilible(getActivity())){

                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle("温馨提示");
                                builder.setMessage("您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss(); // 将dialog消失
                                    }
                                });
                                builder.create().show();

                            }
                        }
                        // Same pattern as above: the title is renamed and the page goes back one
                        // step when possible.
                        if(title.toString().trim().indexOf("alipay") != -1){
                            title="支付宝支付";
                            if(title.equals("支付宝支付")){
                                if(mawebView.canGoBack()){
                                    mawebView.goBack();
                                }
                            }
                        }
                        // These two branches only rename the title, which showShare later uses as
                        // share text.
                        if(title.toString().trim().indexOf("unionpay") != -1){
                            title="银联支付";
                        }
                        if(title.toString().trim().indexOf("https://gateway.95516.com/gateway/api/frontTransReq.do") != -1){
                            title="银联支付";
                        }
                    }
                }
                else{
                    // A null title falls back to a fixed label, so showShare never gets null.
                    title="活动";
                }
                // Set by GoBack when it loads the list page. Clearing history only after that page
                // finishes means Back cannot return to the pages that came before it.
                if (clear_web_history_true) {
                    mawebView.clearHistory();
                    clear_web_history_true = false;
                }
                // Worked case: a URL that contains "list" and the pay host passes the outer test
                // through its second clause. It then fails both clauses of the inner test and
                // reaches the else that sets Share_Tag to 0. A URL with no "list" or "List" passes
                // both tests and shows sharing, unless it is one of the two cashier hosts.
                if(mawebView.getUrl() == null){
                    onwebFinished=false;
                    Share_Tag = 0;
                    ((JianCheHuanZhengActivity)getActivity()).defineVShareHIDE();
                }
                else if(((mawebView.getUrl().indexOf("List") == -1)&&(mawebView.getUrl().indexOf("list") == -1))||((mawebView.getUrl().indexOf("pay1.carcheck.example")!= -1))){
                    if(((mawebView.getUrl().indexOf("List") == -1)&&(mawebView.getUrl().indexOf("list") == -1))||((mawebView.getUrl().indexOf("pay1.carcheck.example") == -1))){
                        if((mawebView.getUrl().indexOf("wappaygw.alipay.com") != -1)){
                            Share_Tag = 0;
                            ((JianCheHuanZhengActivity)getActivity()).defineVShareHIDE();
                        }
                        else if((mawebView.getUrl().indexOf("mcashier.95516.com") != -1)){
                            Share_Tag = 0;
                            ((JianCheHuanZhengActivity)getActivity()).defineVShareHIDE();
                        }
                        else{
                            ((JianCheHuanZhengActivity)getActivity()).defineVShareSHOW();
                            Share_Tag = 1;
                        }
                    }
                    else{
                        Share_Tag = 0;
                        ((JianCheHuanZhengActivity)getActivity()).defineVShareHIDE();
                    }
                }
                else{
                    ((JianCheHuanZhengActivity)getActivity()).defineVShareHIDE();
                    Share_Tag = 0;
                }

                // It is an else-if chain, so each page finish consumes at most one singleton flag.
                // Any other flag that is set waits for the next finished page.
                if(NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessCiTyWebHistory()){
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessCiTyWebHistory(false);
                }
                /**支付宝回退*/
                else if(NiMaDeDengLuBaoCunShiTiLei.getInstance().getZhiFuBaoTag()){
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setZhiFuBaoTag(false);
                }
                /**退出登录回退*/
                else if(NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLoginOut()){
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLoginOut(false);

                }
                /**登录回退*/
                else if(NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLogin()){
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(false);

                }
                hideLoadingDialog();
                // Reveals the WebView that initView, onReceivedError or the retry tap had hidden.
                mawebView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                onwebFinished=false;
                web_net_error = false;
                // For the customer-service scheme, a failed load is recovered by opening the
                // external chat link.
                if(failingUrl.contains("zxkf")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true"));
                    startActivity(intent);
                    view.loadUrl(urlQQ);
                }
                else {
                    MLog.i("HunDongonReceivedError", "" + failingUrl);
                    // Replaces the page body with a short message, then hides the WebView and
                    // shows the offline placeholder, whose tap handler in ShareInit retries the
                    // load.
                    String errorHtml = "javascript:document.body.innerHTML=\""
                            + "Page NO FOUND！" + "\"";
                    view.loadUrl(errorHtml);
                    mawebView.setVisibility(View.GONE);
                    jrView.setVisibility(View.VISIBLE);
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    hideLoadingDialog();

                }
            }
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler sslErrorHandler, SslError error) {
                // Any certificate error cancels the load, so no page with an invalid certificate
                // is shown.
                sslErrorHandler.cancel();
            }
        });

        mawebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The bar hides only at exactly 100; onPageStarted shows it again for the next
                // load.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

    }//--------initView

    public boolean isCanGoBack(){
        // Returns true when the WebView has been destroyed.
        if(mawebView != null){
            return mawebView.canGoBack();
        }
        return true;
    }

    /**
     * If clear_web_history is true, this loads the list page with the stored cityId (default "51")
     * and marks history for clearing once that page finishes. Otherwise it just steps back one
     * page.
     */
    public void GoBack(){
        if(clear_web_history){
            clear_web_history_true = true;
            mawebView.loadUrl("https://activity.carcheck.example/Home/Index/activityList" +
                    "?provinceId="+"7"+"&cityId="+sp.getString("cityId", "51")+"&userId="+MyPreference.getInstance(getActivity().getBaseContext()).getUser_Jxt_ID());

        }
        else{
            mawebView.goBack();
        }
    }


    private SharedPreferences sp;
    private String urlQQ="";
    /**
     * Static, so these two flags are shared by all instances, not kept per fragment.
     */
    public static boolean web_net_error,onwebFinished;
    private boolean clear_web_history = false;
    private boolean clear_web_history_true = false;
    private ProgressBar pb;
    private Button button;

    private void ShareInit(){
        // A new share object is built on each onStart; showShare fills it with the current page's
        // data.
        oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Shows the offline placeholder at once when neither check reports a connection.
        if(!Utils.isNetworkConnected(getActivity())&& !Utils.isWifiConnected(getActivity())){

            mawebView.setVisibility(View.GONE);
            mwebImageHdfragment.setVisibility(View.VISIBLE);
            jrView.setVisibility(View.VISIBLE);
            hideLoadingDialog();
        }
        mwebImageHdfragment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Offline: the loading dialog shows for one second and then the placeholder comes
                // back through message 2. Online: the page is loaded again, by initView if no page
                // has loaded yet, otherwise by reload.
                if(!Utils.isNetworkConnected(getActivity())&& !Utils.isWifiConnected(getActivity())){
                    mawebView.setVisibility(View.GONE);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);// 通知主线程显示加载框
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                    }, 1000);// 1秒后恢复无网络提示

                }else{
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    showLoadingDialog();
                    mawebView.setVisibility(View.GONE);
                    if(!WEB_LOAD_CUTOUT){
                        initView();
                    }
                    else{
                        mawebView.reload();
                    }
                }

            }
        });

    }

    /**
     * -------------------------------------
     * 分享的方法
     */
    public void showShare(){

        // The title comes from the last onPageFinished, and the URL is whatever the WebView
        // currently shows.
        oks.setTitle(title);
        oks.setTitleUrl(mawebView.getUrl());
        oks.setText(title);
        oks.setImageUrl("http://api.carcheck.example/v2/file/image/static/logo/share.png");
        oks.setUrl(mawebView.getUrl());
        oks.setComment("大家快来看看!~~~~");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(mawebView.getUrl());
        oks.show(getActivity());
    }

    /**
     * android 支付宝支付宝
     * @param html
     */
    public void startAlipay(final String html){
        // Loads the given HTML with a null base URL, so the markup must carry its own absolute
        // links.
        mawebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }


    /**
     * Loads the given URL into the same WebView, so onPageFinished processes it like any other
     * page.
     */
    public void loadAlipaySuccessURL(String url){
        mawebView.loadUrl(url);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets the next view load again once it becomes visible.
        isInit = false;
        isLoad = false;
        hideLoadingDialog();
        if(mawebView != null){
            // The WebView is destroyed and nulled, so later calls must expect null.
            mawebView.destroy();
            mawebView = null;
        }
    }

    public void showLoadingDialog(){
        // Created once with the current activity and reused for every later show and dismiss.
        if(dialogTwo == null){
            dialogTwo = new DialogTwo(getActivity());
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog(){
        // Safe to call before any show, because a dialog that was never created is simply skipped.
        if(dialogTwo != null)
            dialogTwo.dismiss();
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not handled in the app: a non-null URL is handed to whatever activity
            // handles ACTION_VIEW.
            if(url != null){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        }
    }









}
