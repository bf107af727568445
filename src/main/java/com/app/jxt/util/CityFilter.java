/*
 * Converts between the nine city id strings "51" to "59" and their Chinese names, in both
 * directions. Any unmatched input falls back to 长春 or "51", so a non-null argument always gets a
 * result, while a null argument makes the string switch throw NullPointerException. The two tables
 * must be kept in step for round trips to work.
 */
package com.app.jxt.util;

public class CityFilter {

    /**
     * 城市ID返回名字
     */
    public static String CityIdToName(String cityid) {

        String cityname;
        switch (cityid) {
            case "51":
                cityname = "长春";
                break;
            case "52":
                cityname = "吉林";
                break;
            case "53":
                cityname = "四平";
                break;
            case "54":
                cityname = "辽源";
                break;
            case "55":
                cityname = "通化";
                break;
            case "56":
                cityname = "白山";
                break;
            case "57":
                cityname = "松原";
                break;
            case "58":
                cityname = "白城";
                break;
            case "59":
                cityname = "延边";
                break;
            // Unknown ids map to 长春, the same name that id "51" gives, so callers cannot tell a
            // bad id from "51".
            default:
                cityname = "长春";
                break;
        }
        return cityname;
    }

    /**
     * 城市返回ID
     */
    public static String CityNameToId(String cityname) {

        String cityid;
        switch (cityname) {
            case "长春":
                cityid = "51";
                break;
            case "吉林":
                cityid = "52";
                break;
            case "四平":
                cityid = "53";
                break;
            case "辽源":
                cityid = "54";
                break;
            case "通化":
                cityid = "55";
                break;
            case "白山":
                cityid = "56";
                break;
            case "松原":
                cityid = "57";
                break;
            case "白城":
                cityid = "58";
                break;
            case "延边":
                cityid = "59";
                break;
            // Unknown names map to "51", matching the fallback in CityIdToName.
            default:
                cityid = "51";
                break;
        }
        return cityid;
    }
}
