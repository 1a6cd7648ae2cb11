/*
 * RxJava subscribe hook that ignores the Disposable. It passes the view model's user-info LiveData
 * to MatchViewModel.callShowLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.match.MatchViewModel;

public final class MatchResultConsumer<T> implements Consumer<Disposable> {
    public final MatchViewModel viewModel;

    public MatchResultConsumer(MatchViewModel matchViewModel) {
        this.viewModel = matchViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        MatchViewModel.callShowLoading(this.viewModel, this.viewModel.getUserInfoLiveData());
    }
}
