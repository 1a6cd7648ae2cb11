/*
 * One-argument callback for a successful user info edit: it records the infoedit_submit_succeed
 * event through Analytics, then closes the UserInfoEditActivity it was built with.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

public final class UserInfoEditSuccessAction extends Lambda implements Function1 {
    public final UserInfoEditActivity this$0;

    public UserInfoEditSuccessAction(UserInfoEditActivity userInfoEditActivity) {
        super(1);
        this.this$0 = userInfoEditActivity;
    }

    public final void onSubmitSuccess(ActionResponse actionResponse) {
        Intrinsics.checkNotNullParameter(actionResponse, "it");
        Analytics.getInstance().trackEvent("infoedit_submit_succeed");
        this.this$0.finish();
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to ActionResponse, and Unit is returned because the callback yields
        // nothing.
        onSubmitSuccess((ActionResponse) o);
        return Unit.INSTANCE;
    }
}
