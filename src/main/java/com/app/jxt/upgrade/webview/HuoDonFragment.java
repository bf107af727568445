/*
 * Hosts a Tencent X5 WebView that shows the app's event page and reports page titles and
 * share-button state back to the host activity. Loading is lazy: the first time the fragment
 * becomes visible, setUserVisibleHint calls initView. initView builds the page URL from stored
 * preferences and installs the JavaScript bridge and the client callbacks. onPageFinished then
 * maps the page title to a label, shows or hides the share button on MainActivity, and clears
 * history when flags in a shared singleton ask for it. GoBack leaves payment pages by loading a
 * saved home page, and ShareInit adds a tap-to-retry placeholder for when the device is offline.
 * onCreateView must run before initView, ShareInit or GoBack, because they all use the views it
 * binds.
 */
package com.app.jxt.upgrade.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.jxt.R;
import com.app.jxt.activity.MainActivity;
import com.app.jxt.activity.NiMaDeDengLuBaoCunShiTiLei;
import com.app.jxt.ui.ProgressBarItem;
import com.app.jxt.ui.jtjs.JavaScriptinterface;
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

/**
 * 机日活动fragment
 */
public class HuoDonFragment extends Fragment {
    /**
     * Guards setUserVisibleHint so the page URL is loaded at most once per fragment instance; the
     * retry tap in ShareInit can still call initView again.
     */
    private boolean mHasLoadedOnce = false;

    private ProgressBarItem progress;
    /**
     * Set to true once a finished page reports a non-null URL. The retry tap then reloads the
     * current page instead of rebuilding everything through initView.
     */
    private boolean WEB_LOAD_CUTOUT = false;

    private View jrView;

    private SharedPreferences sp;

    /**
     * Set to 1 only in the branch of onPageFinished that shows the share button; every branch that
     * hides the button sets it to 0.
     */
    public static int Share_Tag;

    JRFragmentHDTitle mjrListener;

    /**
     * Set to false when a page starts loading or fails, and set to true when it finishes;
     * onPageFinished resets it to false if the WebView has no URL.
     */
    public static boolean onwebFinished = false; //页面是否加载完毕默认false.
    /**
     * Set to true when a page starts and to false by onReceivedError, so a true value means no
     * load error since the last page start.
     */
    public static boolean web_net_error = false;
    private View view;

    private OnekeyShare oks;

    //默认加载页面
    private ImageView mwebImageHdfragment;

    /**
     * Holds the last finished URL that contains the event-detail path; this class only writes it.
     */
    private String urlQQ = "";

    private String title;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mjrListener = (JRFragmentHDTitle) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
        }
    }

    /**
     * Receives page titles, plus the control strings "HDRedRequest" and "dangqianhuodongzhuye"
     * that onPageFinished sends.
     */
    public interface JRFragmentHDTitle {
        public void onjrArticleSelected(String message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (this.isVisible()) {
            //可见，并且没有加载过内容
            if (isVisibleToUser && !mHasLoadedOnce) {
                initView();
                //数据是否已经加载的标志
                mHasLoadedOnce = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Has no explicit Looper, so it runs on the thread that created the fragment. This lets the
     * TimerTask in ShareInit change views by posting messages here instead of touching them from
     * the timer thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //显示加载的动画
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    break;
                //停止加载动画，显示默认图片
                case 2:
                    progress.setVisibility(View.GONE);
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    jrView.setVisibility(View.VISIBLE);
                    // Stops the one-shot timer once its message has been handled.
                    timer.cancel();
                    break;
            }
        }
    };


    public WebView mWebView;
    /**
     * A one-second timer created fresh on each offline retry tap; ShareInit cancels any earlier
     * one before creating a new one.
     */
    private Timer timer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.jr_huodong_fragment_item, container, false);
        mWebView = (WebView) view.findViewById(R.id.jr_web_huodong);
        progress = (ProgressBarItem) view.findViewById(R.id.myloading_item_idbb);
        jrView = view.findViewById(R.id.asda);

        mwebImageHdfragment = (ImageView) view.findViewById(R.id.webImageHdfragment);

        pb = (ProgressBar) view.findViewById(R.id.pb_hd);

        // JavaScript is required for the "android" bridge that initView registers.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // setAcceptThirdPartyCookies only exists from Lollipop on, so older releases skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);

        // 给webview的UserAgent添加标识
        String settings = mWebView.getSettings().getUserAgentString();
        // Every page loaded here sees this app marker at the end of the User-Agent string.
        mWebView.getSettings().setUserAgentString(settings + "; jingshitong-3.07 ");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so the share object is rebuilt and the placeholder click listener
        // is bound again each time the fragment becomes started.
        ShareInit();
    }

    public void HuoDongHomePage() {
        // An empty stored home page means there is nothing to restore. Otherwise the page is
        // loaded once and the stored value is cleared, so a second call does nothing.
        if (!NiMaDeDengLuBaoCunShiTiLei.getInstance().getHuoDongHomePage().equals("")) {
            mWebView.loadUrl(NiMaDeDengLuBaoCunShiTiLei.getInstance().getHuoDongHomePage());
            NiMaDeDengLuBaoCunShiTiLei.getInstance().setHuoDongHomePage("");
            mWebView.clearHistory();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        // Returns early when called before onCreateView has bound the WebView.
        if (this.mWebView == null) {
            return;
        }
        // Stays hidden until onPageFinished makes it visible, so a half-loaded page is never
        // shown.
        this.mWebView.setVisibility(View.GONE);
        sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        // Builds the URL from the saved base address with a fixed provinceId of 7. If no city was
        // ever saved, a base of B gives "B?provinceId=7&cityId=51&userId=" followed by the stored
        // user id. The same string is built again in GoBack.
        mWebView.loadUrl(MyPreference.getInstance(getActivity().getBaseContext()).getMyActivityUrl() + "?provinceId=7&cityId=" + sp.getString("cityId", "51") + "&userId=" + MyPreference.getInstance(getActivity().getBaseContext()).getUser_Jxt_ID());
        // The page reaches native code through the name "android"; the bridge gets three contexts
        // and this fragment.
        this.mWebView.addJavascriptInterface(new JavaScriptinterface(getActivity().getApplicationContext(), getActivity().getBaseContext(), getActivity(), this), "android");
        this.mWebView.setDownloadListener(new MyWebViewDownLoadListener());


        this.mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("taobao")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("tmall")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("rrc")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("zxkf")) {
                    // When the client app is missing, a dismiss-only dialog is shown and the URL
                    // is consumed, so the WebView does not try to open it.
                    boolean flag = Utils.isQQClientAvailable(getActivity());
                    if (flag) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true"));
                        startActivity(intent);
                        return true;
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                        builder1.setTitle("温馨提示");
                        builder1
                                .setMessage("您的手机没有安装QQ,请先下载安装后在使用在线客服功能。\n");
                        builder1.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert1 = builder1.create();
                        alert1.show();
                        return true;
                    }
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the thin progress bar; the chrome client hides it again when progress
                // reaches 100.
                pb.setVisibility(View.VISIBLE);
                onwebFinished = false;

                // 读取cookies
                String cookies = CookieManager.getInstance().getCookie(url);
                web_net_error = true;
                MLog.i("HunDongonPageStarted", "" + url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MLog.i("HunDononPageFinished", "" + url);
                if (mWebView.getUrl() != null) {
                    // Any URL carrying "fx=jst" hides the share button at once; the share checks
                    // further down can still change this.
                    if (mWebView.getUrl().contains("fx=jst")) {
                        Share_Tag = 0;
                        ((MainActivity) getActivity()).defineVShareHIDE();
                    }
                }
                // Saves the event-detail URL in the singleton as the home page, so GoBack and
                // HuoDongHomePage can return to it after a payment page.
                if (url.indexOf("/Home/Index/activity/id/") != -1) {
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setHuoDongHomePage(view.getUrl());
                    urlQQ = url;
                }
                onwebFinished = true;
                title = view.getTitle();
                // A page that finished without a URL keeps WEB_LOAD_CUTOUT false, so the next
                // retry tap runs initView again.
                if (view.getUrl() != null) {
                    WEB_LOAD_CUTOUT = true;
                } else {
                    WEB_LOAD_CUTOUT = false;
                }

                if (view.getTitle() != null) {
                    // Title "找不到网页" is reported as "活动". Any other title goes through four checks,
                    // and each check sends either the renamed or the unchanged title to
                    // mjrListener. For example, a title "Spring Sale" is reported four times
                    // unchanged, while one containing "wechat" becomes "微信支付" and is reported four
                    // more times.
                    if (view.getTitle().equals("找不到网页")) {
                        mjrListener.onjrArticleSelected("活动");
                    } else {

                        if (title.toString().trim().indexOf("wechat") != -1) {
                            title = "微信支付";
                            mjrListener.onjrArticleSelected(title);
                            // A title containing "wechat" marks a payment redirect page, so the
                            // WebView steps back to the page before it when it can.
                            if (title.equals("微信支付") && mWebView.canGoBack()) {
                                mWebView.goBack();
                            }
                            // Shows the missing-app dialog but does not stop the step back made
                            // just above.
                            if (!Utils.isWeixinAvilible(getActivity())) {
                                /**
                                 * 提示用户 手机没有安装微信
                                 */

                                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                builder1.setTitle("温馨提示");
                                builder1
                                        .setMessage("您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
                                builder1.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog alert1 = builder1.create();
                                alert1.show();
                            }
                        } else {
                            mjrListener.onjrArticleSelected(title);
                        }

                        if (title.toString().trim().indexOf("alipay") != -1) {
                            title = "支付宝支付";
                            mjrListener.onjrArticleSelected(title);

                            if (title.equals("支付宝支付") && mWebView.canGoBack()) {
                                mWebView.goBack();
                            }
                        } else {
                            mjrListener.onjrArticleSelected(title);
                        }

                        if (title.toString().trim().indexOf("unionpay") != -1) {
                            title = "银联支付";
                            mjrListener.onjrArticleSelected(title);

                        } else {
                            mjrListener.onjrArticleSelected(title);
                        }

                        if (title.toString().trim().indexOf("https://gateway.95516.com/gateway/api/frontTransReq.do") != -1) {
                            title = "银联支付";
                            mjrListener.onjrArticleSelected(title);

                        } else {
                            mjrListener.onjrArticleSelected(title);
                        }

                    }
                } else {
                    title = "活动";
                    mjrListener.onjrArticleSelected("活动");
                }

                // Sent after every finished page, whatever title was reported.
                mjrListener.onjrArticleSelected("HDRedRequest");
                //清楚webview的操作记录
                if (clear_web_history_true) {
                    mWebView.clearHistory();
                    clear_web_history_true = false;
                }

                // Decides on the share button. A null URL hides it. URLs without "List" or "list",
                // or on the pay host, reach the inner check, where the two payment gateway hosts
                // hide the button and all other pages show it. For example,
                // ".../Home/Index/activity/id/5" shows it, while ".../activityList" falls through
                // to the last branch and hides it.
                if (mWebView.getUrl() == null) {
                    onwebFinished = false;
                    Share_Tag = 0;
                    ((MainActivity) getActivity()).defineVShareHIDE();
                } else if ((mWebView.getUrl().indexOf("List") == -1 && mWebView.getUrl().indexOf("list") == -1) ||
                        mWebView.getUrl().indexOf("pay1.app-host.example") != -1) {
                    if ((mWebView.getUrl().indexOf("List") == -1 && mWebView.getUrl().indexOf("list") == -1) ||
                            mWebView.getUrl().indexOf("pay1.app-host.example") == -1) {
                        if (mWebView.getUrl().indexOf("wappaygw.alipay.com") != -1) {
                            Share_Tag = 0;
                            ((MainActivity) getActivity()).defineVShareHIDE();
                        } else if (mWebView.getUrl().indexOf("mcashier.95516.com") != -1) {
                            Share_Tag = 0;
                            ((MainActivity) getActivity()).defineVShareHIDE();

                        } else {
                            ((MainActivity) getActivity()).defineVShareSHOW();
                            Share_Tag = 1;
                            mjrListener.onjrArticleSelected("dangqianhuodongzhuye");
                        }
                    } else {
                        Share_Tag = 0;
                        ((MainActivity) getActivity()).defineVShareHIDE();
                    }
                } else {
                    ((MainActivity) getActivity()).defineVShareHIDE();
                    Share_Tag = 0;
                }

                //切换城市的时候清除webview的栈内记录
                if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessCiTyWebHistory()) {
                    mWebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessCiTyWebHistory(false);
                } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getZhiFuBaoTag()) {
                    mWebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setZhiFuBaoTag(false);
                } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLoginOut()) {
                    mWebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLoginOut(false);
                } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLogin()) {
                    mWebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(false);
                }

                // The loading animation ends and the page is revealed only after all the checks
                // above.
                progress.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

            //加载网页有问题会显示失败的布局
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Marks the page as unfinished and in error. A failing "zxkf" URL is sent to the
                // external customer-service link; any other failure writes a plain message into
                // the page and swaps in the tap-to-retry placeholder.
                super.onReceivedError(view, errorCode, description, failingUrl);
                onwebFinished = false;
                web_net_error = false;
                if (failingUrl.contains("zxkf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://q.url.cn/s/W8GYXRm?_type=wpa&qidian=true"));
                    startActivity(intent);
                } else {
                    MLog.i("HunDongonReceivedError", "" + failingUrl);
                    view.loadUrl("javascript:document.body.innerHTML=\"" + "Page NO FOUND！" + "\"");
                    mWebView.setVisibility(View.GONE);
                    jrView.setVisibility(View.VISIBLE);
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            }

            //证书有问题时不继续加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load.
                sslErrorHandler.cancel();
            }
        });

        //设置进度条
        this.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Also hides the progress bar once progress reaches 100, in case onPageStarted
                // showed it after an earlier completion.
                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }
        });

    }

    /**
     * Set when GoBack leaves a payment page; the next GoBack on a normal page turns it into
     * clear_web_history_true and reloads the base URL.
     */
    private boolean clear_web_history = false;//清空webview的操作记录
    private boolean clear_web_history_true = false;//和上面的布尔类型联合使用，如果true会清除类型记录。

    /**
     * Returns true when there is no WebView yet, not only when there is history to go back to.
     */
    public boolean isCanGoBack() {
        if (null != this.mWebView) {
            return mWebView.canGoBack();
        }
        return true;
    }

    public void GoBack() {
        // From either payment gateway page, Back reloads the saved home page instead of stepping
        // through the gateway's redirects. Pressing Back again from that page rebuilds the base
        // URL, and its history is then cleared in onPageFinished.
        if (mWebView.getUrl().indexOf("wappaygw.alipay.com") != -1) {//如果是支付宝支付界面点击返回，直接回到支付之前的界面。
            clear_web_history = true;
            mWebView.loadUrl(NiMaDeDengLuBaoCunShiTiLei.getInstance().getHuoDongHomePage());

        } else if (mWebView.getUrl().indexOf("mcashier.95516.com") != -1) {
            clear_web_history = true;
            mWebView.loadUrl(NiMaDeDengLuBaoCunShiTiLei.getInstance().getHuoDongHomePage());

        } else {
            if (clear_web_history) {
                clear_web_history = false;
                clear_web_history_true = true;
                // Uses sp, which is only assigned in initView, so initView must have run before
                // this branch is reached.
                mWebView.loadUrl(MyPreference.getInstance(getActivity().getBaseContext()).getMyActivityUrl() + "?provinceId=7&cityId=" + sp.getString("cityId", "51") + "&userId=" + MyPreference.getInstance(getActivity().getBaseContext()).getUser_Jxt_ID());
            } else {
                mWebView.goBack();
            }
        }
    }

    private ProgressBar pb;

    //下载文件listener
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // Downloads are handed to the system through ACTION_VIEW instead of being saved by the
            // WebView; a null URL is ignored.
            if (url != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }
    }


    private void ShareInit() {
        // Creates a new share object with SSO disabled during authorisation; showShare relies on
        // it, so onStart must have run before sharing.
        oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Only the offline case does anything here: it hides the WebView and shows the
        // placeholder.
        if (Utils.isNetworkConnected(getActivity()) || Utils.isWifiConnected(getActivity())) {
        } else {
            mWebView.setVisibility(View.GONE);
            mwebImageHdfragment.setVisibility(View.VISIBLE);
            jrView.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
        mwebImageHdfragment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Utils.isNetworkConnected(getActivity()) || Utils.isWifiConnected(getActivity())) {

                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);

                    mWebView.setVisibility(View.GONE);
                    // If no page has ever finished with a URL, there is nothing to reload, so the
                    // full initView runs, which sets the URL, bridge and clients again.
                    if (!WEB_LOAD_CUTOUT) {
                        //加载地址
                        initView();
                    } else {
                        mWebView.reload();
                    }
                } else {
                    // While offline, message 1 shows the spinner and the timer sends message 2 a
                    // second later to bring the placeholder back, so each tap gets brief visible
                    // feedback.
                    mWebView.setVisibility(View.GONE);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);

                    // Cancels any pending timer so that fast repeated taps leave only one reset
                    // scheduled.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    //创建一个TimerTask
                    TimerTask timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                    };
                    //启用timer计时器,1000为执行任务的延时,这里是1秒
                    timer.schedule(timerTask, 1000);

                }
            }
        });

    }


    public void showShare() {
        // Shares the last page title from onPageFinished together with the WebView's current URL,
        // which is used as the title link, the content link and the site link.
        oks.setTitle(title);
        oks.setTitleUrl(mWebView.getUrl());
        oks.setText(title);
        oks.setImageUrl("http://api.app-host.example/v2/file/image/static/logo/share.png");
        oks.setUrl(mWebView.getUrl());
        oks.setComment("大家快来看看!~~~~");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(mWebView.getUrl());
        oks.show(getActivity());
    }

    public void startAlipay(String html) {
        // Renders the given HTML directly with no base URL, so relative links inside it have no
        // origin to resolve against.
        this.mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void loadAlipaySuccessURL(String url) {
        // Loads the given URL in the same WebView, so its onPageFinished runs the same title,
        // share and history handling.
        this.mWebView.loadUrl(url);
    }

}
