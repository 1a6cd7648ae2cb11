/*
 * Callback for an auto-reply activity that receives integer API results and either hands them to
 * the activity's handler or turns auto-reply off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

public final class AutoReplyResultObserver extends Lambda implements Function1 {
    public final AutoReplyActivity activity;

    public AutoReplyResultObserver(AutoReplyActivity autoReplyActivity) {
        super(1);
        this.activity = autoReplyActivity;
    }

    @Override
    public Object invoke(Object obj) {
        onResult((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(ApiResult<Integer> apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "it");
        Integer data = apiResult.getData();
        // Only a data value of exactly 2 disables auto-reply; null data or any other value, e.g.
        // 0, goes to handleResult.
        if (data == null || data.intValue() != 2) {
            AutoReplyActivity.handleResult(this.activity, apiResult);
        } else {
            AutoReplyActivity.setAutoReplyEnabled(this.activity, false);
        }
    }
}
