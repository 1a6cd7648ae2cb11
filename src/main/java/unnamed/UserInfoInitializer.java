/*
 * Lazy initializer for ChatViewModel's user-info LiveData. It holds no state, so the single shared
 * INSTANCE is enough, and each invoke returns a new MutableLiveData that holds no value yet.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.obnotro.pure.model.response.UserInfoResponse;
import kotlin.jvm.internal.Lambda;

/** Makes ChatViewModel's LiveData of UserInfoResponse on first use. */
public final class UserInfoInitializer extends Lambda<MutableLiveData<Resource2<UserInfoResponse>>> implements Function0<MutableLiveData<Resource2<UserInfoResponse>>> {
    public static final UserInfoInitializer INSTANCE = new UserInfoInitializer();

    public UserInfoInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<UserInfoResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
