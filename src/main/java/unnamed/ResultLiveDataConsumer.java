/*
 * Consumer that takes an ActionResponse and posts it as a success into the settings view model's
 * logout LiveData through SettingsViewModel.postSuccessFrom.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultLiveDataConsumer<T> implements Consumer<ActionResponse> {
    public final SettingsViewModel viewModel;

    public ResultLiveDataConsumer(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        SettingsViewModel settingsViewModel = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> liveData = settingsViewModel.getLogoutLiveData();
        // A null response throws here, so no success is posted with null data.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        SettingsViewModel.postSuccessFrom(settingsViewModel, liveData, it);
    }
}
