/*
 * Creates a new, empty MutableLiveData for action results on each invoke, so every caller of the
 * shared INSTANCE gets its own container rather than a common one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class ActionLiveDataSupplier extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final ActionLiveDataSupplier INSTANCE = new ActionLiveDataSupplier();

    public ActionLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
