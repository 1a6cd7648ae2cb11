/*
 * Wraps any cause together with an app error code, and keeps the text shown to the user apart from
 * the cause's own message.
 */
package com.obnotro.pure.http.exception;

/**
 * Any failure of a request, with the app's error code and the message the user is shown
 * (ExceptionConverter builds it).
 */
public class ResponseThrowable extends Exception {
    private final int code;
    private String message;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        // Returns only the field set by setMessage, which is null until it is set. It never
        // returns the cause's text, which super(cause) would otherwise supply.
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
