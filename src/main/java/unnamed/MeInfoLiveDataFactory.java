/*
 * Zero-argument function object whose invoke returns a new, empty MutableLiveData for a Resource2
 * of CustomIdResponse on every call; INSTANCE is one shared, stateless instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.CustomIdResponse;
import kotlin.jvm.internal.Lambda;

public final class MeInfoLiveDataFactory extends Lambda<MutableLiveData<Resource2<CustomIdResponse>>> implements Function0<MutableLiveData<Resource2<CustomIdResponse>>> {
    public static final MeInfoLiveDataFactory INSTANCE = new MeInfoLiveDataFactory();

    public MeInfoLiveDataFactory() {
        // Passes arity 0 to Kotlin's Lambda base.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<CustomIdResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
