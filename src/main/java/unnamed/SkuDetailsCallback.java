/*
 * Bridges the callback-style SKU details query to a suspended continuation. The billing status and
 * the SKU list are paired into one result, and the stored continuation is resumed with it.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsCallback implements SkuDetailsListener {

   public SkuDetailsCallback(ResultContinuation continuation) {
      this.$continuation = continuation;
   }

   @Override
   public final void onSkuDetailsResponse(
      BillingStatus billingResult,
      List<SkuDetails> list
   ) {
      // Only the status is null-checked; a null list is passed through inside the result.
      NullChecks.checkParameterNotNull(billingResult, "billingResult");
      SkuQueryResult result = new SkuQueryResult(billingResult, list);
      ResultContinuation continuation = this.$continuation;
      ContinuationResults.wrap(result);
      // Resumes the waiting caller with the status and list together, so it can read both.
      continuation.resumeWith(result);
   }

   public final ResultContinuation $continuation;

}
