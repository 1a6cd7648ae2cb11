/*
 * A link-click handler that dials the stored contact's phone number through
 * StoreActivity.dialPhone on the stored activity.
 */
package unnamed;

import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

public final class PhoneClickListener implements AutoLinkStyleTextView.OnLinkClickListener {
    public final StoreActivity activity;
    public final ContactResponse contactResponse;

    public PhoneClickListener(StoreActivity storeActivity, ContactResponse contactResponse) {
        this.activity = storeActivity;
        this.contactResponse = contactResponse;
    }

    @Override
    public final void onClick() {
        String phone = this.contactResponse.phone;
        Intrinsics.checkNotNullExpressionValue(phone, "contactResponse.phone");
        // Every '+' is stripped before dialing, so "+12 345" becomes "12 345". The number is
        // passed to Intrinsics.checkNotNullExpressionValue first.
        StoreActivity.dialPhone(this.activity, phone.replace("+", ""));
    }
}
