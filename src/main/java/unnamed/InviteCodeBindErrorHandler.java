/*
 * Callback for a failed invite-code bind: invoke casts its argument to Resource2 and passes it,
 * with the captured activity, to the activity's static handleBindError, then records an analytics
 * event named after the error code.
 */
package unnamed;

import kotlin.Unit;

import kotlin.Unit;
import com.obnotro.pure.mvvm.invite.InviteCodeActivity;
import kotlin.jvm.internal.Lambda;

public final class InviteCodeBindErrorHandler extends Lambda implements Function1 {

    public final InviteCodeActivity activity;

    public InviteCodeBindErrorHandler(InviteCodeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onBindError(Resource2<ActionResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        InviteCodeActivity.handleBindError(this.activity, it);
        // For example, error code 3 is tracked as bind_invite_code_failed_3.
        Analytics.getInstance().trackEvent("bind_invite_code_failed_" + it.getErrorCode());
    }

    @Override
    public Object invoke(Object it) {
        onBindError((Resource2) it);
        return Unit.INSTANCE;
    }
}
