/*
 * Consumer for the Disposable given on subscribe that ignores it and sets the view model's user
 * video list LiveData to its empty state through setLiveEmpty.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.UserHomePageViewModel;

public final class ViewModelRefreshConsumer2<T> implements Consumer<Disposable> {
    public final UserHomePageViewModel viewModel;

    public ViewModelRefreshConsumer2(UserHomePageViewModel userHomePageViewModel) {
        this.viewModel = userHomePageViewModel;
    }

    @Override
    public final void accept(Disposable it) {
        UserHomePageViewModel.setLiveEmpty(this.viewModel, this.viewModel.getUserVideoListLiveData());
    }
}
