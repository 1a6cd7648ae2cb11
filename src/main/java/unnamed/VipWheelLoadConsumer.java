/*
 * Consumer of a Disposable that ignores the disposable and has VipWheelViewModel run
 * loadIntoLiveData on the view model's own LiveData.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class VipWheelLoadConsumer<T> implements Consumer<Disposable> {
    public final VipWheelViewModel viewModel;

    public VipWheelLoadConsumer(VipWheelViewModel vipWheelViewModel) {
        this.viewModel = vipWheelViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VipWheelViewModel.loadIntoLiveData(this.viewModel, this.viewModel.getLiveData());
    }
}
