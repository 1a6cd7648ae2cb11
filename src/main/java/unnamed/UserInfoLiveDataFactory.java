/*
 * A zero-argument Kotlin lambda, shared as a singleton, that creates the user-info LiveData on
 * demand.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserInfoResponse;

public final class UserInfoLiveDataFactory extends Lambda<MutableLiveData<Resource2<UserInfoResponse>>>
        implements Function0<MutableLiveData<Resource2<UserInfoResponse>>> {
    public static final UserInfoLiveDataFactory INSTANCE = new UserInfoLiveDataFactory();

    public UserInfoLiveDataFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<UserInfoResponse>> invoke() {
        // Each call returns a new, empty LiveData, so the caller must keep the instance it gets.
        return new MutableLiveData<>();
    }
}
