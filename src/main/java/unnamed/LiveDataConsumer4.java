/*
 * On subscribe, RxJava passes the Disposable here; it is ignored, and the view model's live data
 * is posted through OfficialListViewModel.postLiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataConsumer4<T> implements Consumer<Disposable> {

    @Override
    public final void accept(Disposable it) {
        OfficialListViewModel viewModel = this.viewModel;
        OfficialListViewModel.postLiveData(viewModel, viewModel.getLiveData());
    }

    public LiveDataConsumer4(OfficialListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final OfficialListViewModel viewModel;
}
