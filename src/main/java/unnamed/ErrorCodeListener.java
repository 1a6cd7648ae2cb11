package unnamed;

import okhttp3.internal.http2.ErrorCode;

/**
 * Callback that receives a single ErrorCode result.
 */
public interface ErrorCodeListener {
    void onResult(ErrorCode errorCode);
}
