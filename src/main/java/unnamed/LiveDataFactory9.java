/*
 * Kotlin zero-argument lambda that creates a new, empty MutableLiveData for a personal-info
 * resource on each call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory9 extends Lambda<MutableLiveData<Resource2<PersonalInfoResponse>>> implements Function0<MutableLiveData<Resource2<PersonalInfoResponse>>> {
    public static final LiveDataFactory9 INSTANCE = new LiveDataFactory9();

    public LiveDataFactory9() {
        // Arity zero, matching the parameterless invoke.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PersonalInfoResponse>> invoke() {
        // Each call returns a new instance, so callers never share one LiveData.
        return new MutableLiveData<>();
    }
}
