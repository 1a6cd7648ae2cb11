/*
 * Holds the suspended state of the acknowledgeNonConsumablePurchases coroutine between suspension
 * points. Resuming stores the result, flags the label and re-enters the repository method with
 * this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.obnotro.pure.billing.billingrepo.BillingRepository", f = "BillingRepository.kt", l = {657}, m = "acknowledgeNonConsumablePurchases")
public final  class AcknowledgePurchasesContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final BillingRepository billingRepository;
   public Object savedState;
   public Object savedResult;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit tells the re-entered method it is resuming rather than starting
      // fresh.
      this.label = this.label | Integer.MIN_VALUE;
      return this.billingRepository.acknowledgeNonConsumablePurchases(null, this);
   }

   public AcknowledgePurchasesContinuation(BillingRepository repository, Continuation completion) {
      super(completion);
      this.billingRepository = repository;
   }
}
