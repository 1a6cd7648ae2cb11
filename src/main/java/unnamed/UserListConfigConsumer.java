/*
 * Receives a user list config response and posts it to the HomeListViewModel's user-list-config
 * LiveData through the view model's access$postValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListConfigResponse;

public final class UserListConfigConsumer<T> implements Consumer<UserListConfigResponse> {
    public final HomeListViewModel this$0;

    public UserListConfigConsumer(HomeListViewModel homeListViewModel) {
        this.this$0 = homeListViewModel;
    }

    @Override
    public final void accept(UserListConfigResponse userListConfigResponse) {
        HomeListViewModel homeListViewModel = this.this$0;
        MutableLiveData<Resource2<UserListConfigResponse>> liveData = homeListViewModel.getUserListConfigLiveData();
        // The view model's helper, not this class, wraps the raw response for the LiveData.
        HomeListViewModel.access$postValue(homeListViewModel, liveData, userListConfigResponse);
    }
}
