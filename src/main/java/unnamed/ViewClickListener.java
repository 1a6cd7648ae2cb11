/*
 * Single-argument Kotlin function used as a click handler: the generic invoke casts its argument
 * to View, and the typed invoke passes the adapter, the row's holder and its chat data to
 * CustomerCareAdapter.translateStatic. It returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;
import kotlin.jvm.internal.Lambda;

public final class ViewClickListener extends Lambda implements Function1 {
    public final CustomerCareAdapter customerCareAdapter;
    public final BaseViewHolder holder;
    public final ChatHistoryData data;

    /**
     * The holder and data are captured when the listener is built, so a click acts on the row as
     * it was bound at that time.
     */
    public ViewClickListener(CustomerCareAdapter customerCareAdapter, BaseViewHolder holder, ChatHistoryData data) {
        super(1);
        this.customerCareAdapter = customerCareAdapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        // The clicked View is not used; only the captured holder and data decide what happens.
        CustomerCareAdapter.translateStatic(this.customerCareAdapter, this.holder, this.data);
    }
}
