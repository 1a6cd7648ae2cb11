/*
 * Ignores the Disposable it receives and passes the view model, with its own LiveData, to
 * InviteViewModel.postLiveData once per subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * On subscribe of an invite history request, posts loading to InviteViewModel's history LiveData.
 */
public final class InviteHistorySubscribeConsumer<T> implements Consumer<Disposable> {
    public final InviteViewModel viewModel;

    public InviteHistorySubscribeConsumer(InviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        InviteViewModel.postLiveData(this.viewModel, this.viewModel.getLiveData());
    }
}
