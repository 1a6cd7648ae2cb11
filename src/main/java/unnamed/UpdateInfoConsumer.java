/*
 * Consumer that publishes each received UpdateInfo to the view model's check-update LiveData
 * through MainViewModel's static posting helper.
 */
package unnamed;

import com.obnotro.pure.model.UpdateInfo;
import com.obnotro.pure.mvvm.main.MainViewModel;

public final class UpdateInfoConsumer<T> implements Consumer<UpdateInfo> {
    public final MainViewModel viewModel;

    @Override
    public final void accept(UpdateInfo it) {
        // The same viewModel supplies both the target LiveData and the instance passed to the
        // helper.
        MainViewModel.postLiveDataValueStatic(this.viewModel, this.viewModel.getCheckUpdateLiveData(), it);
    }

    public UpdateInfoConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
