/*
 * When accept is given a Disposable, it ignores it and has the held view model post a loading
 * state to its message live data.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.MessageViewModel;
import io.reactivex.disposables.Disposable;

public final class MessageLoadingConsumer<T> implements Consumer<Disposable> {
    public final MessageViewModel viewModel;

    public MessageLoadingConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        viewModel.postLoading(viewModel.getMessageLiveData());
    }
}
