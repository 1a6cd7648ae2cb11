/*
 * Rx consumer that hands a loaded MessageResponse to the customer-care view model. It stamps the
 * response with the refresh flag captured at construction. It then passes the response, together
 * with the view model's messages LiveData, to the static notifyResult, so the flag reaches
 * observers along with the result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MessageResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageViewModel;

public final class RefreshMessageConsumer<T> implements Consumer<MessageResponse> {
    public final boolean refresh;
    public final CustomerCareMessageViewModel viewModel;


    public RefreshMessageConsumer(CustomerCareMessageViewModel customerCareMessageViewModel, boolean z) {
        this.viewModel = customerCareMessageViewModel;
        this.refresh = z;
    }

    @Override
    public final void accept(MessageResponse messageResponse) {
        // The flag is set before notifying so that it travels with the delivered response.
        messageResponse.setRefresh(this.refresh);
        CustomerCareMessageViewModel customerCareMessageViewModel = this.viewModel;
        MutableLiveData<ApiResult<MessageResponse>> messages = customerCareMessageViewModel.getMessages();
        // Asserts the response is non-null under the name it; a null response would already have
        // thrown at setRefresh.
        Intrinsics.checkNotNullExpressionValue(messageResponse, "it");
        CustomerCareMessageViewModel.notifyResult(customerCareMessageViewModel, messages, messageResponse);
    }
}
