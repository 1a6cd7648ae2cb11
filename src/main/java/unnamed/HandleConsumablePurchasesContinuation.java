/*
 * Holds the suspended state of BillingRepository.handleConsumablePurchases. The named and L$
 * fields keep values across its suspension points, label records where to resume, and result holds
 * the value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.obnotro.pure.billing.billingrepo.BillingRepository", f = "BillingRepository.kt", l = {622, 626, 632, 637}, m = "handleConsumablePurchases")
public final class HandleConsumablePurchasesContinuation extends ContinuationImpl {
    public Object datas;
    public Object consumableProduct;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object consumeResult;
    public int label;
    public Object result;
    public final BillingRepository this$0;

    public HandleConsumablePurchasesContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit (Integer.MIN_VALUE), then re-enters handleConsumablePurchases with
        // this continuation and null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleConsumablePurchases(null, this);
    }
}
