/*
 * Zero-argument Kotlin function object that creates a new, empty MutableLiveData for a paged
 * chat-list resource each time it is invoked. INSTANCE is a shared singleton with no state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListResponse;
import kotlin.jvm.internal.Lambda;

public final class ChatListLiveDataFactory2 extends Lambda<MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>>> implements Function0<MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>>> {
    public static final ChatListLiveDataFactory2 INSTANCE = new ChatListLiveDataFactory2();

    public ChatListLiveDataFactory2() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> invoke() {
        // Each call returns a separate holder with no value set, so callers never share one.
        return new MutableLiveData<>();
    }
}
