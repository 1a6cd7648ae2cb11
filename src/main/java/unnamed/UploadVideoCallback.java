/*
 * One-argument lambda run on a video upload response. It toasts the response message whatever the
 * outcome, hides the activity's loading indicator, then has the view model fetch the user list
 * again with true and the page's user id. invoke casts its argument to Resource2 and returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class UploadVideoCallback extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    final public void handleUploadResponse(final Resource2<UploadVideoResponse> result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        ToastUtil.showToast(result.getMessage());
        UserHomePageActivity.access$showLoading(activity, false);
        UserHomePageActivity.getViewModel(activity).fetchUserList(true, UserHomePageActivity.getUserId( activity));
    }

    @Override
    public Object invoke(Object object) {
        handleUploadResponse((Resource2) object);
        return VoidResult.INSTANCE;
    }

    public UploadVideoCallback(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.activity = userHomePageActivity;
    }
}
