package com.app.jxt;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {

    /** 当前时间按给定格式输出 */
    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
