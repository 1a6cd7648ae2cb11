/*
 * Forwards each banner-list response it receives to the home view model, which posts it into its
 * banner LiveData through the static access$postValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ListBannerResponse;

public final class BannerResponseAcceptor<T> implements Consumer<ListBannerResponse> {
    public final HomeListViewModel viewModel;

    public BannerResponseAcceptor(HomeListViewModel homeListViewModel) {
        this.viewModel = homeListViewModel;
    }

    @Override
    public final void accept(ListBannerResponse listBannerResponse) {
        HomeListViewModel homeListViewModel = this.viewModel;
        MutableLiveData<Resource2<ListBannerResponse>> bannerLiveData = homeListViewModel.getBannerLiveData();
        // The helper receives the target LiveData as an argument, so this consumer decides which
        // stream the response lands in.
        HomeListViewModel.access$postValue(homeListViewModel, bannerLiveData, listBannerResponse);
    }
}
