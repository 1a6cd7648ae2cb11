package unnamed;

public final class RefreshConsumer3<T> implements ValueConsumer<SubscriptionHandle> {
    public final GooglePayViewModel this$0;

    public RefreshConsumer3(GooglePayViewModel googlePayViewModel) {
        this.this$0 = googlePayViewModel;
    }

    @Override
    public final void accept(SubscriptionHandle subscription) {
        GooglePayViewModel googlePayViewModel = this.this$0;
        GooglePayViewModel.postLiveData(googlePayViewModel, googlePayViewModel.getDiamondGPStoreLiveData());
    }
}
