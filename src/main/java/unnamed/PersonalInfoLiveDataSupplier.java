/*
 * Zero-argument function that returns a new, empty MutableLiveData for personal-info resources on
 * each invoke; the shared INSTANCE holds no state, so it can be reused.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;

public final class PersonalInfoLiveDataSupplier extends Lambda<MutableLiveData<Resource2<PersonalInfoResponse>>> implements Function0<MutableLiveData<Resource2<PersonalInfoResponse>>> {
    public static final PersonalInfoLiveDataSupplier INSTANCE = new PersonalInfoLiveDataSupplier();

    public PersonalInfoLiveDataSupplier() {
        // Passes the function's arity, zero, to Lambda.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PersonalInfoResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
