/*
 * Records the purchase's SKU on the product store, then removes that purchase from the local
 * purchase store and logs an analytics event.
 */
package unnamed

import com.android.billingclient.api.Purchase

class DisburseEntitlement(
    private val repository: BillingRepository,
    private val purchase: Purchase
) {
    fun run() {
        val productStore = repository.purchaseStore.productStore
        productStore.sku = purchase.sku
        repository.purchaseStore.localStore.removePurchase(purchase)
        Analytics.getInstance().trackEvent("gp_purchase_delete_local")
    }
}
