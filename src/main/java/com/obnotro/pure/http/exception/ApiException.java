/*
 * Carries a numeric code beside the message, so callers can branch on the code rather than parse
 * the text.
 */
package com.obnotro.pure.http.exception;

/**
 * An error the backend reported in its result (a non-success code), or one the app raises under
 * the same codes.
 */
public class ApiException extends Exception {
    private final int code;

    /** A code the app raises itself; a sign-in's own outcome carries the words the login screen shows. */
    public ApiException(int code) {
        // 1300 and 1301 get fixed texts; any other code, for example 500, leaves the message null.
        this(code, code == 1300 ? "Sign-in was cancelled" : code == 1301 ? "Sign-in failed" : null);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
