/*
 * RxJava consumer that receives a Disposable, ignores it, and calls
 * RankViewModel.accessPostLoading with the view model and its sendHi live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.rank.RankViewModel;

public final class RankLoadConsumer<T> implements Consumer<Disposable> {

    public final RankViewModel viewModel;

    public RankLoadConsumer(RankViewModel rankViewModel) {
        this.viewModel = rankViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        RankViewModel.accessPostLoading(this.viewModel, this.viewModel.getSendHiLiveData());
    }
}
