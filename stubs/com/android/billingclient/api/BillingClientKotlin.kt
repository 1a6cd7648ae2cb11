/*
 * Stand-in for the Kotlin extensions of Google Play Billing Library 3.x (billing-ktx:
 * querySkuDetails, acknowledgePurchase, consumePurchase and their result classes).
 * A plain stand-in: Play billing can't be had here; it answers from the stand-in BillingClient.
 * acknowledgePurchase takes the app's own name for the acknowledge parameters, unnamed.PurchaseParams.
 */
package com.android.billingclient.api

import unnamed.PurchaseParams

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
  val state = isFeatureSupported("skuDetails")
  if (state.responseCode != BillingClient.OK) return SkuDetailsResult(state, null)
  return SkuDetailsResult(state, findSkuDetails(params))
}

suspend fun BillingClient.acknowledgePurchase(params: PurchaseParams): BillingResult =
  settle(params.token, false)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
  ConsumeResult(settle(params.purchaseToken, true), params.purchaseToken)
