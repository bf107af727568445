/*
 * Splits the text on ';' and keeps only the three known keys; other keys, parts not in key={value}
 * form, and null input leave the fields unset.
 */
package com.app.jxt.ui.wfcx;

/**
 * 支付结果字符串，形如 resultStatus={9000};memo={...};result={...}
 */
public class Result {

    String resultStatus;
    String memo;
    String result;

    public Result(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf("={");
            if (eq < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            // Example: the part memo={paid} gives key memo and value paid, the text between the
            // braces.
            String value = part.substring(eq + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("memo")) {
                memo = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }
}
