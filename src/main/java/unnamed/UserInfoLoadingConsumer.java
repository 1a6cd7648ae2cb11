/*
 * Subscription consumer for the user-info request. When the request is subscribed, it posts a
 * start state to the UploadViewModel's user-info LiveData before any result arrives. The
 * Disposable it receives goes unused.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/** Posts loading on the upload view model's user info as soon as its request is subscribed. */
public final class UserInfoLoadingConsumer<T> implements Consumer<Disposable> {
    public final UploadViewModel viewModel;

    public UserInfoLoadingConsumer(UploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UploadViewModel.postStart(viewModel, viewModel.getUserInfoLiveData());
    }
}
