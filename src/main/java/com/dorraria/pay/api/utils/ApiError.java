/*
 * Error value handed to ResultCallback.onFailure, made of a numeric code, a message and an
 * optional detail. ApiClient fills the code with the HTTP status, the server's result code, or one
 * of the constants below.
 */
package com.dorraria.pay.api.utils;

public class ApiError {

    /**
     * Local codes set by ApiClient: 800 for DNS, timeout or connect failures, 501 for unreadable
     * bodies and 900 for any other I/O error.
     */
    public static final int CODE_NETWORK = 800;
    public static final int CODE_PARSE = 501;
    public static final int CODE_UNKNOWN = 900;

    private int code;
    private String message;
    private String detail;

    public ApiError(int code) {
        this.code = code;
        this.message = "";
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Never returns null: a null message is replaced by an empty string, which is also stored.
     */
    public String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
