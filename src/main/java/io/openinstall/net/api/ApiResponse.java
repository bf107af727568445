/*
 * Holds one immutable server answer, built only through parse or error. parse maps a JSON code of
 * 0 to SUCCESS and any other or missing code (read as -1) to ERROR, and fills missing strings with
 * empty text. Text that is not a JSON object becomes an error whose message carries the raw body.
 */
package io.openinstall.net.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer: {"code": 0, "message": "...", "data": "...", "installInfo": {...}};
 * code 0 is success, anything else (and no answer at all) an error.
 */
public class ApiResponse {

    private final ResultCode resultCode;
    private final String message;
    private final String data;
    private final String installInfo;

    private ApiResponse(ResultCode resultCode, String message, String data, String installInfo) {
        this.resultCode = resultCode;
        this.message = message;
        this.data = data;
        this.installInfo = installInfo;
    }

    static ApiResponse parse(String body) {
        try {
            JSONObject object = new JSONObject(body);
            return new ApiResponse(object.optInt("code", -1) == 0 ? ResultCode.SUCCESS : ResultCode.ERROR,
                    object.optString("message", ""), object.optString("data", ""),
                    object.optString("installInfo", ""));
        } catch (JSONException e) {
            return error("bad answer: " + body);
        }
    }

    static ApiResponse error(String message) {
        // Data and install info are set to empty strings rather than null.
        return new ApiResponse(ResultCode.ERROR, message, "", "");
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getInstallInfo() {
        return installInfo;
    }
}
