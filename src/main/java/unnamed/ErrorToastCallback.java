/*
 * Error callback that ignores the code and passes only the error text to the host view's
 * onErrorMessage.
 */
package unnamed;

public class ErrorToastCallback extends ErrorCallback {
    public final ParentHost host;

    public ErrorToastCallback(ParentHost host) {
        this.host = host;
    }

    @Override
    public void onError(int code, String error) {
        host.getView().onErrorMessage(error);
    }
}
