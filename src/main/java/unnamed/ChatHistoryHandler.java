package unnamed;

import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

/**
 * Function1 adapter that forwards a chat history response, along with its refresh flag, to the
 * customer care activity.
 */
public final class ChatHistoryHandler extends KotlinLambda implements KotlinFunction1 {
    public final CustomerCareActivity activity;

    public final void handleHistory(ChatHistoryResponse chatHistoryResponse) {
        KotlinIntrinsics.checkParameterIsNotNull(chatHistoryResponse, "it");
        CustomerCareActivity.handleChatHistory(
                this.activity,
                chatHistoryResponse.isRefresh(),
                chatHistoryResponse
        );
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a ChatHistoryResponse fails the cast. The result is always
        // Unit.
        handleHistory((ChatHistoryResponse) p1);
        return KotlinUnit.INSTANCE;
    }

    public ChatHistoryHandler(CustomerCareActivity paramCustomerCareActivity) {
        super(1);
        this.activity = paramCustomerCareActivity;
    }
}
