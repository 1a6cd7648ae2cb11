/*
 * Zero-argument factory whose invoke returns a new, empty MutableLiveData each time; the shared
 * INSTANCE holds no state, so one object serves all callers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory4 extends Lambda<MutableLiveData<Resource2<ActionResponse>>>
        implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final LiveDataFactory4 INSTANCE = new LiveDataFactory4();

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory4() {
        super(0);
    }
}
