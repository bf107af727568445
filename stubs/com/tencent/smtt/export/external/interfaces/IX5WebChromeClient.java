// Stand-in for the Tencent X5 web SDK, which no registry serves for this code.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    /** Told when the app has closed a page's full-screen (custom) view. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
