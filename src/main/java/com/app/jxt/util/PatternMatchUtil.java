package com.app.jxt.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternMatchUtil {

    /**
     * 正则表达式身份证验证
     *
     * @param SFZ 身份证号码
     * @return true:正确  false:错误
     *  */
    public static boolean isSFZNUMBER (String SFZ) {
        // matches() needs the whole string to match. Only 15 ASCII digits, or 17 ASCII digits
        // followed by a digit or X (either case), pass. Null input throws.
        String regex15="\\d{15}|\\d{17}[\\dXx]";
        /*正则表达式规则*/
        Pattern pattern = Pattern.compile(regex15);
        Matcher sfzMatcher = pattern.matcher(SFZ);
        System.out.println(sfzMatcher.matches()+"---");
        return sfzMatcher.matches();
    }

    public static boolean isCJH_RIGHT4(String CJH){
        // Passes exactly four digits and nothing else. Null input throws.
        String regex = "\\d{4}";
        Pattern pattern2 = Pattern.compile(regex);
        Matcher CJH_Matcher = pattern2.matcher(CJH);
        System.out.println(CJH_Matcher.matches()+"---");
        return CJH_Matcher.matches();
    }
}
