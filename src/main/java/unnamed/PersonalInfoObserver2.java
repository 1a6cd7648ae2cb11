/*
 * Success consumer for a personal-info request. It posts each response through
 * PremiumMemberViewModel.postLiveDataValue into that view model's personal-info LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PersonalInfoObserver2<T> implements Consumer<PersonalInfoResponse> {
    public final PremiumMemberViewModel viewModel;

    public PersonalInfoObserver2(PremiumMemberViewModel premiumMemberViewModel) {
        viewModel = premiumMemberViewModel;
    }

    @Override
    public final void accept(PersonalInfoResponse personalInfoResponse) {
        PremiumMemberViewModel premiumMemberViewModel = this.viewModel;
        // The holder is fetched from the view model on every call, not cached in this consumer.
        MutableLiveData<Resource2<PersonalInfoResponse>> personalInfoLiveData = premiumMemberViewModel.getPersonalInfoLiveData();
        Intrinsics.checkNotNullExpressionValue(personalInfoResponse, "it");
        PremiumMemberViewModel.postLiveDataValue(premiumMemberViewModel, personalInfoLiveData, personalInfoResponse);
    }
}
