/*
 * One-argument lambda for follow-action responses. Error code 102 shows the follow-limit dialog on
 * the fragment's activity with the fragment's limit message, while every other code goes to the
 * fragment's general error handler. invoke casts its argument to Resource2 and returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ErrorHandlingCallback extends Lambda implements Function1 {
    public final FollowersFragment fragment;

    final public void handleResponse(final Resource2<ActionResponse> resource) {
        Intrinsics.checkParameterIsNotNull(resource, "it");
        if (resource.getErrorCode() == 102) {
            DialogHelper.showFollowLimitDialog(fragment.getActivity(), FollowersFragment.access$getFollowLimitMessage(fragment));
        } else {
            FollowersFragment.access$handleError(fragment, resource);
        }
    }

    @Override
    public Object invoke(Object object) {
        handleResponse((Resource2) object);
        return VoidResult.INSTANCE;
    }

    public ErrorHandlingCallback(FollowersFragment followersFragment) {
        super(1);
        this.fragment = followersFragment;
    }
}
