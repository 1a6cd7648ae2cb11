/*
 * On each accept, ignores the given Disposable and posts the view model's pay-result LiveData
 * through MainViewModel's static helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.main.MainViewModel;

public final class MainStateConsumer<T> implements Consumer<Disposable> {
    public final MainViewModel viewModel;

    public MainStateConsumer(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        MainViewModel.postLiveDataStatic(this.viewModel, this.viewModel.getPayResultLiveData());
    }
}
