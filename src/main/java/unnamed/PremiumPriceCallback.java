/*
 * One-argument callback for a premium price response. It logs a success event, replaces the
 * activity's item list with the response's products, pre-checks the second item when there is more
 * than one, and then refreshes the adapter.
 */
package unnamed;

import com.obnotro.pure.model.PremiumItem;
import com.obnotro.pure.model.PremiumItemResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumPriceCallback extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;
    public PremiumPriceCallback(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public Object invoke(Object o) {
        // The argument is cast to PremiumItemResponse, so any other type throws
        // ClassCastException.
        this.onPriceResponse((PremiumItemResponse)o);
        return VoidResult.INSTANCE;
    }
    public final void onPriceResponse(PremiumItemResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("premium_get_price_success");
        // Clearing first ensures items from an earlier response do not stay alongside the new
        // products.
        PremiumMemberActivity.getPremiumItems(this.activity).clear();
        PremiumMemberActivity.getPremiumItems(this.activity).addAll(it.product);
        // With one product nothing is pre-checked. With three products, only the item at index 1
        // is set checked by this code.
        if (it.product.size() > 1) {
            ((PremiumItem)PremiumMemberActivity.getPremiumItems(this.activity).get(1)).isChecked = true;
        }
        // This runs after the list is changed, so the adapter redraws from the final contents.
        PremiumMemberActivity.getAdapter(this.activity).notifyDataSetChanged();

    }
}
