/*
 * Success consumer of the unlock request: it hands the ActionResponse to the static
 * BannerViewModel.postLiveDataValue, together with the view model and that view model's own
 * LiveData.
 */
package unnamed;

/**
 * Posts the unlock answer into the banner view model's unlock live data.
 */
public final class UnlockSuccessConsumer<T> implements Consumer<ActionResponse> {
    public final BannerViewModel viewModel;

    public UnlockSuccessConsumer(BannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        BannerViewModel.postLiveDataValue(this.viewModel, this.viewModel.getLiveData(), it);
    }
}
