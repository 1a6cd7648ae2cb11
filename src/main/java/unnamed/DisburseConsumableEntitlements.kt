package unnamed

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

/** Removes the [purchase] from the local cache and logs the deletion. */
class DisburseConsumableEntitlements(
    val billingRepository: BillingRepository,
    val purchase: Purchase
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        billingRepository.localCache.purchaseDao().delete(purchase)
        // The event is sent only after delete returns, so a throwing delete skips it.
        Analytics.getInstance().trackEvent("gp_purchase_delete_local")
    }
}
