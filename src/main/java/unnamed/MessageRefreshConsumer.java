/*
 * A subscription hook: when a Disposable arrives, the view model's message LiveData is marked
 * loading. The disposable itself is unused, and T plays no part.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.MessageViewModel;
import io.reactivex.disposables.Disposable;

public final class MessageRefreshConsumer<T> implements Consumer<Disposable> {

    public final MessageViewModel viewModel;

    public MessageRefreshConsumer(MessageViewModel messageViewModel) {
        this.viewModel = messageViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        MessageViewModel messageViewModel = this.viewModel;
        messageViewModel.postLoading(messageViewModel.getMessageLiveData());
    }
}
