/*
 * Acts on a Disposable at subscription time: when built with refresh set to true, it has the view
 * model post a value into its live data; otherwise it does nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataRefreshConsumer2<T> implements Consumer<Disposable> {
    public final StatementViewModel viewModel;
    public final boolean refresh;

    public LiveDataRefreshConsumer2(StatementViewModel statementViewModel, boolean refresh) {
        this.viewModel = statementViewModel;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable subscription) {
        if (this.refresh) {
            // The Disposable argument is not used. The only effect is the post.
            StatementViewModel.postLiveDataValue(this.viewModel, this.viewModel.getLiveData());
        }
    }
}
