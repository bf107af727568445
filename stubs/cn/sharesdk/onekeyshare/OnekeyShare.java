// Stand-in for ShareSDK's OnekeyShare (the share dialog), which can't be had here: it keeps what
// it is given, and show() records that share in SHOWN and the log instead of opening a dialog.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OnekeyShare {

    /** Every share shown, in order: field name ("title", "titleUrl", "text", ...) to value. */
    public static final List<Map<String, String>> SHOWN = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final Map<String, String> share = new LinkedHashMap<String, String>();

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        share.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        share.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        share.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        share.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        share.put("url", url);
    }

    public void setComment(String comment) {
        share.put("comment", comment);
    }

    public void setSite(String site) {
        share.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        share.put("siteUrl", siteUrl);
    }

    public void show(Context context) {
        Map<String, String> shown = new LinkedHashMap<String, String>(share);
        SHOWN.add(shown);
        Log.i("OnekeyShare", "share (no sharing service here): " + shown);
    }
}
