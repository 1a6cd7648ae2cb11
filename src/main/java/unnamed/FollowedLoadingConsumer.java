/*
 * Subscribe hook of the followed list request: it posts the loading state to getLiveData through
 * FollowedListViewModel's static accessPostLoading, the same LiveData that FollowedListConsumer
 * later fills with pages.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.main.followings.FollowedListViewModel;

/**
 * Posts the loading state when the request starts.
 */
public final class FollowedLoadingConsumer<T> implements Consumer<Disposable> {
    public final FollowedListViewModel viewModel;

    public FollowedLoadingConsumer(FollowedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        FollowedListViewModel.accessPostLoading(this.viewModel, this.viewModel.getLiveData());
    }
}
