/*
 * Tests whether a string is non-null and has at least one character; a string of spaces counts as
 * having a value.
 */
package com.app.jxt.upgrade.tools;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * 是否有值：不为 null 且不为空串
     */
    public static boolean isHasZhi(String str) {
        return str != null && str.length() > 0;
    }
}
