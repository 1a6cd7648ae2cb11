/*
 * Kotlin function object run on a click: it checks the clicked View is non-null, then calls the
 * adapter's togglePlayStatic with the captured view holder and chat history item. The untyped
 * invoke casts its argument to View and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;
import kotlin.jvm.internal.Lambda;

public final class ContentClickListener extends Lambda implements Function1 {
    public final CustomerCareAdapter adapter;
    public final ChatHistoryData data;
    public final BaseViewHolder holder;

    public ContentClickListener(CustomerCareAdapter customerCareAdapter, BaseViewHolder baseViewHolder, ChatHistoryData chatHistoryData) {
        // Arity 1, matching the single View argument.
        super(1);
        this.adapter = customerCareAdapter;
        this.holder = baseViewHolder;
        this.data = chatHistoryData;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        CustomerCareAdapter.togglePlayStatic(this.adapter, this.holder, this.data);
    }
}
