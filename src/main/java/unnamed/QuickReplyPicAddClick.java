/*
 * Click handler for adding a picture to quick replies: it refuses once the adapter already holds
 * 15 items, and otherwise logs an analytics event and opens the image picker.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.R;

import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyPicAddClick extends Lambda implements Function1 {
    public final QuickReplyActivity outer;

    public QuickReplyPicAddClick(QuickReplyActivity $outer) {
        super(1);
        this.outer = $outer;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The limit counts every adapter item, so at 14 items the click proceeds and at 15 it only
        // shows the limit toast.
        if (QuickReplyActivity.accessAdapter(this.outer).getData().size() >= 15) {
            ToastUtil.showToast(R.string.max_limit_15_item);
            return;
        }
        Analytics.getInstance().trackEvent("au_quick_reply_pic_add");
        QuickReplyActivity.callOpenImagePicker(this.outer);
    }
}
