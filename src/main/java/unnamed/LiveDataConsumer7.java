package unnamed;

public final class LiveDataConsumer7<T> implements Consumer<Subscription> {
    public final HostIncomeViewModel owner;

    public LiveDataConsumer7(HostIncomeViewModel hostIncomeViewModel) {
        this.owner = hostIncomeViewModel;
    }

    @Override
    public final void accept(Subscription subscription) {
        HostIncomeViewModel hostIncomeViewModel = this.owner;
        HostIncomeViewModel.dispatchLoading(hostIncomeViewModel, hostIncomeViewModel.getLiveData());
    }
}
