/*
 * Checks a phone number by pattern only: exactly 11 digits, starting with 1 then 3 to 9; null is
 * rejected.
 */
package com.app.jxt.util;

import java.util.regex.Pattern;

public class AccountValidatorUtil {

    /** 手机号：1 开头的 11 位数字，第二位 3-9 */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
