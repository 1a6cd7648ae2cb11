/*
 * Acts as the subscribe hook of an Rx chain and posts loading through RankViewModel's accessor.
 */
package unnamed;

import com.obnotro.pure.mvvm.rank.RankViewModel;

import io.reactivex.disposables.Disposable;

/**
 * On subscribe of the anonymous toggle, posts loading to RankViewModel's anonymous LiveData.
 */
public final class AnonymousSubscribeConsumer<T> implements Consumer<Disposable> {
    public final RankViewModel viewModel;

    public AnonymousSubscribeConsumer(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        // This runs on subscription, before any item or error, so observers of that LiveData see
        // loading ahead of the result.
        RankViewModel.accessPostLoading(this.viewModel, this.viewModel.getAnonymousLiveData());
    }
}
