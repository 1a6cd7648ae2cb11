/*
 * One-argument callback that casts its argument to ContactResponse and hands it, with the captured
 * StoreActivity, to StoreActivity.onContactResponse; invoke then returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.mvvm.store.StoreActivity;
import kotlin.jvm.internal.Lambda;

public final class StoreContactCallback extends Lambda implements Function1 {
    public final StoreActivity $tmp0;

    public StoreContactCallback(StoreActivity storeActivity) {
        super(1);
        this.$tmp0 = storeActivity;
    }

    @Override // unnamed.Function1
    public Object invoke(Object p1) {
        // An argument that isn't a ContactResponse fails the cast with ClassCastException.
        handleContact((ContactResponse) p1);
        return VoidResult.INSTANCE;
    }

    public final void handleContact(ContactResponse contactResponse) {
        Intrinsics.checkParameterIsNotNull(contactResponse, "it");
        StoreActivity.onContactResponse(this.$tmp0, contactResponse);
    }
}
