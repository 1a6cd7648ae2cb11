/*
 * A one-argument Kotlin function object for failed info-edit submissions. When invoked, it passes
 * the result to the activity's static failure handler and then records an analytics event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

public final class InfoEditFailureHandler extends Lambda
        implements Function1 {
    public final UserInfoEditActivity activity;

    public final void onSubmitFailed(ApiResult<ActionResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserInfoEditActivity.handleSubmitFailure(this.activity, it);
        Analytics.getInstance().trackEvent("infoedit_submit_failed");
    }

    @Override
    public Object invoke(Object o) {
        this.onSubmitFailed((ApiResult) o);
        return Unit.INSTANCE;
    }

    public InfoEditFailureHandler(UserInfoEditActivity activity) {
        // Arity 1 tells the Kotlin runtime that this function takes one argument.
        super(1);
        this.activity = activity;
    }
}
