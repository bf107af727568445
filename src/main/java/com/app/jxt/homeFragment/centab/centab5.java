/*
 * Shows a fixed shop page in a WebView, loading it the first time the fragment is both shown and
 * reported visible to the user. onCreateView inflates the layout, configures the WebView and its
 * JavaScript bridge, and calls ShareInit, which shows the error image when offline and installs
 * its retry listener. initView then loads the page and installs the clients that swap between the
 * WebView, the loading indicator and the error image. Page script calls showjump to open
 * JRHMSCWebView or MemberFragmentActivity, chosen by the string it passes and the stored row
 * value. The handler and timer run a one-second retry animation when the error image is tapped
 * offline.
 */
package com.app.jxt.homeFragment.centab;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.app.jxt.R;
import com.app.jxt.activity.JRHMSCWebView;
import com.app.jxt.ui.ProgressBarItem;
import com.app.jxt.ui.wo.MemberFragmentActivity;
import com.app.jxt.upgrade.webview.HuoDonFragment;
import com.app.jxt.util.MyPreference;
import com.app.jxt.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class centab5 extends Fragment {
    private WebView mawebView;
    private View view;
    private View view_jr_aa;

    private ProgressBar pb;
    private ImageView mwebImageHdfragment;
    private ProgressBarItem progress;
    private SharedPreferences sp;
    HuoDonFragment.JRFragmentHDTitle mjrListener;
    public static int Share_Tag;
    /**
     * Set after the first visible load, so later visibility changes do not reload. It is never
     * reset, so any later reload goes through the error image's click listener.
     */
    private boolean mHasLoadedOnce = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until onCreateView has attached the view, so an earlier hint does
        // not reach initView, which needs mawebView.
        if (isVisible() && isVisibleToUser && !mHasLoadedOnce) {
            initView();
            mHasLoadedOnce = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.jr_huiminshangcheng, container, false);
        view_jr_aa = view.findViewById(R.id.asda_jr_aa);
        mawebView = (WebView) view.findViewById(R.id.jr_web_huodong_hmsc);
        progress = (ProgressBarItem) view.findViewById(R.id.myloading_item_idbb_hmsc);
        mwebImageHdfragment = (ImageView) view.findViewById(R.id.webImageHdfragment_hmsc);
        pb = (ProgressBar) view.findViewById(R.id.pb_jssc);

        // The page scripts and the "jumpdy" bridge both need JavaScript.
        mawebView.getSettings().setJavaScriptEnabled(true);
        mawebView.getSettings().setSupportZoom(true);
        mawebView.getSettings().setBuiltInZoomControls(true);
        String ua = mawebView.getSettings().getUserAgentString();
        // Every request from this WebView carries the default agent string followed by this
        // suffix, including the leading semicolon and the trailing space.
        mawebView.getSettings().setUserAgentString(ua + "; jingshitong-3.07 ");
        // Exposes the bridge to page scripts as the global object jumpdy. The context comes from
        // the parent fragment's activity, so this fragment must be nested in another fragment, or
        // getParentFragment() is null.
        mawebView.addJavascriptInterface(new JavaScriptinterfaceJR(getParentFragment().getActivity()), "jumpdy");
        ShareInit();
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        // Kept hidden until onPageFinished makes it visible, so a partly rendered page is not
        // shown.
        mawebView.setVisibility(View.GONE);
        mawebView.loadUrl("http://wap.shop-app.example/shop/index.html");
        mawebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Only an exact host match stays in the WebView. A subdomain, or a URI with no
                // host such as a javascript: URL (where getHost() is null), is offered to other
                // apps instead.
                if ("wap.shop-app.example".equals(uri.getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no app can handle the URI, the exception is swallowed and the tap
                        // does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                    }
                }
                // Returning true means the WebView does not navigate by itself, so the same-host
                // case depends on the explicit loadUrl above.
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 加载完成
                progress.setVisibility(View.GONE);
                mawebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 断网或者网络连接超时
                view.loadUrl("javascript:document.body.innerHTML=\"" + "Page NO FOUND!" + "\"");
                // Swaps the WebView for the error image and its background and stops the loading
                // indicator. Tapping the image is then the way to retry.
                mawebView.setVisibility(View.GONE);
                mwebImageHdfragment.setVisibility(View.VISIBLE);
                view_jr_aa.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
            }

        });
        mawebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The thin bar is hidden at 100. onPageStarted shows it again on the next
                // navigation.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public class JavaScriptinterfaceJR {
        private Context mContext;

        // 构造函数
        public JavaScriptinterfaceJR(Context c) {
            mContext = c;
        }

        /**
         * 通过JS调用原生Android方法
         */
        @JavascriptInterface
        public void showjump(String toastmsg) {
            // Any string that contains the hard-coded URL fragment goes straight to JRHMSCWebView
            // without the row check. Every other string takes the row-based branch below.
            if (toastmsg.indexOf("wap.koudaitong.com/v2/showcase/homepage?") != -1) {
                Intent intent_jm = new Intent();
                intent_jm.setClass(getActivity(), JRHMSCWebView.class);
                intent_jm.putExtra("youzan", toastmsg);
                startActivity(intent_jm);
            } else {
                // Any row value other than 2 opens MemberFragmentActivity with path "hmsc" and the
                // page string attached. Only row 2 goes straight to JRHMSCWebView.
                if (MyPreference.getInstance(getActivity()).getRow() != 2) {
                    Intent intent_jm = new Intent();
                    intent_jm.setClass(getActivity(), MemberFragmentActivity.class);
                    intent_jm.putExtra("path", "hmsc");
                    intent_jm.putExtra("youzan", toastmsg);
                    // Started through the fragment, so the result comes back to this fragment's
                    // onActivityResult with request code 15.
                    startActivityForResult(intent_jm, 15);
                } else {
                    Intent intent_jm = new Intent();
                    intent_jm.setClass(getActivity(), JRHMSCWebView.class);
                    intent_jm.putExtra("youzan", toastmsg);
                    startActivity(intent_jm);
                }
            }

        }
    }

    private Timer timer;
    /**
     * Built when the fragment is constructed, so it normally handles messages on the main thread.
     * Message 1 shows the loading indicator. Message 2, sent by the timer task one second later,
     * puts the error views back.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mwebImageHdfragment.setVisibility(View.GONE);
                    view_jr_aa.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    progress.setVisibility(View.GONE);
                    mwebImageHdfragment.setVisibility(View.VISIBLE);
                    view_jr_aa.setVisibility(View.VISIBLE);
                    // Cancelling the timer that posted this message ends its thread. The field is
                    // non-null here, because message 2 only comes from a task of a timer that was
                    // stored in it.
                    timer.cancel();
                    break;
            }

        }
    };

    private void ShareInit() {
        // The device counts as offline only when both checks fail.
        if (!Utils.isNetworkConnected(getActivity())
                && !Utils.isWifiConnected(getActivity())) {
            mawebView.setVisibility(View.GONE);
            mwebImageHdfragment.setVisibility(View.VISIBLE);
            view_jr_aa.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }

        // When the device is still offline, a tap shows the loading indicator for one second and
        // then falls back to the error image. When online, it hides the error views and reruns
        // initView.
        mwebImageHdfragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNetworkConnected(getActivity())
                        && !Utils.isWifiConnected(getActivity())) {
                    mawebView.setVisibility(View.GONE);
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    // Cancelling the earlier timer drops its pending task, so repeated taps
                    // restart the one-second window instead of stacking messages.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);

                        }
                    }, 1000);
                } else {
                    mwebImageHdfragment.setVisibility(View.GONE);
                    view_jr_aa.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    mawebView.setVisibility(View.GONE);
                    // Reloads the page and installs fresh clients. mHasLoadedOnce stays true, so
                    // this is the only reload path after the first load.
                    initView();
                }
            }
        });
    }
}
