package com.app.Xcjly.utils;

/**
 * Addresses of the dashcam screens. On the dashcam's own Wi-Fi the device is a small web server
 * (CGI commands under ayxurl); the upload quota and the photo upload go to the cloud server, which
 * is only reachable when the phone is back on a mobile or normal network.
 */
public class AYX_api {

    /**
     * The dashcam's web server; a media file is ayxurl + parentPath + "/" + fileName. Exactly 24
     * characters: AYX_WjActivity takes url.substring(24) as the file's device path.
     */
    public static final String ayxurl = "http://dashcam-1.example";

    private static final String CGI = ayxurl + "/cgi-bin/";

    /** Device attributes and settings (XcjlyInfoBean); any answer means the phone is on its Wi-Fi. */
    public static final String checkurl = CGI + "getdevattr.cgi";
    /** Sets the device clock; the time "yyyy.MM.dd-HH:mm:ss" is appended. */
    public static final String nowtime = CGI + "setsystime.cgi?time=";

    /** 开机提示音 (welcome tone) on / off. */
    public static final String kqqdy = CGI + "setparam.cgi?playwelcome=1";
    public static final String gbqdy = CGI + "setparam.cgi?playwelcome=0";
    /** 录制声音 (record sound) on / off. */
    public static final String kqlzsy = CGI + "setparam.cgi?recordaudio=1";
    public static final String gblzsy = CGI + "setparam.cgi?recordaudio=0";
    /** 语音播报 (voice prompts) on / off, i.e. audiomute 0 / 1. */
    public static final String kqyybb = CGI + "setparam.cgi?audiomute=0";
    public static final String gbyybb = CGI + "setparam.cgi?audiomute=1";
    /** 循环录制 (loop recording) on / off. */
    public static final String kqxhlz = CGI + "setparam.cgi?looprecording=1";
    public static final String gbxhlz = CGI + "setparam.cgi?looprecording=0";
    /** Formats the SD card. */
    public static final String geshihua = CGI + "formatsd.cgi";
    /** Sets the Wi-Fi password; the new password is appended. */
    public static final String xiugaipwd = CGI + "setwifi.cgi?apkey=";

    /** File list of a folder (params user, pwd, dirname, filetype, reverse). */
    public static final String wjlburl = CGI + "getfilelist.cgi";
    /** Deletes a file; its device path (parentPath + "/" + fileName) is appended. */
    public static final String deleturl = CGI + "deletefile.cgi?name=";

    /** Cloud: uploads left today (form customId, time yyyy-MM-dd). */
    public static final String checkupamount = "http://kp.app.example:8001/request/checkupamount";
    /** Cloud: one photo (multipart file, jstId, code). */
    public static final String updataurl = "http://kp.app.example:8001/request/upload";
}
