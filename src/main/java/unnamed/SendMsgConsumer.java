/*
 * Handles the server's answer to a customer-care message: it stamps the returned message id onto
 * the same bean that was sent and posts that bean as a success.
 */
package unnamed;

import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.response.SendMsgResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

/**
 * Success of a customer-care send: the message id from the server goes into the sent bean, which is
 * posted to the send LiveData.
 */
public final class SendMsgConsumer implements Consumer<SendMsgResponse> {
    public final CustomerCareViewModel viewModel;
    public final SendTextBean data;

    public SendMsgConsumer(CustomerCareViewModel viewModel, SendTextBean data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void accept(SendMsgResponse it) {
        // The bean is changed in place before posting, so observers of the send LiveData get the
        // server's id.
        this.data.mid = it.mid;
        CustomerCareViewModel.postSuccess(this.viewModel, this.viewModel.getSendMsgLiveData(), this.data);
    }
}
