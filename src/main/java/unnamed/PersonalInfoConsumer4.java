/*
 * Consumer that writes each received personal-info response into the view model's personal-info
 * live data through setLiveValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.me.MeViewModel;

public final class PersonalInfoConsumer4<T> implements Consumer<PersonalInfoResponse> {
    public final MeViewModel viewModel;

    public PersonalInfoConsumer4(MeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PersonalInfoResponse it) {
        MeViewModel meViewModel = viewModel;
        MutableLiveData<Resource2<PersonalInfoResponse>> personalInfoLiveData = meViewModel.getPersonalInfoData();
        // A null response throws here, after the live data is fetched but before anything is set.
        Intrinsics.checkNotNullParameter(it, "it");
        MeViewModel.setLiveValue(meViewModel, personalInfoLiveData, it);
    }
}
