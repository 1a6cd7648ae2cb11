/*
 * Zero-argument function that supplies an empty MutableLiveData for chat history resources, with
 * INSTANCE as a ready shared provider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ChatHistoryResponse;

public final class ChatHistoryLiveDataProvider extends Lambda<MutableLiveData<Resource2<ChatHistoryResponse>>>
        implements Function0<MutableLiveData<Resource2<ChatHistoryResponse>>> {
    public static final ChatHistoryLiveDataProvider INSTANCE = new ChatHistoryLiveDataProvider();

    public ChatHistoryLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ChatHistoryResponse>> invoke() {
        // Each call returns a new holder with no value set, so separate callers do not share state
        // through it.
        return new MutableLiveData<>();
    }
}
