/*
 * When given a Disposable, posts a loading state to the view model's delete-message LiveData; the
 * Disposable argument itself is never used.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.MessageViewModel;
import io.reactivex.disposables.Disposable;

public final class DeleteMsgConsumer<T> implements Consumer<Disposable> {

    public final MessageViewModel viewModel;

    public DeleteMsgConsumer(MessageViewModel messageViewModel) {
        this.viewModel = messageViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.viewModel.postLoading(this.viewModel.getDeleteMsgLiveData());
    }
}
