/*
 * A function object with no arguments that returns a new, empty MutableLiveData for ActionResponse
 * resources on each call. It holds no state, so the single INSTANCE can be shared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSupplier extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final LiveDataSupplier INSTANCE = new LiveDataSupplier();

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataSupplier() {
        super(0);
    }
}
