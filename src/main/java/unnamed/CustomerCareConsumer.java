/*
 * Consumer of a Disposable that ignores the value it receives and has the stored view model post a
 * loading state on its translate live data, through the static postLoading helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class CustomerCareConsumer<T> implements Consumer<Disposable> {
    public final CustomerCareViewModel viewModel;

    public CustomerCareConsumer(CustomerCareViewModel customerCareViewModel) {
        this.viewModel = customerCareViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        CustomerCareViewModel customerCareViewModel = this.viewModel;
        CustomerCareViewModel.postLoading(customerCareViewModel, customerCareViewModel.getTranslateLiveData());
    }
}
