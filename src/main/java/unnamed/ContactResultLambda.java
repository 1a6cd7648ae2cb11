/*
 * Callback run when a contact request result arrives. It checks that the result is not null, then
 * calls the store activity's contact handler with the activity alone, so the result itself is
 * never passed on.
 */
package unnamed;

import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.mvvm.store.StoreActivity;
import kotlin.jvm.internal.Lambda;

public final class ContactResultLambda extends Lambda implements Function1 {
    public final StoreActivity activity;

    public final void onContactResult(Resource2<ContactResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StoreActivity.handleContactResult(this.activity);
    }

    @Override
    public Object invoke(Object result) {
        onContactResult((Resource2) result);
        // invoke casts the untyped argument to the result type and returns the shared empty
        // result.
        return VoidResult.INSTANCE;
    }

    public ContactResultLambda(StoreActivity storeActivity) {
        super(1);
        this.activity = storeActivity;
    }
}
