/*
 * Runs when a send-message request is subscribed and posts a loading state to the customer care
 * view model's send-message LiveData. The Disposable it receives is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class SendMsgSubscribeConsumer<T> implements Consumer<Disposable> {
    public final CustomerCareViewModel viewModel;

    public SendMsgSubscribeConsumer(CustomerCareViewModel customerCareViewModel) {
        this.viewModel = customerCareViewModel;
    }

    @Override
    public final void accept(Disposable it) {
        CustomerCareViewModel customerCareViewModel = this.viewModel;
        // Goes through the view model's static postLoading bridge.
        CustomerCareViewModel.postLoading(customerCareViewModel, customerCareViewModel.getSendMsgLiveData());
    }
}
