package unnamed;

public final class StateChangeConsumer<T> implements Consumer<Subscription> {
    public final UploadViewModel2 viewModel;

    public StateChangeConsumer(UploadViewModel2 uploadViewModel) {
        this.viewModel = uploadViewModel;
    }

    /**
     * Runs when a subscription starts and clears the quick-reply live data.
     */
    @Override
    public final void accept(Subscription subscription) {
        UploadViewModel2.clearLiveData(this.viewModel, this.viewModel.getQuickReplyLiveData());
    }
}
