/*
 * Consumer that takes each ActionResponse and posts it as a success into the SettingsViewModel's
 * accept-host LiveData through the static postSuccessFrom helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class DataConsumer<T> implements Consumer<ActionResponse> {
    public final SettingsViewModel viewModel;

    public DataConsumer(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        SettingsViewModel model = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> data = this.viewModel.getAcceptHostLiveData();
        // A null response fails here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        SettingsViewModel.postSuccessFrom(model, data, it);
    }
}
