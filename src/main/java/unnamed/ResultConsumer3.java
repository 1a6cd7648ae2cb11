package unnamed;

import io.reactivex.disposables.Disposable;

public final class ResultConsumer3<T> implements Consumer<Disposable> {
    public final SettingsViewModel viewModel;

    public ResultConsumer3(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Disposable subscription) {
        // Loading is posted as soon as the request is subscribed.
        SettingsViewModel.postLoadingFrom(this.viewModel, this.viewModel.getLogoutLiveData());
    }
}
