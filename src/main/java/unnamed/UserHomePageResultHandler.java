/*
 * A one-argument Kotlin function object that receives the Resource2 result of an action on
 * UserHomePageActivity and sends it either to the follow-limit dialog or to the activity's
 * handleError, based on its error code.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class UserHomePageResultHandler extends Lambda implements Function1 {
    public final UserHomePageActivity homeActivity;

    public final void handleResult(final Resource2<ActionResponse> resource) {
        // A null resource throws here, before either branch runs.
        Intrinsics.checkNotNullParameter(resource, "it");
        // Error code 102 (the follow limit) opens the follow-limit dialog for this page's user.
        // Every other resource, whatever its status, goes to handleError.
        if (resource.getErrorCode() == 102) {
            UserHomePageActivity activity = homeActivity;
            DialogHelper.showFollowLimitDialog(activity, UserHomePageActivity.getUserId(activity));
        } else {
            UserHomePageActivity homePageActivity = homeActivity;
            UserHomePageActivity.handleError(homePageActivity, resource);
        }
    }

    @Override
    public Object invoke(Object object) {
        // An unchecked cast. An argument that is not a Resource2 throws ClassCastException, and a
        // successful call returns Unit.
        handleResult((Resource2<ActionResponse>) object);
        return Unit.INSTANCE;
    }

    public UserHomePageResultHandler(UserHomePageActivity activity) {
        super(1);
        homeActivity = activity;
    }
}
