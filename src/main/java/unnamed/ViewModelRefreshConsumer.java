/*
 * Consumer that ignores the Disposable it receives and has DailyRewardViewModel post its default
 * value to the task live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ViewModelRefreshConsumer<T> implements Consumer<Disposable>
{
    public final DailyRewardViewModel viewModel;
    
    public ViewModelRefreshConsumer(DailyRewardViewModel viewModel)
	{
		this.viewModel = viewModel;
    }
	
    @Override
    public final void accept(Disposable disposable) {
        DailyRewardViewModel.postDefault(this.viewModel, this.viewModel.getTaskLiveData());
    }
}
