/*
 * Callable that asks the billing service's querySkuDetails for results, passing this app's package
 * name, a value from the SkuDetails and the payload, and returns the service's result as is.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsCallable implements Callable {
    public final String payload;

    public final SkuDetails skuDetails;

    public SkuDetailsCallable(PlayBillingClient billingClient, SkuDetails skuDetails, String str) {
        this.owner = billingClient;
        this.skuDetails = skuDetails;
        this.payload = str;
    }

    /**
     * Exceptions from the service propagate out of call to whatever runs it.
     */
    public final Object call() throws Exception {
        return PlayBillingClient.getService(this.owner).querySkuDetails(3, PlayBillingClient.getContext(this.owner).getPackageName(), this.skuDetails.llIllIIIl(), this.payload, null);
    }

    public final PlayBillingClient owner;
}
