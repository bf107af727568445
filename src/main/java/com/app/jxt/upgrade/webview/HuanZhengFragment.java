/*
 * Shows a remote web page in an X5 WebView inside a fragment, loading it only once the fragment is
 * both visible and has built its view. setUserVisibleHint and onCreateView both call
 * isCanLoadData, which runs initView once per view lifetime, guarded by isInit and isLoad;
 * onDestroyView clears both flags and destroys the WebView. initView installs clients that route
 * special URL schemes, drive the loading dialog and progress bar, relabel payment page titles,
 * clear history when flags in a shared singleton ask for it, and tell the host activity whether to
 * show its share action. When the device is offline, a retry image is shown; clicking it either
 * simulates a one-second attempt through handler messages or loads the page again. The static
 * fields onwebFinished, web_net_error and Share_Tag expose the load state to other classes.
 */
package com.app.jxt.upgrade.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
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

/**
 * The host must be a JianCheHuanZhengActivity, because onPageFinished casts getActivity() to it to
 * show or hide the share action.
 */
public class HuanZhengFragment extends Fragment {
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the fragment. The Timer thread sends message 2 here, so the view changes still
     * happen on that looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg0) {
            super.handleMessage(msg0);
            switch (msg0.what) {
                // Message 1 is sent directly from the retry click while offline: it hides the
                // retry image and overlay and shows the loading dialog.
                case 1:
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    showLoadingDialog();
                    break;
                // Message 2 comes from the timer task one second after message 1 and puts the
                // retry UI back.
                case 2:
                    hideLoadingDialog();
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    jrView.setVisibility(View.VISIBLE);
                    // timer is non-null here, since message 2 is only sent from a task scheduled
                    // on it; cancel ends that timer's thread.
                    timer.cancel();

                    break;
            }

        }
    };

    private ImageView mwebImageHdfragment;
    private View jrView;
    private boolean mHasLoadedOnce = false;
    private View view;
    /**
     * Set false when a page starts or fails, true when it finishes, and false again when the
     * finished page reports no URL.
     */
    public static boolean onwebFinished;
    /**
     * Holds true from page start until onReceivedError sets it false.
     */
    public static boolean web_net_error;
    public WebView mawebView;
    private ProgressBarItem progress;
    /**
     * True once a finished page reported a URL; the retry click then reloads instead of rerunning
     * initView.
     */
    private boolean WEB_LOAD_CUTOUT = false;
    private OnekeyShare oks;
    private SharedPreferences sp;
    private String title;
    private Timer timer;
    /**
     * 1 while the host shows its share action, 0 while it is hidden; set together with each
     * defineVShare call.
     */
    public static int Share_Tag;
    private ProgressBar pb;
    private Button button;
    private String urlQQ = "";
    private DialogTwo dialogTwo;

    /**
     * This can run before onCreateView; isCanLoadData returns early until isInit has been set.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_huanzheng, container, false);
        mawebView = (WebView) view.findViewById(R.id.jr_web_huodong);
        progress = (ProgressBarItem) view.findViewById(R.id.myloading_item_idbb);
        jrView = view.findViewById(R.id.asda);
        mwebImageHdfragment = (ImageView) view.findViewById(R.id.webImageHdfragment);
        pb = (ProgressBar) view.findViewById(R.id.pb_hd);

        // JavaScript must be on for the "android" bridge that initView registers to be reachable
        // from page scripts.
        mawebView.getSettings().setJavaScriptEnabled(true);
        mawebView.getSettings().setSupportZoom(true);
        // The third-party cookie call is guarded to API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mawebView, true);
        }
        mawebView.getSettings().setBuiltInZoomControls(true);
        //User-Agent
        String userAgent = mawebView.getSettings().getUserAgentString();
        // The suffix is appended to the default agent string, so every request from this WebView
        // carries it.
        mawebView.getSettings().setUserAgentString(userAgent + "; jingshitong-3.07 ");
        // isInit is set only after mawebView has been found, so a load triggered from here works
        // on a real view.
        isInit = true;
        isCanLoadData();

        button = (Button) view.findViewById(R.id.webzssc_titile_right_text_wodeyuyue);
        // The header button opens the list page; onPageStarted hides the button while that page is
        // shown.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mawebView.loadUrl("http://inspect.example/Home/Index/yytjList.html");
            }
        });
        return view;
    }

    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Example: visible true, isInit true, isLoad false runs initView and sets isLoad; later
     * visibility changes do nothing until onDestroyView resets the flags.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        MLog.i("***huanzheng", "是否可见" + getUserVisibleHint() + "---界面是否初始化完成" + isInit +
                "是否加载过数据" + isLoad);

        if (getUserVisibleHint() && isInit && !isLoad) {
            initView();
            isLoad = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, creating a new OnekeyShare and setting the retry listener again;
        // it uses views found in onCreateView, so it must follow it.
        ShareInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets a recreated view load its page again on the next visible call.
        isInit = false;
        isLoad = false;
        hideLoadingDialog();
        if (mawebView != null) {
            // mawebView is nulled after destroy; initView and isCanGoBack test for null before
            // using it.
            mawebView.destroy();
            mawebView = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        if (mawebView == null) {
            return;
        }

        // Kept hidden until onPageFinished makes it visible, so a half-loaded page is not shown.
        mawebView.setVisibility(View.GONE);
        // sp is read later by GoBack for the stored cityId.
        sp = getActivity().getSharedPreferences("location", Activity.MODE_PRIVATE);
        mawebView.loadUrl("http://inspect.example/Home/Index/yytjIndex?userId=" + MyPreference.getInstance
                (getActivity()).getUser_Jxt_ID());
        // The bridge object gets three contexts plus this fragment, and page scripts reach it
        // under the name "android".
        mawebView.addJavascriptInterface(new JavaScriptinterface(getActivity().getApplicationContext(),
                getActivity().getBaseContext(), getActivity(), this), "android");
        // Downloads are not saved by the WebView; they are passed to an external viewer.
        mawebView.setDownloadListener(new MyWebViewDownLoadListener());

        mawebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops the WebView from loading the URL itself; tel links open the
                // dialer instead.
                if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("taobao")) {
                    // taobao, tmall and rrc schemes fall back to the superclass default.
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("tmall")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("rrc")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("zxkf")) {
                    // zxkf links open an external chat link when Utils.isQQClientAvailable reports
                    // true; otherwise an alert is shown. Both branches consume the URL.
                    if (Utils.isQQClientAvailable(getActivity())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://q.url.cn/s/YOUR_QIDIAN_ID?_type=wpa&qidian=true")));

                        return true;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("温馨提示");
                        builder.setMessage("您的手机没有安装QQ,请先下载安装后在使用在线客服功能。\n");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        return true;
                    }

                } else {
                    // Every other URL is loaded in this same WebView rather than handed to another
                    // app.
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                super.onPageStarted(view, url, favicon);
                // The dialog and progress bar shown here are hidden again in onPageFinished,
                // onReceivedError and onProgressChanged.
                showLoadingDialog();
                pb.setVisibility(View.VISIBLE);
                onwebFinished = false;
                web_net_error = true;
                CookieManager.getInstance().getCookie(url);
                MLog.i("HunDongonPageStarted", "" + url);

                // Hides the header button while its own target page is loaded, and shows it for
                // any other URL.
                if (url.contains("http://inspect.example/Home/Index/yytjList.html")) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                hideLoadingDialog();
                MLog.i("HunDononPageFinished", "" + url);
                // The fragment can be detached before a page finishes; the casts below need a live
                // activity.
                if (getActivity() == null) {
                    return;
                }
                if (mawebView.getUrl() != null && mawebView.getUrl().contains("fx=jst")) {
                    Share_Tag = 0;
                    ((JianCheHuanZhengActivity) getActivity()).defineVShareHIDE();
                }
                onwebFinished = true;
                title = view.getTitle();
                if (view.getUrl() != null) {
                    // Any finished page that has a URL marks the load as done for the retry logic.
                    WEB_LOAD_CUTOUT = true;
                } else {
                    WEB_LOAD_CUTOUT = false;
                }

                // Title mapping, for example: a title containing "wechat" becomes the WeChat-pay
                // label, goes back one step if possible, and shows an alert if
                // Utils.isWeixinAvilible is false. "alipay" gets its own label and the same step
                // back, while "unionpay" or the gateway path only get a label. A null title
                // becomes the default label. After a relabel, the later checks test the new label,
                // which contains none of the other substrings.
                if (view.getTitle() != null) {
                    //网页加载失败的时候
                    if (view.getTitle().equals("找不到网页")) {
                    } else {
                        //如果是微信支付的话
                        if (title.toString().trim() != null && title.toString().trim().indexOf("wechat") != -1) {
                            title = "微信支付";
                            if (title != null && title.equals("微信支付")) {
                                if (mawebView != null && mawebView.canGoBack() == true) {
                                    mawebView.goBack();
                                }
                            }
                            //判断微信是否存在
                            if (Utils.isWeixinAvilible(getActivity()) == false) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle("温馨提示");
                                builder.setMessage("您的手机没有安装微信,请先下载安装后在使用微信支付功能。\n");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                            }

                        }

                        if (title.toString().trim() != null && title.toString().trim().indexOf("alipay") != -1) {
                            title = "支付宝支付";
                            if (title != null && title.equals("支付宝支付")) {
                                if (mawebView != null && mawebView.canGoBack() == true) {
                                    mawebView.goBack();
                                }
                            }
                        }


                        if (title.toString().trim() != null && title.toString().trim().indexOf("unionpay") != -1) {
                            title = "银联支付";
                        }
                        if (title.toString().trim() != null && title.toString().trim().indexOf("https://gateway" +
                                ".95516.com/gateway/api/frontTransReq.do") != -1) {
                            title = "银联支付";
                        }
                    }
                } else {

                    title = "活动";
                }


                // Set by GoBack. Clearing after the list page has finished makes that page the
                // first history entry, so back navigation cannot return past it.
                if (clear_web_history_true == true) {
                    mawebView.clearHistory();
                    clear_web_history_true = false;
                }

                //分享的显示: list pages and the Alipay gateway hide the share button
                if (mawebView.getUrl() == null) {
                    onwebFinished = false;
                    Share_Tag = 0;
                    ((JianCheHuanZhengActivity) getActivity()).defineVShareHIDE();

                } else if ((mawebView.getUrl().indexOf("List") != -1 || mawebView.getUrl().indexOf("list") != -1)
                        && mawebView.getUrl().indexOf("pay1.payment.example") == -1) {

                    ((JianCheHuanZhengActivity) getActivity()).defineVShareHIDE();
                    Share_Tag = 0;
                } else if (mawebView.getUrl().indexOf("List") != -1 || mawebView.getUrl().indexOf("list") != -1
                        || mawebView.getUrl().indexOf("wappaygw.alipay.com") != -1) {
                    Share_Tag = 0;
                    ((JianCheHuanZhengActivity) getActivity()).defineVShareHIDE();
                } else {
                    ((JianCheHuanZhengActivity) getActivity()).defineVShareSHOW();
                    Share_Tag = 1;
                }

                // Only the first set flag is cleared on each page finish, together with the
                // history; any other set flags are left for later pages.
                if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessCiTyWebHistory()) {
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessCiTyWebHistory(false);
                } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getZhiFuBaoTag()) {//支付宝成功之后的跳转
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setZhiFuBaoTag(false);
                } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLoginOut()) { //注销成功之后的跳转
                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLoginOut(false);
                } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLogin()) {

                    mawebView.clearHistory();
                    NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(false);
                }

                // The WebView was hidden by initView or the retry click, so it is made visible
                // only once loading has finished.
                hideLoadingDialog();
                mawebView.setVisibility(View.VISIBLE);

            }

            // 加载出错
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error marks the page as not finished and not loaded, which the static fields
                // report to other classes.
                super.onReceivedError(view, errorCode, description, failingUrl);
                onwebFinished = false;
                web_net_error = false;
                // A failing zxkf URL opens the external chat link and then loads urlQQ in the
                // WebView.
                if (failingUrl.contains("zxkf")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://q.url.cn/s/YOUR_QIDIAN_ID?_type=wpa" +
                            "&qidian=true")));
                    view.loadUrl(urlQQ);
                } else {
                    MLog.i("HunDongonReceivedError", "" + failingUrl);
                    // The page body is replaced with a short message, and the WebView is then
                    // hidden behind the retry image.
                    view.loadUrl("javascript:document.body.innerHTML=\"" + "Page NO FOUND！" + "\"");
                    mawebView.setVisibility(View.GONE);
                    jrView.setVisibility(View.VISIBLE);
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    hideLoadingDialog();
                }
            }

            // Cancelling the handler stops the load of any page that has a certificate error.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // reject pages whose certificate cannot be verified
                handler.cancel();
            }

        });
        mawebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 设置加载进度
                pb.setProgress(newProgress);
                // Progress runs from 0 to 100, and the bar is hidden only when it reaches 100.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

    }

    /**
     * Reports whether the WebView has history to go back to; if the WebView has been destroyed, it
     * answers true.
     */
    public boolean isCanGoBack() {
        if (mawebView != null) {
            return mawebView.canGoBack();
        }
        return true;

    }

    /**
     * clear_web_history_true is set by GoBack and cleared by onPageFinished once the history has
     * been wiped.
     */
    private boolean clear_web_history = false, clear_web_history_true = false;


    /**
     * With clear_web_history set, this loads the activity list using the stored cityId, or the
     * default passed to getString, and flags the history for clearing. Otherwise it takes one step
     * back in the WebView.
     */
    public void GoBack() {
        if (clear_web_history) {
            clear_web_history_true = true;
            mawebView.loadUrl("https://events.example/Home/Index/activityList?provinceId=7&cityId=" + sp.getString
                    ("cityId", "51") + "&userId=" + MyPreference.getInstance(getActivity().getBaseContext())
                    .getUser_Jxt_ID());
        } else {
            mawebView.goBack();
        }

    }


    private void ShareInit() {
        oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Offline means both isNetworkConnected and isWifiConnected report false.
        if (!Utils.isNetworkConnected(getActivity()) && !Utils.isWifiConnected(getActivity())) {
            mawebView.setVisibility(View.GONE);
            mwebImageHdfragment.setVisibility(View.VISIBLE);
            jrView.setVisibility(View.VISIBLE);
            hideLoadingDialog();
        }
        mwebImageHdfragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline: message 1 is sent now, and a single timer sends message 2 after 1000
                // ms. Any earlier timer is cancelled first, so only one restore is pending at a
                // time.
                if (!Utils.isNetworkConnected(getActivity()) && !Utils.isWifiConnected(getActivity())) {
                    mawebView.setVisibility(View.GONE);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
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
                    }, 1000);
                } else {
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    showLoadingDialog();
                    mawebView.setVisibility(View.GONE);
                    // WEB_LOAD_CUTOUT is false when no page has finished with a URL, so the full
                    // setup in initView runs again; otherwise the current page is reloaded.
                    if (WEB_LOAD_CUTOUT == false) {
                        initView();
                    } else {
                        mawebView.reload();
                    }

                }


            }
        });

    }

    //分享
    public void showShare() {
        // Shares the title from the last onPageFinished and the current URL; oks comes from
        // ShareInit, so this must run after onStart.
        oks.setTitle(title);
        oks.setTitleUrl(mawebView.getUrl());
        oks.setText(title);
        oks.setImageUrl("http://files.example/v2/file/image/static/logo/share.png");
        oks.setUrl(mawebView.getUrl());
        oks.setComment("大家快来看看!~~~~");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(mawebView.getUrl());
        oks.show(getActivity());
    }

    public void startAlipay(String string) {
        // The given HTML is loaded with a null base URL, which then passes through the same
        // WebViewClient callbacks.
        mawebView.loadDataWithBaseURL(null, string, "text/html", "UTF-8", null);
    }

    //加载成功的url
    public void loadAlipaySuccessURL(String str01) {
        mawebView.loadUrl(str01);
    }


    /**
     * The dialog is created once, on first use, and reused by every later show and hide.
     */
    public void showLoadingDialog() {
        if (dialogTwo == null) {
            dialogTwo = new DialogTwo(getActivity());
        }
        dialogTwo.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog has been created yet, so onDestroyView and the error path
        // can call it at any time.
        if (dialogTwo != null) {
            dialogTwo.dismiss();
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long
                contentLength) {
            // A null URL is ignored; any other URL is handed to an ACTION_VIEW intent.
            if (url != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }

    }
}
