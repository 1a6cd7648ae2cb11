/*
 * Sends the info's SKU details to the repository's callbacks, skipping the call when no callbacks
 * are set.
 */
package unnamed

fun notifySkuDetails(repository: BillingRepository, info: SkuDetailInfo) =
    repository.callbacks?.onSkuDetailsLoaded(info.skuDetails)
