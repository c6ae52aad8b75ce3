/*
 * Holds one request's outcome as a code, a body and a message. A new instance reads as no response
 * until setSuccess or setCodeErrorServer sets it.
 */
package com.fendator.ads.Net;

/**
 * The result of a request, for both Net packages: CODE_SUCCESS carries the response body.
 */
public class NetData {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NO_RESPONSE = 0;
    public static final int CODE_ERROR_SERVER = -1;

    private int code = CODE_NO_RESPONSE;
    private Object data;
    private String msg;

    public void setSuccess(String result) {
        // A null result counts as no response, not as an empty success.
        if (result == null) {
            code = CODE_NO_RESPONSE;
            msg = "No response";
        } else {
            code = CODE_SUCCESS;
            // msg stays null on success.
            data = result;
        }
    }

    public void setCodeErrorServer() {
        code = CODE_ERROR_SERVER;
        msg = "Server error";
    }

    public int getcode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getDataAsString() {
        // Null when no body was stored, as after an error or no response.
        return data == null ? null : data.toString();
    }

    public String getMsg() {
        return msg;
    }
}
