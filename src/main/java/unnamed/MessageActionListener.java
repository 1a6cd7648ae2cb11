/*
 * A one-argument Kotlin lambda for a notification row's click. It captures the adapter, the row's
 * view holder and its data, and on each call passes all three to the adapter's static
 * dispatchTranslateClick.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a system notice's translate (or retry) control: starts the translation of this row.
 */
public final class MessageActionListener extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    /**
     * All three fields are fixed at construction, so a click reports the data this listener was
     * made with, not whatever the holder shows later.
     */
    public final SystemNotificationsAdapter adapter;
    public final BaseViewHolder holder;
    public final SystemNotificationData data;

    public MessageActionListener(SystemNotificationsAdapter adapter, BaseViewHolder holder, SystemNotificationData data) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        // The clicked view itself is not passed on.
        SystemNotificationsAdapter.dispatchTranslateClick(this.adapter, this.holder, this.data);
        return kotlin.Unit.INSTANCE;
    }
}
