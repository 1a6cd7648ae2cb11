/*
 * Receives a user-info response and posts it as a success to the user-info live data of the match
 * view model that the constructor stores.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.match.MatchViewModel;

public final class UserInfoConsumer3<T>
  implements Consumer<UserInfoResponse>
{
  public final MatchViewModel matchViewModel;

  @Override
  public final void accept(UserInfoResponse it)
  {
    MatchViewModel viewModel = matchViewModel;
    MutableLiveData<Resource2<UserInfoResponse>> localMutableLiveData = viewModel.getUserInfoLiveData();
    // Throws with the label "it" when the response is null, so no null value is ever posted.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    MatchViewModel.callPostSuccess(viewModel, localMutableLiveData, it);
  }

  public UserInfoConsumer3(MatchViewModel matchViewModel)
  {
    this.matchViewModel = matchViewModel;
  }
}
