/*
 * Single shared Function0 whose invoke creates a new, empty MutableLiveData for user-list config
 * results each time. Callers that need one shared holder must keep the returned instance
 * themselves.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;



import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListConfigResponse;

public final class UserListLiveDataSupplier extends Lambda<MutableLiveData<ApiResult<UserListConfigResponse>>>
        implements Function0<MutableLiveData<ApiResult<UserListConfigResponse>>> {
    public static final UserListLiveDataSupplier INSTANCE;

    static {
        INSTANCE = new UserListLiveDataSupplier();
    }

    public UserListLiveDataSupplier() {
        // Arity 0 for the Kotlin Lambda base, as Function0 requires.
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<UserListConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
