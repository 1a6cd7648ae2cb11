/*
 * Callable that asks the billing service for a buy intent that replaces an existing subscription.
 * call passes 5, the app's package name, a one-element list holding the old SKU purchase token, a
 * value taken from the SkuDetails, the type "subs" and null.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class SkuQueryCallable implements Callable {
    public final BillingClientImpl billingClient;
    public final BillingFlowParams sku;
    public final SkuDetails skuDetails;

    public SkuQueryCallable(BillingClientImpl billingClient, BillingFlowParams sku, SkuDetails sku2) {
        super();
        this.billingClient = billingClient;
        this.sku = sku;
        this.skuDetails = sku2;
    }

    @Override
    public final Object call() throws Exception {
        return BillingClientImpl.getService(this.billingClient).getBuyIntentToReplaceSkus(5, BillingClientImpl.getContext(this.billingClient).getPackageName(), Arrays.asList(new String[]{this.sku.getOldSkuPurchaseToken()}), this.skuDetails.llIllIIIl(), "subs", null);
    }
}
