/*
 * Success callback for a private banner request: it posts the received response as a success
 * resource into the upload view model's private banner live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PrivateBannerResponse;

public final class PrivateBannerConsumer<T> implements Consumer<PrivateBannerResponse> {
    public final UploadViewModel viewModel;

    public PrivateBannerConsumer(UploadViewModel uploadViewModel) {
        this.viewModel = uploadViewModel;
    }

    @Override
    public final void accept(PrivateBannerResponse it) {
        MutableLiveData<Resource2<PrivateBannerResponse>> liveData = this.viewModel.getPrivateBannerLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // postSuccess receives both the target live data and the value, so the view model decides
        // how the response is wrapped and posted.
        this.viewModel.postSuccess(liveData, it);
    }
}
