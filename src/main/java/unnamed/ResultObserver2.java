/*
 * Consumer that takes an action response and posts it as success to the comments view model's
 * LiveData through the static access$postSuccess helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultObserver2<T> implements Consumer<ActionResponse> {
    public final CommentsViewModel commentsViewModel;

    @Override
    public final void accept(ActionResponse response) {
        // The LiveData is fetched at each call, so the post targets the view model's current
        // instance.
        MutableLiveData<Resource2<ActionResponse>> liveData = this.commentsViewModel.getLiveData();
        Intrinsics.checkNotNullExpressionValue(response, "it");
        CommentsViewModel.access$postSuccess(this.commentsViewModel, liveData, response);
    }

    public ResultObserver2(CommentsViewModel commentsViewModel) {
        this.commentsViewModel = commentsViewModel;
    }
}
