/*
 * Ignores the Disposable it receives and calls CustomerCareViewModel's static postLoading with the
 * view model and its pay LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class PurchaseSubscribeConsumer<T> implements Consumer<Disposable> {

  public final /* synthetic */ CustomerCareViewModel viewModel;

  @Override
  public final void accept(Disposable disposable) {
    CustomerCareViewModel model = this.viewModel;
    // The same model is passed both as the target and as the source of the LiveData.
    CustomerCareViewModel.postLoading(model, model.getPayLiveData());
  }

  public PurchaseSubscribeConsumer(CustomerCareViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
