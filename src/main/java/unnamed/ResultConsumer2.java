/*
 * A Consumer of a Disposable that ignores the disposable and loads the view model's lucky-wheel
 * LiveData through VipWheelViewModel.loadIntoLiveData.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class ResultConsumer2<T> implements Consumer<Disposable> {
    public final VipWheelViewModel viewModel;

    public ResultConsumer2(VipWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VipWheelViewModel.loadIntoLiveData(this.viewModel, this.viewModel.getLuckyWheelLiveData());
    }
}
