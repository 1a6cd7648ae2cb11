package unnamed;

import com.obnotro.pure.mvvm.msg.MessageViewModel;

public final class MessageLoadingConsumer<T> implements lIIIIIIIIIIlI<llllIIlIIIIIlI> {
    public final MessageViewModel viewModel;

    public MessageLoadingConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable is unused; each subscription just triggers observing the message LiveData.
     */
    @Override
    public final void accept(llllIIlIIIIIlI disposable) {
        MessageViewModel.observeLiveData(viewModel, viewModel.getMessageLiveData());
    }
}
