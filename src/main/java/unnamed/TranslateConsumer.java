/*
 * Receives a translation result and posts it as a success into the view model's translate LiveData
 * through the static postSuccess bridge, which takes the view model as its first argument.
 */
package unnamed;

import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class TranslateConsumer<T> implements Consumer<TranslateTextResponse> {

    public final CustomerCareViewModel viewModel;

    @Override
    public final void accept(TranslateTextResponse it) {
        CustomerCareViewModel customerCareViewModel = viewModel;
        CustomerCareViewModel.postSuccess(customerCareViewModel, customerCareViewModel.getTranslateLiveData(), it);
    }

    public TranslateConsumer(CustomerCareViewModel customerCareViewModel) {
        this.viewModel = customerCareViewModel;
    }
}
