package com.app.jxt;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计事件
 */
public class DjxUtils {

    /** 点击类事件（开屏、按钮、功能入口） */
    public static void umengKaiping(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * 轮播、广告、页面停留类事件：属性原样上报，停留时长（毫秒）放在 "duration" 属性里。
     */
    public static void umengLun(Context context, String eventId, Map<String, String> map, int duration) {
        Map<String, String> attrs = new HashMap<String, String>();
        if (map != null) {
            attrs.putAll(map);
        }
        attrs.put("duration", String.valueOf(duration));
        MobclickAgent.onEvent(context, eventId, attrs);
    }

    /**
     * 广告点击统计。adType: "1" 悬浮, "2" 新闻列表, "4" 底部固定位, "5" 弹窗, "6" 轮播。
     */
    public static void newADStatisticsIndex(Context context, String adId, String adType) {
        Map<String, String> attrs = new HashMap<String, String>();
        attrs.put("id", adId);
        attrs.put("type", adType);
        MobclickAgent.onEvent(context, "newADStatisticsIndex", attrs);
    }
}
