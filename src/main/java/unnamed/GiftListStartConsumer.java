/*
 * Called with the subscription's Disposable, which it ignores; its only work is to pass the view
 * model and that model's gift list LiveData to UserHomePageViewModel.setLiveEmpty.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * Posts the loading state of the gift list request when it starts.
 */
public final class GiftListStartConsumer<T> implements Consumer<Disposable> {
    public final UserHomePageViewModel viewModel;

    public GiftListStartConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserHomePageViewModel.setLiveEmpty(this.viewModel, this.viewModel.getGiftListLiveData());
    }
}
