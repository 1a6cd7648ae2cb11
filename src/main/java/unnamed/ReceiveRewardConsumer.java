/*
 * Takes the reward-claim response and hands it on as it is, through DailyRewardViewModel's static
 * postLiveDataValue, to the task LiveData; the view model is the only state kept.
 */
package unnamed;

/**
 * Posts the answer of a reward claim to DailyRewardViewModel's task LiveData.
 */
public final class ReceiveRewardConsumer<T> implements Consumer<ActionResponse> {
    public final DailyRewardViewModel viewModel;

    public ReceiveRewardConsumer(DailyRewardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ActionResponse it) {
        DailyRewardViewModel.postLiveDataValue(this.viewModel, this.viewModel.getTaskLiveData(), it);
    }
}
