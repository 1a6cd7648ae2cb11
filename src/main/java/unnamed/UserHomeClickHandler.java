/*
 * A one-argument click function for the user home page: on a tap it shows the upgrade dialog
 * unless AppState reports female or the captured response's status is 0. invoke(Object) casts its
 * argument to View, runs that check and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class UserHomeClickHandler extends Lambda implements Function1 {
    public final UserHomePageActivity this$0;
    public final UserInfoResponse $response;

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        UserInfoResponse userInfoResponse = this.$response;
        // Either condition blocks the dialog; the view itself is null-checked but never read.
        if (AppState.INSTANCE.isFemale() || userInfoResponse.status == 0) {
            return;
        }
        UserHomePageActivity.invokeShowUpgradeDialog(this.this$0);
    }

    public UserHomeClickHandler(UserHomePageActivity userHomePageActivity, UserInfoResponse userInfoResponse) {
        super(1);
        this.this$0 = userHomePageActivity;
        this.$response = userInfoResponse;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
