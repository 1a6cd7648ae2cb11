/*
 * Wraps an auto-reply activity as a one-argument Kotlin function that hands each received response
 * to the activity's handler and returns the shared unit value.
 */
package unnamed;

import com.obnotro.pure.model.AutoReplyResponse;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;
import kotlin.jvm.internal.Lambda;

public final class AutoReplyLambda extends Lambda implements Function1 {
    public final AutoReplyActivity activity;

    public final void onReplyReceived(AutoReplyResponse it) {
        AutoReplyActivity.handleAutoReply(this.activity, it);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if the argument is not an AutoReplyResponse.
        onReplyReceived((AutoReplyResponse) p1);
        return VoidResult.INSTANCE;
    }

    public AutoReplyLambda(AutoReplyActivity activity) {
        super(1);
        this.activity = activity;
    }
}
