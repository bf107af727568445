/*
 * Formats the current device time as a 14-digit string of year, month, day, hour, minute and
 * second, with hours on a 24-hour clock.
 */
package com.app.jxt.upgrade.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 当前时间，格式 yyyyMMddHHmmss（请求时间戳）
     */
    public static String nowRequestTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
