/*
 * Subscribe hook of the user home page's follow request: it passes getFollowLiveData to
 * UserHomePageViewModel's static setLiveEmpty as soon as the request is subscribed, before any
 * answer arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * Posts the loading state of the follow request when it starts.
 */
public final class FollowStartConsumer<T> implements Consumer<Disposable> {
    public final UserHomePageViewModel viewModel;

    public FollowStartConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserHomePageViewModel.setLiveEmpty(this.viewModel, this.viewModel.getFollowLiveData());
    }
}
