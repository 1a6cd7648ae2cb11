/*
 * Builds the intent that a customer-care notification opens; the notify id is stored on the
 * builder, and each getIntent call asks createIntent for one targeting CustomerCareActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

/**
 * Notification intent of the custom (customer-care) notice: opens the customer-care chat.
 */
public class CustomNotificationIntent extends IntentBuilder implements NotificationIntent {

    public CustomNotificationIntent(Context context, int notifyId) {
        super(context);
        setNotifyId(notifyId);
    }

    @Override
    public Intent getIntent() {
        return createIntent(mContext, CustomerCareActivity.class);
    }
}
