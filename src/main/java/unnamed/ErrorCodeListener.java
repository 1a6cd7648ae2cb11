/*
 * Callback that receives one ErrorCode when an error is reported.
 */
package unnamed;

public interface ErrorCodeListener {
    void onErrorCode(ErrorCode errorCode);
}
