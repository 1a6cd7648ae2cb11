/*
 * Consumer that posts each ActionResponse it receives as a success to the view model's unfollow
 * LiveData through access$postSuccess. checkNotNullExpressionValue throws if the response is null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.mvvm.followers.FollowersListViewModel;

/**
 * 关注响应回调
 */
public final class FollowersObserver<T> implements Consumer<ActionResponse> {
    public final FollowersListViewModel viewModel;

    public FollowersObserver(FollowersListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse t) {
        FollowersListViewModel viewModel = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> unfollowLiveData = viewModel.getUnFollowLiveData();
        Intrinsics.checkNotNullExpressionValue(t, "t");
        FollowersListViewModel.access$postSuccess(viewModel, unfollowLiveData, t);
    }
}
