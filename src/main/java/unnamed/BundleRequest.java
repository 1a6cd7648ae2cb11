/*
 * Pending request whose result is the nested "data" bundle of a reply, or Bundle.EMPTY when that
 * key is absent, and which is never retried.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequest extends PendingRequest<Bundle> {
    public BundleRequest(int requestId, int what, Bundle bundle) {
        // The what argument is ignored; the superclass always receives 1.
        super(requestId, 1, bundle);
    }

    @Override // unnamed.PendingRequest
    public final void onSuccess(Bundle bundle) {
        Bundle result;
        Bundle data = bundle.getBundle("data");
        if (data == null) {
            result = Bundle.EMPTY;
        } else {
            result = data;
        }
        complete(result);
    }

    @Override // unnamed.PendingRequest
    public final boolean shouldRetry() {
        return false;
    }
}
