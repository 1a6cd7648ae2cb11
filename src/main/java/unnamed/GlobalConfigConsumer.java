/*
 * Receives a fetched global configuration and publishes it, wrapped as a success result, on the
 * login view model's live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GlobalConfigResponse;

public final class GlobalConfigConsumer<T> implements Consumer<GlobalConfigResponse> {

    public final LoginViewModel viewModel;

    @Override
    public final void accept(GlobalConfigResponse response) {
        LoginViewModel model = viewModel;
        MutableLiveData<ApiResult<GlobalConfigResponse>> liveData = model.getGlobalConfigLiveData();
        Intrinsics.checkNotNullExpressionValue(response, "it");
        // postValue allows this to run off the main thread; observers receive the value later on
        // the main thread.
        liveData.postValue(ApiResult.Companion.success(response));
    }

    public GlobalConfigConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
