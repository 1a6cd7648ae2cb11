/*
 * Consumer that ignores the Disposable it is handed and calls the customer care view model's
 * postLoading accessor with that view model's chat history live data, once per call.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class CustomerCareViewModelObserver<T> implements Consumer<Disposable> {
    public final CustomerCareViewModel viewModel;

    @Override
    final public void accept(final Disposable it) {
        CustomerCareViewModel customerCareViewModel = viewModel;
        CustomerCareViewModel.access$postLoading(customerCareViewModel, customerCareViewModel.getChatHistoryLiveData());
    }


    public CustomerCareViewModelObserver(CustomerCareViewModel customerCareViewModel) {
        this.viewModel = customerCareViewModel;
    }
}
