package com.obnotro.pure.http.exception;

/**
 * An error the backend reported in its result (a non-success code), or one the app raises under
 * the same codes.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code) {
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
