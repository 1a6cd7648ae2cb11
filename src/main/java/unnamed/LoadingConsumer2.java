/*
 * A Consumer of the subscription's Disposable. Each call posts loading through SettingsViewModel's
 * static postLoadingFrom into whatever getAcceptHostLiveData returns at that moment.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Posts loading into the accept-calls switch's LiveData as soon as its request is subscribed.
 */
public final class LoadingConsumer2<T> implements Consumer<Disposable> {
    public final SettingsViewModel viewModel;

    public LoadingConsumer2(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        SettingsViewModel.postLoadingFrom(this.viewModel, this.viewModel.getAcceptHostLiveData());
    }
}
