/*
 * A Consumer of the subscription's Disposable that posts a loading state into one LiveData through
 * the view model's postLoading.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

/**
 * Posts loading into the account deletion's LiveData as soon as its request is subscribed.
 */
public final class LoadingConsumer<T> implements Consumer<Disposable> {
    public final BaseViewModel3 viewModel;
    public final MutableLiveData liveData;

    public LoadingConsumer(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        // The LiveData is fetched once, at construction, and every later call posts into that same
        // object.
        this.liveData = viewModel.getDeleteAccountLiveData();
    }

    @Override
    public final void accept(Disposable disposable) {
        this.viewModel.postLoading(this.liveData);
    }
}
