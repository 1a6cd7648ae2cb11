/*
 * Consumer that takes an invite-history response and hands it to the view model's static post
 * helper, together with the view model's LiveData, so observers receive the result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.InviteHistoryResponse;

public final class InviteHistoryConsumer<T> implements Consumer<InviteHistoryResponse> {
    public final InviteViewModel inviteViewModel;

    @Override
    public final void accept(InviteHistoryResponse response) {
        // The LiveData is read at each call, so the post goes to whatever instance the view model
        // holds at that moment.
        MutableLiveData<Resource2<InviteHistoryResponse>> liveData = this.inviteViewModel.getLiveData();
        Intrinsics.IllIlIIlIIll(response, "it");
        InviteViewModel.postLiveDataValue(this.inviteViewModel, liveData, response);
    }

    public InviteHistoryConsumer(InviteViewModel inviteViewModel) {
        this.inviteViewModel = inviteViewModel;
    }
}
