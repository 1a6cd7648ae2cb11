/*
 * Passes each action response emitted by a stream into the invite view model's bind LiveData,
 * using the view model's static postLiveDataValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ItemConsumer<T> implements Consumer<ActionResponse> {
    /**
     * View model that owns the bind LiveData and the posting helper.
     */
    public final InviteViewModel viewModel;
    
    public ItemConsumer(InviteViewModel inviteViewModel) {
        this.viewModel = inviteViewModel;
    }
    
    @Override
    public final void accept(ActionResponse actionResponse) {
        InviteViewModel inviteViewModel = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> bindLiveData = inviteViewModel.getBindLiveData();
        Intrinsics.checkNotNullExpressionValue(actionResponse, "it");
        InviteViewModel.postLiveDataValue(inviteViewModel, bindLiveData, actionResponse);
    }
}
