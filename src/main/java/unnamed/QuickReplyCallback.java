/*
 * Adapts a one-argument Kotlin function to a QuickReplyActivity: invoking it with an
 * ActionResponse checks that the argument is non-null, calls get() on the activity's view model,
 * and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyCallback extends Lambda implements Function1 {
    public final QuickReplyActivity activity;

    public final void onEvent(ActionResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        QuickReplyActivity.accessViewModel(activity).get();
    }

    @Override
    public Object invoke(Object p1) {
        this.onEvent((ActionResponse) p1);
        return VoidResult.INSTANCE;
    }

    public QuickReplyCallback(QuickReplyActivity activity) {
        super(1);
        this.activity = activity;
    }
}
