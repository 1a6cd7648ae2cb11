package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

/**
 * Posts loading into a view model's LiveData as soon as its request is subscribed: the account
 * deletion's in settings, the list's in the block list.
 */
public final class LoadingConsumer<T> implements Consumer<Disposable> {
    public final BaseViewModel3 viewModel;
    public final MutableLiveData liveData;

    public LoadingConsumer(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getDeleteAccountLiveData();
    }

    public LoadingConsumer(BlockListViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getLiveData();
    }

    @Override
    public final void accept(Disposable disposable) {
        this.viewModel.postLoading(this.liveData);
    }
}
