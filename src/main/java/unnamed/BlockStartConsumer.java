/*
 * Ignores the Disposable it is handed and only marks the view model's block LiveData, through the
 * view model's static setLiveEmpty, before any answer arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

/**
 * Posts the loading state of the block request when it starts.
 */
public final class BlockStartConsumer<T> implements Consumer<Disposable> {
    public final UserHomePageViewModel viewModel;

    public BlockStartConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserHomePageViewModel.setLiveEmpty(this.viewModel, this.viewModel.getBlockLiveData());
    }
}
