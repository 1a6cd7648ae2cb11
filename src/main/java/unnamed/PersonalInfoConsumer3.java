/*
 * Consumer that posts each received PersonalInfoResponse into the view model's user info LiveData
 * through the view model's static posting helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.main.MainViewModel;

public final class PersonalInfoConsumer3<T> implements Consumer<PersonalInfoResponse> {

    public final MainViewModel viewModel;

    public PersonalInfoConsumer3(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(PersonalInfoResponse it) {
        MainViewModel context = this.viewModel;
        // The target is looked up on every call rather than cached, so it follows whatever
        // LiveData the view model returns at that moment.
        MutableLiveData<Resource2<PersonalInfoResponse>> target = context.getUserInfoLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        MainViewModel.postLiveDataValueStatic(context, target, it);
    }
}
