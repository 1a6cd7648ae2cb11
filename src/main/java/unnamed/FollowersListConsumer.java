/*
 * Consumer for an ActionResponse that posts it as a success into the FollowersListViewModel's
 * follow LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.mvvm.followers.FollowersListViewModel;

public final class FollowersListConsumer<T> implements Consumer<ActionResponse> {
    public final FollowersListViewModel viewModel;

    @Override
    public final void accept(ActionResponse actionResponse) {
        FollowersListViewModel followersListViewModel = this.viewModel;
        MutableLiveData<Resource2<ActionResponse>> followLiveData = followersListViewModel.getFollowLiveData();
        // The static access$postSuccess helper does the posting, given the view model, that
        // LiveData and the response.
        FollowersListViewModel.access$postSuccess(followersListViewModel, followLiveData, actionResponse);
    }

    public FollowersListConsumer(FollowersListViewModel followersListViewModel) {
        this.viewModel = followersListViewModel;
    }
}
