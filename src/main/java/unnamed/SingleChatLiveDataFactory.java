/*
 * Kotlin zero-argument function object that returns a new, empty MutableLiveData for paged
 * single-chat user results each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListResponse;
import kotlin.jvm.internal.Lambda;

public final class SingleChatLiveDataFactory extends Lambda<MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>>> implements Function0<MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>>> {
    public static final SingleChatLiveDataFactory INSTANCE = new SingleChatLiveDataFactory();

    public SingleChatLiveDataFactory() {
        // Arity 0 tells the Kotlin Lambda base that the function takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> invoke() {
        return new MutableLiveData<>();
    }
}
