/*
 * Zero-argument factory that returns a new, empty MutableLiveData for user info results on each
 * call. The stateless INSTANCE can be shared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserInfoResponse;
import kotlin.jvm.internal.Lambda;

public final class UserInfoLiveDataFactory extends Lambda<MutableLiveData<Resource<UserInfoResponse>>> implements NullaryFunction<MutableLiveData<Resource<UserInfoResponse>>> {
    public static final UserInfoLiveDataFactory INSTANCE = new UserInfoLiveDataFactory();

    public UserInfoLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<UserInfoResponse>> invoke() {
        // Each call returns a separate object, so callers that need one shared LiveData must keep
        // the first result.
        return new MutableLiveData<>();
    }
}
