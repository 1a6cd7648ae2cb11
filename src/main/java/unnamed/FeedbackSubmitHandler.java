/*
 * One-argument callback that, given an ActionResponse, shows a fixed toast message and then
 * finishes the held FeedbackActivity, so the screen closes right after success is reported.
 */
package unnamed;

import com.obnotro.pure.mvvm.feedback.FeedbackActivity;
import kotlin.jvm.internal.Lambda;

public final class FeedbackSubmitHandler extends Lambda implements Function1 {
    public final FeedbackActivity activity;
    
    public FeedbackSubmitHandler(final FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    public final void onSubmitSuccess(final ActionResponse actionResponse) {
        Intrinsics.checkNotNullParameter(actionResponse, "it");
        ToastUtil.showToast(2131820831);
        this.activity.finish();
    }
    
    @Override
    public Object invoke(final Object o) {
        // The cast is unchecked: an argument that is not an ActionResponse throws
        // ClassCastException, and null fails the parameter check.
        this.onSubmitSuccess((ActionResponse)o);
        return VoidResult.INSTANCE;
    }
}
