package unnamed;

import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.mvvm.store.StoreActivity;

/**
 * Notifies the store activity of a contact result.
 */
public final class ContactResultLambda extends KotlinLambda implements UnaryFunction {
    public final StoreActivity activity;

    public final void onContactResult(ApiResult<ContactResponse> it) {
        NullChecks.checkNotNullParameter(it, "it");
        // Only the activity is passed on. The result's contents are not read here.
        StoreActivity.handleContactResult(this.activity);
    }

    @Override
    public Object invoke(Object result) {
        onContactResult((ApiResult) result);
        return VoidResult.INSTANCE;
    }

    public ContactResultLambda(StoreActivity storeActivity) {
        super(1);
        this.activity = storeActivity;
    }
}
