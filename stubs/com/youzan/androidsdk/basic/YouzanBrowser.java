// Stand-in for the Youzan shop SDK's browser, which can't be had here: an android.webkit.WebView
// that shows the shop pages. Title changes go to the state event, file inputs to the chooser event,
// sharePage to the share event; a synced token becomes the page's cookie. The shop's own login
// bridge is not here, so the auth event is never raised, and nothing is paid.
package com.youzan.androidsdk.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public class YouzanBrowser extends WebView {

    private static final int REQUEST_FILE = 0x2001;

    private AbsAuthEvent authEvent;
    private AbsChooserEvent chooserEvent;
    private AbsStateEvent stateEvent;
    private AbsShareEvent shareEvent;
    private ValueCallback<Uri[]> fileCallback;

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (stateEvent != null) {
                    stateEvent.call(getContext());
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (chooserEvent == null) {
                    return false;
                }
                fileCallback = callback;
                try {
                    chooserEvent.call(getContext(), params.createIntent(), REQUEST_FILE);
                    return true;
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
            }
        });
    }

    public void subscribe(AbsAuthEvent event) {
        authEvent = event;
    }

    public void subscribe(AbsChooserEvent event) {
        chooserEvent = event;
    }

    public void subscribe(AbsStateEvent event) {
        stateEvent = event;
    }

    public void subscribe(AbsShareEvent event) {
        shareEvent = event;
    }

    /** Sets the token's cookie for the page shown. */
    public void sync(YouzanToken token) {
        String url = getUrl();
        if (url != null && token != null && token.getCookieKey() != null) {
            CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
        }
    }

    /** The user stays signed out; there is nothing to undo. */
    public void syncNot() {
    }

    /** Hands the chosen file (or none, when data is null) to the page that asked for it. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != REQUEST_FILE || fileCallback == null) {
            return;
        }
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(
                data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
        fileCallback = null;
    }

    /** Goes back one page if there is one. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public void sharePage() {
        if (shareEvent != null) {
            shareEvent.call(getContext(), new GoodsShareModel());
        }
    }
}
