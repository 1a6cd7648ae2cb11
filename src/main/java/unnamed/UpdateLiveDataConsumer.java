/*
 * Rx consumer that posts each ActionResponse it receives as a success on the upload view model's
 * update-info LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class UpdateLiveDataConsumer<T> implements Consumer<ActionResponse> {
    public final UploadViewModel uploadViewModel;

    @Override
    public final void accept(ActionResponse it) {
        UploadViewModel viewModel = this.uploadViewModel;
        MutableLiveData<Resource2<ActionResponse>> data = viewModel.getUpdateInfoLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.postSuccess(data, it);
    }

    public UpdateLiveDataConsumer(UploadViewModel viewModel) {
        this.uploadViewModel = viewModel;
    }
}
