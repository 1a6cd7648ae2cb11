/*
 * Stateless zero-argument function, shared through INSTANCE, whose every invoke returns a new
 * empty MutableLiveData for login resource results.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.LoginResponse;
import kotlin.jvm.internal.Lambda;

public final class LoginLiveDataFactory extends Lambda<MutableLiveData<Resource2<LoginResponse>>> implements Function0<MutableLiveData<Resource2<LoginResponse>>> {
    public static final LoginLiveDataFactory INSTANCE = new LoginLiveDataFactory();

    public LoginLiveDataFactory() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<LoginResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
