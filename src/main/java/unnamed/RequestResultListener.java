/*
 * Forwards a service result bundle to the handler together with the request it was created for, so
 * the handler knows which request completed.
 */
package unnamed;

import android.os.Bundle;

public class RequestResultListener implements ServiceClient.ResultListener {
    public final RequestHandler outer;
    public final RequestClient.Request request;

    public RequestResultListener(RequestHandler handler, RequestClient.Request request) {
        this.outer = handler;
        this.request = request;
    }

    @Override
    public void onResult(Bundle bundle) {
        this.outer.onRequestCompleted(this.request, bundle);
    }
}
