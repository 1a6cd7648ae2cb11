/*
 * Takes a private banner response and posts it into the user home view model's private banner
 * holder through the static setLiveValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PrivateBannerResponse;
import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class UserHomeBannerConsumer<T> implements Consumer<PrivateBannerResponse> {
    public final UserHomePageViewModel viewModel;

    @Override
    public final void accept(PrivateBannerResponse privateBannerResponse) {
        UserHomePageViewModel userHomePageViewModel = this.viewModel;
        MutableLiveData<Resource2<PrivateBannerResponse>> privateBannerLiveData = userHomePageViewModel.getPrivateBannerLiveData();
        // A null response throws here, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(privateBannerResponse, "it");
        UserHomePageViewModel.setLiveValue(userHomePageViewModel, privateBannerLiveData, privateBannerResponse);
    }

    public UserHomeBannerConsumer(UserHomePageViewModel userHomePageViewModel) {
        this.viewModel = userHomePageViewModel;
    }
}
