/*
 * A Consumer of the Disposable given at subscription. Without touching the disposable, each call
 * has FollowersListViewModel post loading into the followers list LiveData, so progress can show
 * before any page arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.followers.FollowersListViewModel;

/**
 * Posts the loading state of the followers list request when it starts.
 */
public final class LoadFollowersObserver<T> implements Consumer<Disposable> {
    public final FollowersListViewModel viewModel;

    public LoadFollowersObserver(FollowersListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        FollowersListViewModel.access$postLoading(this.viewModel, this.viewModel.getFollowersListLiveData());
    }
}
