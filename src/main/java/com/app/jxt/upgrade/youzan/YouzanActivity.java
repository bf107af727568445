/*
 * Shows a Youzan shop page in a YouzanBrowser under a custom top bar and keeps the SDK's login
 * cookie in step with the app's account. onCreate binds the views and places a spacer under a
 * translucent status bar. It then starts an asynchronous fetch of the cookie key and value from
 * the app's server, prepares the share sheet, loads the homepage and subscribes to browser events.
 * The fetch stores the cookie pair in MyPreference, and the auth event reads it back, so both sync
 * the same pair to YouzanSDK and the browser. The back key and the top-left button follow one
 * rule: go back in the page history, and close the screen only when there is none.
 */
package com.app.jxt.upgrade.youzan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.VolleyError;
import com.app.jxt.R;
import com.app.jxt.upgrade.bean.YouZanCookie;
import com.app.jxt.upgrade.tools.StatusBarFontUtil;
import com.app.jxt.util.GsonUtil;
import com.app.jxt.util.MyPreference;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiaoyuan_volley.volley.IRequest;
import com.xiaoyuan_volley.volley.RequestJsonListener;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

public class YouzanActivity extends AppCompatActivity {

    @BindView(R.id.v_youzan_bar)
    View vYouzanBar;
    @BindView(R.id.rl_top_left)
    RelativeLayout rlTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.rl_top_share)
    RelativeLayout rlTopShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.wv_youzan)
    YouzanBrowser wvYouzan;
    @BindView(R.id.sfl_refresh)
    SmartRefreshLayout sflRefresh;
    /**
     * Share sheet built once in ShareInit and reused by every showShare call, so ShareInit must
     * run before any share event can arrive.
     */
    private OnekeyShare oks;
    /**
     * Only compared in onActivityResult; any other request code is treated as a chooser result and
     * handed to the browser.
     */
    private static final int CODE_REQUEST_LOGIN = 0x1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youzan_activity);
        // Must run before initView and initData, which use the bound fields; until then those
        // fields are null.
        ButterKnife.bind(this);
        initView();
        // The cookie request is asynchronous, so the auth callback set up in initData may read the
        // stored key and value before this request has replaced them; the new pair is synced when
        // it arrives.
        get_YouZanLoginCookie();
        // Runs before initData subscribes the share event, so oks is set before showShare can use
        // it.
        ShareInit();
        initData();
    }

    // 获取有赞登录Cookie
    public void get_YouZanLoginCookie() {
        String YouZan_URL = "https://api.app.example/v25/manage/home/user/getYzCoolie";
        Log.i("-=-=-=YouZan_URL", YouZan_URL);
        // Only the success path does anything, so a failed request leaves the previously stored
        // pair in place, and the auth event reuses that pair.
        IRequest.get(this, YouZan_URL, null, "dialog",
                new RequestJsonListener<JSONObject>() {
                    @Override
                    public void requestSuccess(JSONObject result) {
                        Log.i("-=-=-=YouZan_Cookie", result + "");
                        // A null body skips the whole update, leaving the stored pair and the
                        // synced token as they were.
                        if (result != null) {
                            YouZanCookie data = GsonUtil.parseJsonWithGson(result.toString().trim(), YouZanCookie.class);
                            // Stored before syncing so that a later auth event can rebuild the
                            // same token without making another request.
                            MyPreference.getInstance(YouzanActivity.this).SetYouZanCookieValue(data.getData().getCookie_value());
                            MyPreference.getInstance(YouzanActivity.this).SetYouZanCookieKey(data.getData().getCookie_key());
                            YouzanToken token = new YouzanToken();
                            token.setCookieKey(data.getData().getCookie_key());
                            token.setCookieValue(data.getData().getCookie_value());
                            // Synced to the SDK through the application context and also to this
                            // browser instance, so the page in this screen gets the token
                            // directly.
                            YouzanSDK.sync(YouzanActivity.this.getApplicationContext(), token);
                            wvYouzan.sync(token);
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                    }
                });
    }

    private void initData() {
        wvYouzan.loadUrl("https://shop46219520.youzan.com/v2/showcase/homepage?alias=G8CXlP2voN");
        // Ignores the need flag and always resyncs the pair last stored in MyPreference, which may
        // predate the cookie request started in onCreate.
        wvYouzan.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean need) {
                Log.i("-=-=-=YouZan_NeedLogin", need + "");
                YouzanToken token = new YouzanToken();
                token.setCookieKey(MyPreference.getInstance(YouzanActivity.this).getYouZanCookieKey());
                token.setCookieValue(MyPreference.getInstance(YouzanActivity.this).getYouZanCookieValue());
                YouzanSDK.sync(YouzanActivity.this.getApplicationContext(), token);
                wvYouzan.sync(token);
            }
        });
        // Forwards the page's chooser intent under the request code the SDK supplies; the result
        // comes back through the else branch of onActivityResult.
        wvYouzan.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int i) throws ActivityNotFoundException {
                startActivityForResult(intent, i);
            }
        });
        // Copies the page title into the top bar whenever the page state changes.
        wvYouzan.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
                tvTopTitle.setText(wvYouzan.getTitle());
            }
        });
        // Ignores the goods model and shares the current page through showShare.
        wvYouzan.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel goodsShareModel) {
                //分享操作-可自定义
                showShare();
            }
        });
        // Replaces the browser's WebViewClient; on every SSL error it logs the error and cancels
        // the load, so a page with a certificate error is not shown.
        wvYouzan.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("app_name", error.toString());
                handler.cancel();
            }
        });
    }

    private void initView() {
        // Refresh and load-more are both off, so the layout only wraps the browser.
        sflRefresh.setEnableRefresh(false);
        sflRefresh.setEnableLoadMore(false);
        // 有赞状态栏优化
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vYouzanBar.getLayoutParams();
        // The spacer matches the status bar height so that the bar stays above the translucent
        // status bar; a height of 0 collapses it.
        layoutParams.height = getStatusBarHeight();
        vYouzanBar.setLayoutParams(layoutParams);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarFontUtil.setLightStatusBarColor(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login result other than RESULT_OK calls syncNot; a RESULT_OK login result does nothing
        // here.
        if (CODE_REQUEST_LOGIN == requestCode) {
            if (resultCode != RESULT_OK) {
                // 自己同步有赞登录状态
                wvYouzan.syncNot();
            }
        } else {
            // Every other request code goes to the browser with its Intent, which Android may pass
            // as null when the chooser is cancelled.
            wvYouzan.receiveFile(requestCode, data);
        }
    }

    @OnClick({R.id.rl_top_left, R.id.rl_top_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top_left:
                // pageGoBack returns false when there is no page history left, and only then does
                // the activity close.
                if (!wvYouzan.pageGoBack()) {
                    YouzanActivity.this.finish();
                }
                break;
            case R.id.rl_top_share:
                wvYouzan.sharePage();
                break;
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度，取不到时为0
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, so the result stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void ShareInit() {
        oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
    }

    public void showShare() {
        // The title, text and every link field come from the page showing when the share starts,
        // so the share follows wherever the user has navigated.
        String url = wvYouzan.getUrl();
        // title标题
        oks.setTitle(wvYouzan.getTitle());
        // titleUrl跳转链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(wvYouzan.getTitle());
        // imageUrl是图片的网络地址
        oks.setImageUrl("https://api.app.example/v2/file/image/static/logo/share.png");
        // url是分享链接
        oks.setUrl(url);
        // comment是我对这条分享的评论
        oks.setComment("大家快来看看!~~~~");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 监控返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) in both branches, so the default back handling never
        // runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!wvYouzan.pageGoBack()) {
                finish();
            }
            return true;
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
