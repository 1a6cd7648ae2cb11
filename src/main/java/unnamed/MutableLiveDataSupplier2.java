/*
 * Zero-argument function object that creates a fresh, empty MutableLiveData for wrapped
 * ActionResponse results on every invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataSupplier2 extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    /**
     * Shared instance, usable because the function holds no state.
     */
    public static final MutableLiveDataSupplier2 INSTANCE = new MutableLiveDataSupplier2();

    public MutableLiveDataSupplier2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
