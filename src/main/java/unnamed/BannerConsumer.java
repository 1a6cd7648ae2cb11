/*
 * Passes each banner list response emitted by an RxJava stream into the banner LiveData of the
 * view model it was built with, using the view model's static postLiveValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ListBannerResponse;

public final class BannerConsumer<T> implements io.reactivex.functions.Consumer<ListBannerResponse> {
    /**
     * Target view model; it owns both the banner LiveData and the posting helper.
     */
    public final GooglePayViewModel viewModel;
    
    public BannerConsumer(GooglePayViewModel googlePayViewModel) {
        this.viewModel = googlePayViewModel;
    }
    
    @Override
    public final void accept(ListBannerResponse listBannerResponse) {
        GooglePayViewModel googlePayViewModel = this.viewModel;
        MutableLiveData<Resource2<ListBannerResponse>> bannerLiveData = googlePayViewModel.getBannerLiveData();
        Intrinsics.checkNotNullExpressionValue(listBannerResponse, "it");
        GooglePayViewModel.postLiveValue(googlePayViewModel, bannerLiveData, listBannerResponse);
    }
}
