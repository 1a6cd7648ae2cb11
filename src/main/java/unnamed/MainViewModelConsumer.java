/*
 * Posts each received ActionResponse into the view model's update-language LiveData through
 * MainViewModel's static posting helper; its only state is the view model passed to its
 * constructor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.mvvm.main.MainViewModel;

public final class MainViewModelConsumer<T> implements Consumer<ActionResponse> {

	public final MainViewModel viewModel;


	@Override
	public final void accept(ActionResponse it) {
		MainViewModel model = this.viewModel;
		MutableLiveData<Resource2<ActionResponse>> data = model.getUpdateLanguageLiveData();
		Intrinsics.IllIlIIlIIll(it, "it");
		MainViewModel.postLiveDataValueStatic(model, data, it);
	}

	public MainViewModelConsumer(MainViewModel mainViewModel) {
		this.viewModel = mainViewModel;
	}
}
