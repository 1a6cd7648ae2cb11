/*
 * A zero-argument Kotlin function, shared through INSTANCE, that creates a new, empty
 * MutableLiveData for action results on every call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataSupplier extends Lambda<MutableLiveData<
        Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {

    public static final MutableLiveDataSupplier INSTANCE = new MutableLiveDataSupplier();

    public MutableLiveDataSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
