/*
 * Consumer that hands each MobikwikResponse it receives to the view model. The view model posts it
 * unchanged as the value of its Mobikwik LiveData.
 */
package unnamed;

import com.obnotro.pure.model.response.MobikwikResponse;

public final class MobikwikResponseObserver<T> implements Consumer<MobikwikResponse> {

    public final GooglePayViewModel viewModel;

    public MobikwikResponseObserver(GooglePayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MobikwikResponse it) {
        GooglePayViewModel.postLiveValue(viewModel,viewModel.getMobikwikLiveData(),it);
    }
}
