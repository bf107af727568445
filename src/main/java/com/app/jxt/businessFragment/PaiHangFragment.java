/*
 * Hosts a WebView that lazily loads a fixed server page, tagged with the stored user id, the first
 * time the fragment becomes visible to the user. onCreateView sets up the WebView; initView
 * attaches the JavaScript bridge and the page clients. onStart builds the share object and the
 * retry handler for the error layout. After each page finishes, the host activity is told the page
 * title and command strings through OnArticleSelectedListener, the MainActivity share button is
 * toggled with the static Share_Tag kept in step, and history is cleared according to local and
 * singleton flags. GoBack, isCanGoBack, showShare and the payment load methods are called from
 * outside.
 */
package com.app.jxt.businessFragment;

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

public class PaiHangFragment extends Fragment {
    /**
     * Public static, so other classes can read it: set true when any page starts loading and false
     * when onReceivedError fires.
     */
    public static boolean web_net_error = false;
    /**
     * Reset to false on page start, on load error and when the finished page has no URL; set true
     * during onPageFinished.
     */
    public static boolean onwebFinished = false;//默认false

    /**
     * Kept in step with each defineVShareHIDE or defineVShareSHOW call in onPageFinished, so other
     * code can read the current share-button state.
     */
    public static int Share_Tag = 0;//0:隐藏分享按钮       1:显示分享


    /**
     * 是否已加载到地址，重试时据此选择刷新或重新初始化
     */
    private boolean WEB_LOAD_CUTOUT = false;


    private ImageView mwebImageHdfragment;
    private ProgressBarItem progress;
    private View jrView;


    /**
     * 网页分享标题内容
     */
    private String title;

    /**
     * Set in onAttach from the host activity; onPageFinished calls it several times per page with
     * titles and command strings.
     */
    OnArticleSelectedListener mListener;

    /**
     * Used only on the offline retry path; it is cancelled and replaced on each such click, so at
     * most one delayed message is pending.
     */
    private Timer timer;
    private ProgressBar pb;


    public WebView mWebView;
    private View view;
    private OnekeyShare oks;
    private SharedPreferences sp;
    private String urlQQ = "";
    /**
     * Guards initView so the lazy load in setUserVisibleHint happens only once per fragment
     * instance.
     */
    private boolean mHasLoadedOnce = false;


    /**
     * Bound to the looper of the thread that constructs the fragment, so the Timer thread can
     * change views through it. A message with what 1 shows the spinner over the error layout, and
     * what 2 puts the error layout back.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    //加载失败的布局
                    progress.setVisibility(View.GONE);
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    jrView.setVisibility(View.VISIBLE);
                    // Message 2 is only sent from the timer task, so timer is already set when
                    // this runs.
                    timer.cancel();

                    break;

                case 1:
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A host that does not implement the listener fails here at attach time, before
            // onPageFinished ever calls mListener.
            mListener = (OnArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }

    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view exists and is attached, so a hint that arrives
        // before onCreateView loads nothing; only a later visible hint triggers initView.
        if (isVisible() && isVisibleToUser && !mHasLoadedOnce) {
            initView();
            mHasLoadedOnce = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the container attaches the returned view itself.
        view = inflater.inflate(R.layout.jr_huodong_fragment_item, container, false);
        mWebView = (WebView) view.findViewById(R.id.jr_web_huodong);
        progress = view.findViewById(R.id.myloading_item_idbb);
        // 网络错误页面处理
        jrView = view.findViewById(R.id.asda);
        mwebImageHdfragment = view.findViewById(R.id.webImageHdfragment);
        pb = view.findViewById(R.id.pb_hd);

        // 允许使用Javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The third-party cookie call is made only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        // 设置可以支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        mWebView.getSettings().setBuiltInZoomControls(true);


        // Pages can tell requests from this app by the token appended to the default user agent.
        String oldUserString = mWebView.getSettings().getUserAgentString();
        String newAgent = oldUserString + "; jingshitong-3.07 ";
        mWebView.getSettings().setUserAgentString(newAgent);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ShareInit();
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        // Called before onCreateView, there is no WebView yet, so nothing loads and mHasLoadedOnce
        // still becomes true in the caller.
        if (mWebView == null) {
            return;
        } else {
            mWebView.setVisibility(View.VISIBLE);
            sp = getActivity().getSharedPreferences("location", Activity.MODE_PRIVATE);
            // The query string begins with "?&" and then the user id from MyPreference; GoBack
            // builds the same address to return to this start page.
            mWebView.loadUrl("https://api.service.example/v25/manage/index.php/home/Phb/index?" + "&userId=" + MyPreference.getInstance(getActivity().getBaseContext()).getUser_Jxt_ID());
            // 添加js支持javascriptInterface webView交互监听事件
            mWebView.addJavascriptInterface(new JavaScriptinterface(getActivity().getApplicationContext(), getActivity().getBaseContext(), getActivity(), PaiHangFragment.this), "android");
            // 下载监听
            mWebView.setDownloadListener(new MyWebViewDownLoadListener());
            // 创建WebViewClient内部类 此处为关键
            mWebView.setWebViewClient(new WebViewClient() {
                // 点击网页中的链接依然在当前网页打开 WebView 设置WebViewClient
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // "tel" links open the dialer, and the method returns true so the WebView
                    // never tries to load them itself.
                    if (url.startsWith("tel")) { // 处理拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("taobao")) {
                        // Links with the "taobao", "tmall" or "rrc" prefix are left to the default
                        // handling of the X5 WebViewClient.
                        return super.shouldOverrideUrlLoading(view, url);
                    } else if (url.startsWith("tmall")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    } else if (url.startsWith("rrc")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    } else if (url.startsWith("zxkf")) {

                        // For "zxkf" links, an installed QQ client gets an external view intent;
                        // otherwise a dialog explains that the client is needed. In both cases the
                        // WebView does not load the link.
                        boolean isInstallQq = Utils.isQQClientAvailable(getActivity());
                        if (isInstallQq) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://q.url.cn/s/YOUR_LINK_ID?_type=wpa&qidian=true")));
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
                        }

                        return true;
                    } else {
                        // Every other link is loaded in this same WebView, keeping navigation
                        // inside the fragment.
                        view.loadUrl(url);
                        return true;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    // Shown at each page start; onProgressChanged hides it again when progress
                    // reaches 100.
                    pb.setVisibility(View.VISIBLE);
                    onwebFinished = false;

                    CookieManager.getInstance().getCookie(url);
                    // Set to true at each start, so it stays true unless onReceivedError fires for
                    // this load.
                    web_net_error = true;
                    MLog.i("HunDongonPageStarted", "" + url);

                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    super.onPageFinished(view, url);
                    MLog.i("HunDononPageFinished", "" + url);

                    // The share block further down sets Share_Tag and the button again for every
                    // finished page, so the final share state is decided there.
                    if (mWebView.getUrl() != null && mWebView.getUrl().contains("fx=jst")) {
                        Share_Tag = 0;
                        ((MainActivity) getActivity()).defineVShareHIDE();
                    }

                    // Activity pages are recorded both in the singleton and in urlQQ.
                    if (url.indexOf("/Home/Index/activity/id/") != -1) {
                        NiMaDeDengLuBaoCunShiTiLei.getInstance().setHuoDongHomePage(view.getUrl());
                        urlQQ = url;
                    }

                    onwebFinished = true;

                    // Concatenation turns a null title into the text "null"; that case is then
                    // handled by the outer else, which sets title back to "排行".
                    title = "" + view.getTitle();
                    // A non-null URL marks the page as reached, so a later retry click reloads
                    // instead of re-running initView.
                    if (view.getUrl() != null) WEB_LOAD_CUTOUT = true;
                    else WEB_LOAD_CUTOUT = false;

                    // The checks below run one after another on the possibly rewritten title. For
                    // example, a title containing "wechat" becomes "微信支付", is sent at 264, then
                    // again at 295, 302 and 309: four calls in all.
                    if (view.getTitle() != null) {

                        if (view.getTitle().equals("找不到网页")) {
                            mListener.onArticleSelected("排行");
                        } else {
                            if (title.toString().trim().indexOf("wechat") != -1) {
                                title = "微信支付";
                                mListener.onArticleSelected(title);
                                if (title.equals("微信支付")) {
                                    // The WebView steps back off the page whose title matched, if
                                    // there is history to go back to.
                                    if (mWebView.canGoBack()) {
                                        mWebView.goBack();
                                    }
                                }

                                // The missing-client dialog appears after the listener has already
                                // been told the payment title.
                                if (!Utils.isWeixinAvilible(getActivity())) {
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
                            } else {
                                mListener.onArticleSelected("" + title);
                            }
                            if (title.toString().trim().indexOf("alipay") != -1) {
                                title = "支付宝支付";
                                mListener.onArticleSelected(title);
                                if (title.equals("支付宝支付")) {
                                    if (mWebView.canGoBack()) {
                                        mWebView.goBack();
                                    }
                                }
                            } else {
                                mListener.onArticleSelected(title);
                            }
                            //获取到支付页面的标题,存到标题里
                            if (title.toString().trim().indexOf("unionpay") != -1) {
                                title = "银联支付";
                                mListener.onArticleSelected(title);
                            } else {
                                mListener.onArticleSelected(title);
                            }

                            // This matches only when the title text itself contains that gateway
                            // address.
                            if (title.toString().trim().indexOf("https://gateway.95516.com/gateway/api/frontTransReq.do") != -1) {
                                title = "银联支付";
                                mListener.onArticleSelected(title);
                            } else {
                                mListener.onArticleSelected(title);
                            }

                        }
                    } else {
                        // With no title at all, the listener gets the default "排行".
                        title = "排行";
                        mListener.onArticleSelected("排行");
                    }

                    //更新接口
                    mListener.onArticleSelected("HDRedRequest");

                    // Armed by the second stage of GoBack, this clears history once after the
                    // start page reloads, so Back cannot reach the earlier pages.
                    if (clear_web_history_true) {
                        mWebView.clearHistory();
                        clear_web_history_true = false;
                    }

                    // 根据当前地址显示或隐藏分享按钮
                    if (mWebView.getUrl() == null) {
                        // A finished page with no URL is treated as not finished, and sharing is
                        // hidden.
                        onwebFinished = false;
                        Share_Tag = 0;
                        ((MainActivity) getActivity()).defineVShareHIDE();
                    } else if (mWebView.getUrl().indexOf("List") != -1 || mWebView.getUrl().indexOf("list") != -1) {
                        if (mWebView.getUrl().indexOf("pay1.service.example") != -1) {
                            Share_Tag = 0;
                            ((MainActivity) getActivity()).defineVShareHIDE();
                        } else {
                            Share_Tag = 0;
                            ((MainActivity) getActivity()).defineVShareHIDE();
                        }
                    } else if (mWebView.getUrl().indexOf("wappaygw.alipay.com") != -1) {
                        Share_Tag = 0;
                        ((MainActivity) getActivity()).defineVShareHIDE();
                    } else if (mWebView.getUrl().indexOf("mcashier.95516.com") != -1) {
                        Share_Tag = 0;
                        ((MainActivity) getActivity()).defineVShareHIDE();
                    } else {
                        ((MainActivity) getActivity()).defineVShareSHOW();
                        // Reached only when the URL has neither "List" nor "list" and none of the
                        // matched payment hosts; the listener then also gets
                        // "dangqianhuodongzhuye".
                        Share_Tag = 1;
                        //更新接口
                        mListener.onArticleSelected("dangqianhuodongzhuye");
                    }


                    // These singleton flags are one-shot. Only the first flag found set is
                    // consumed on a given page finish, and any other set flag waits for a later
                    // page.
                    if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessCiTyWebHistory()) {
                        mWebView.clearHistory();  //清除历史记录
                        NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessCiTyWebHistory(false);
                    } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getZhiFuBaoTag()) {
                        mWebView.clearHistory();  //清除历史记录
                        NiMaDeDengLuBaoCunShiTiLei.getInstance().setZhiFuBaoTag(false);
                    } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLoginOut()) {
                        mWebView.clearHistory();  //清除历史记录
                        NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLoginOut(false);
                    } else if (NiMaDeDengLuBaoCunShiTiLei.getInstance().getSuccessLogin()) {
                        mWebView.clearHistory();  //清除历史记录
                        NiMaDeDengLuBaoCunShiTiLei.getInstance().setSuccessLogin(false);
                    }
                    // Any retry spinner left by the error layout is hidden once a page completes.
                    progress.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);

                }

                // 加载出错时显示错误页面
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Both static flags report failure. A failing "zxkf" address is handed to an
                    // external intent instead of showing the error layout.
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    onwebFinished = false;
                    web_net_error = false;

                    if (failingUrl.contains("zxkf")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://q.url.cn/s/YOUR_LINK_ID?_type=wpa&qidian=true")));
                    } else {
                        MLog.i("HunDongonReceivedError", "" + failingUrl);
                        //加载自定义错误页面
                        view.loadUrl("javascript:document.body.innerHTML=\"" +"Page NO FOUND！" + "\"");
                        mWebView.setVisibility(View.GONE);
                        jrView.setVisibility(View.VISIBLE);
                        mwebImageHdfragment.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the request instead of going ahead with it.
                    handler.cancel();
                }
            });
            // 监听当前加载网页进度识别网页在加载过程中产生的javascrip 网页加载进度条
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar is hidden only at exactly 100; it is made visible again at the next
                    // onPageStarted.
                    pb.setProgress(newProgress);
                    if (newProgress == 100) {
                        pb.setVisibility(View.GONE);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });

        }

    }

    /**
     * View类型判断当前webview的方法,返回值为true表示返回到上级,为false表示返回到app的主界面
     */
    public boolean isCanGoBack() {
        // Before the view is created it returns true.
        return mWebView != null ? mWebView.canGoBack() : true;
    }

    /**
     * 后退事件
     */
    public void GoBack() {
        // Expects a loaded URL, since getUrl() is dereferenced at once. On a payment host, the
        // first Back reloads the start page and sets clear_web_history. The next Back reloads it
        // again and sets clear_web_history_true, so onPageFinished then wipes the history. With
        // neither condition, it is an ordinary goBack.
        if (mWebView.getUrl().indexOf("wappaygw.alipay.com") != -1 || mWebView.getUrl().indexOf("mcashier.95516.com") != -1) {

            clear_web_history = true;
            mWebView.loadUrl("https://api.service.example/v25/manage/index.php/home/Phb/index?" + "&userId=" + MyPreference.getInstance(getActivity().getBaseContext()).getUser_Jxt_ID());

        } else if (clear_web_history) {
            clear_web_history = false;
            clear_web_history_true = true;
            mWebView.loadUrl("https://api.service.example/v25/manage/index.php/home/Phb/index?" + "&userId=" + MyPreference.getInstance(getActivity().getBaseContext()).getUser_Jxt_ID());
        } else {
            mWebView.goBack(); //返回上个页面
        }
    }

    /**
     * 清除历史
     */
    private boolean clear_web_history = false;

    /**
     * 避免循环加载
     */
    private boolean clear_web_history_true = false;

    /**
     * 初始化分享信息
     */
    private void ShareInit() {
        // A new share object is made on every onStart, and showShare relies on it, so showShare
        // must come after onStart.
        oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        // The error layout is shown only when both connectivity checks fail.
        if (!Utils.isNetworkConnected(getActivity()) && !Utils.isWifiConnected(getActivity())) {
            mWebView.setVisibility(View.GONE);
            mwebImageHdfragment.setVisibility(View.VISIBLE);
            jrView.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }

        mwebImageHdfragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断网络
                if (Utils.isNetworkConnected(getActivity()) || Utils.isWifiConnected(getActivity())) {
                    mwebImageHdfragment.setVisibility(View.GONE);
                    jrView.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                    // With no page reached yet, the whole WebView setup runs again; otherwise the
                    // current page is reloaded.
                    if (!WEB_LOAD_CUTOUT) {
                        initView();
                    } else {
                        mWebView.reload();  // 刷新
                    }
                } else {
                    // While offline, a click shows the spinner at once, and after 1000 ms message
                    // 2 brings the error layout back.
                    mWebView.setVisibility(View.GONE);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                    if (timer != null) {
                        timer.cancel();
                    }
                    // A cancelled java.util.Timer cannot schedule new tasks, so each click makes a
                    // fresh one.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 2;
                            handler.sendMessage(msg);

                        }
                    }, 1000);
                }
            }

        });
    }

    /**
     * 分享dialog
     */
    public void showShare() {

        // title comes from the last onPageFinished, and every share URL is the WebView's current
        // address.
        oks.setTitle(title);
        oks.setTitleUrl(mWebView.getUrl());
        oks.setText(title);
        oks.setImageUrl("http://api.service.example/v2/file/image/static/logo/share.png");
        oks.setUrl(mWebView.getUrl());
        oks.setComment("大家快来看看!~~~~");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(mWebView.getUrl());
        oks.show(getActivity());
    }

    // 支付宝 支付原生接口
    public void startAlipay(String html) {
        // A null base URL loads the given HTML as an inline document, not from a server address.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    // 支付宝支付完成回调,加载指定页面
    public void loadAlipaySuccessURL(String url) {
        // This moves the WebView to the given address once the payment completes; the normal page
        // callbacks then run for it.
        mWebView.loadUrl(url);
    }

    // 定义一个回调接口
    public interface OnArticleSelectedListener {
        /**
         * Receives page titles and also command strings such as "HDRedRequest" and
         * "dangqianhuodongzhuye", so implementers must tell the two apart.
         */
        void onArticleSelected(String title);
    }

    // 自定义webView下载，交给系统打开下载地址
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not handled in the WebView. A non-null address is handed to the system
            // as a view intent, and a null one is ignored.
            if (url != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }
    }

}
