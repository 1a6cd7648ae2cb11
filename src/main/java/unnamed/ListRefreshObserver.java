/*
 * Consumer that receives a Disposable and ignores it. Each call posts to the view model's contact
 * LiveData through postLiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ListRefreshObserver<T> implements Consumer<Disposable> {

    public final GooglePayViewModel viewModel;

    public ListRefreshObserver(GooglePayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        GooglePayViewModel.postLiveData(viewModel,viewModel.getContactLiveData());
    }
}
