/*
 * Consumer that ignores the Disposable it receives and calls the followers list view model's
 * postLoading accessor with its unfollow live data, once per call.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.followers.FollowersListViewModel;

public final class FollowersObserver2<T> implements Consumer<Disposable> {
    public final FollowersListViewModel viewModel;

    @Override
    final public void accept(final Disposable it) {
        FollowersListViewModel followersListViewModel = viewModel;
        FollowersListViewModel.access$postLoading(followersListViewModel, followersListViewModel.getUnFollowLiveData());
    }


    public FollowersObserver2(FollowersListViewModel followersListViewModel) {
        this.viewModel = followersListViewModel;
    }
}
