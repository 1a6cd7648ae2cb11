/*
 * Stateless one-argument function, shared through INSTANCE, that shows a toast with the message of
 * the purchase result it receives.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EventLogAction extends Lambda implements Function1 {
    public static final EventLogAction INSTANCE = new EventLogAction();

    public EventLogAction() {
        super(1);
    }

    public final void invoke(PurchaseResult it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        ToastUtil.showToast(it.getMessage());
    }

    @Override
    public Object invoke(Object o) {
        invoke((PurchaseResult) o);
        // Unit is returned to satisfy the generic Function1 contract.
        return Unit.INSTANCE;
    }
}
