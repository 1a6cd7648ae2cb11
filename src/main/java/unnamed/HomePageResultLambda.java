/*
 * Callback run with an ActionResponse on the user home page: invoke casts its argument and calls
 * onResult, which reloads the user list and the user info for the page's user id, then shows a
 * toast from a string resource; invoke returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class HomePageResultLambda extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    public final void onResult(ActionResponse it) {
        // Throws before any fetch starts if the response is null.
        Intrinsics.checkNotNullParameter(it, "it");
        UserHomePageActivity.getViewModel(this.activity).fetchUserList(true, UserHomePageActivity.getUserId(this.activity));
        UserHomePageActivity.getViewModel(this.activity).fetchUserInfo(UserHomePageActivity.getUserId(this.activity));
        ToastUtil.showToast(this.activity.getString(2131820783));
    }

    @Override
    public Object invoke(Object var1) {
        this.onResult((ActionResponse)var1);
        return VoidResult.INSTANCE;
    }

    public HomePageResultLambda(UserHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }
}
