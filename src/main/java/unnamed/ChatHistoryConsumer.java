/*
 * Forwards each chat history response to the customer care view model, which posts it as a success
 * into its chat history live data.
 */
package unnamed;

import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

public final class ChatHistoryConsumer<T> implements Consumer<ChatHistoryResponse> {
   public ChatHistoryConsumer(CustomerCareViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final CustomerCareViewModel viewModel;

   @Override
   public final void accept(ChatHistoryResponse it) {
      // A null response is rejected here, before anything reaches the live data.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      CustomerCareViewModel.postSuccess(this.viewModel, this.viewModel.getChatHistoryLiveData(), it);
   }
}
