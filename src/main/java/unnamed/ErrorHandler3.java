/*
 * Error callback that holds its owner but takes no action for any code or message.
 */
package unnamed;

public class ErrorHandler3 extends ErrorCallback {
    public final ErrorHandlerOwner this$0;

    public ErrorHandler3(ErrorHandlerOwner owner) {
        this.this$0 = owner;
    }

    // Errors are ignored.
    @Override
    public void onError(int code, String message) {}
}
