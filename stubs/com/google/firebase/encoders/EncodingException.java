package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' EncodingException (not served here): thrown by the copied JSON
 * encoder when a value can't be encoded.
 */
public final class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
