/*
 * Adapts a chat-history callback into a Kotlin one-argument function object. invoke forwards each
 * ChatHistoryResponse to handleHistory, which rejects null and passes the stored activity, the
 * response's refresh flag and the response itself to CustomerCareActivity.handleChatHistory.
 */
package unnamed;

import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import kotlin.jvm.internal.Lambda;

public final class ChatHistoryHandler extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChatHistoryResponse, kotlin.Unit> {
    public final CustomerCareActivity activity;

    public final void handleHistory(ChatHistoryResponse chatHistoryResponse) {
        Intrinsics.checkParameterIsNotNull(chatHistoryResponse, "it");
        CustomerCareActivity.handleChatHistory(
                this.activity,
                chatHistoryResponse.isRefresh(),
                chatHistoryResponse
        );
    }

    @Override
    public kotlin.Unit invoke(ChatHistoryResponse p1) {
        handleHistory(p1);
        return kotlin.Unit.INSTANCE;
    }

    public ChatHistoryHandler(CustomerCareActivity paramCustomerCareActivity) {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument.
        super(1);
        this.activity = paramCustomerCareActivity;
    }
}
