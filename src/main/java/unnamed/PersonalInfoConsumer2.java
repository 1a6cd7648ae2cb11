/*
 * Receives a personal-info response and posts it as a success to the user-info live data of the
 * view model that the constructor stores.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;

public final class PersonalInfoConsumer2<T>
  implements Consumer<PersonalInfoResponse>
{
  public final UploadViewModel uploadViewModel;

  @Override
  public final void accept(PersonalInfoResponse it)
  {
    UploadViewModel viewModel = uploadViewModel;
    MutableLiveData<Resource2<PersonalInfoResponse>> localMutableLiveData = viewModel.getUserInfoLiveData();
    // Throws with the label "it" when the response is null, before anything is posted.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    viewModel.postSuccess(localMutableLiveData, it);
  }

  public PersonalInfoConsumer2(UploadViewModel uploadViewModel)
  {
    this.uploadViewModel = uploadViewModel;
  }
}
