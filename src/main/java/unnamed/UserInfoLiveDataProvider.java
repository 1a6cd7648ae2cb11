/*
 * Zero-argument Kotlin function kept as a shared singleton instance. Each invoke creates a new,
 * empty MutableLiveData for Resource2-wrapped UserInfoResponse values, so every call returns a
 * separate holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserInfoResponse;
import kotlin.jvm.internal.Lambda;

public final class UserInfoLiveDataProvider extends Lambda<MutableLiveData<Resource2<UserInfoResponse>>>
        implements Function0<MutableLiveData<Resource2<UserInfoResponse>>> {
    public static final UserInfoLiveDataProvider INSTANCE = new UserInfoLiveDataProvider();

    public UserInfoLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<UserInfoResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
