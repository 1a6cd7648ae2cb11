package unnamed;

public final class ResultConsumer3<T> implements Consumer<Subscription> {
    public final SettingsViewModel viewModel;

    public ResultConsumer3(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Subscription subscription) {
        // Success is posted as soon as the subscription is received, not when a result arrives.
        SettingsViewModel.postSuccess(this.viewModel, this.viewModel.getLogoutLiveData());
    }
}
