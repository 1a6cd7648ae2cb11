/*
 * Passes each ActionResponse it receives to the upload view model, which posts it into the
 * LiveData that getAddLiveData returns.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataAcceptor<T> implements Consumer<ActionResponse> {
    public final UploadViewModel2 viewModel;

    public LiveDataAcceptor(UploadViewModel2 uploadViewModel2) {
        this.viewModel = uploadViewModel2;
    }

    @Override
    public final void accept(ActionResponse actionResponse) {
        UploadViewModel2 uploadViewModel2 = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> liveData = uploadViewModel2.getAddLiveData();
        // The response is handed over unchanged, and the view model's static helper does the
        // posting.
        UploadViewModel2.access$postValue(uploadViewModel2, liveData, actionResponse);
    }
}
