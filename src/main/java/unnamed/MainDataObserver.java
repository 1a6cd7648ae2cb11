/*
 * Consumer that takes a task-unget response and posts it into the main view model's unget LiveData
 * through the view model's static helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TaskUngetResponse;
import com.obnotro.pure.mvvm.main.MainViewModel;

public final class MainDataObserver<T> implements Consumer<TaskUngetResponse> {
    public final MainViewModel viewModel;

    public MainDataObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(TaskUngetResponse taskUngetResponse) {
        MainViewModel mainViewModel = this.viewModel;
        MutableLiveData<Resource2<TaskUngetResponse>> ungetLiveData = mainViewModel.getUngetLiveData();
        Intrinsics.checkNotNullExpressionValue(taskUngetResponse, "it");
        // The LiveData comes from the same view model that is passed in, so the helper posts into
        // that model's own unget stream.
        MainViewModel.postLiveDataValueStatic(mainViewModel, ungetLiveData, taskUngetResponse);
    }
}
