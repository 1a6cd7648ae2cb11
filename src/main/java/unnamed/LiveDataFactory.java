/*
 * Shared no-argument Kotlin lambda that returns a new, empty MutableLiveData for action-response
 * resources on every invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda<MutableLiveData<Resource2<ActionResponse>>>
        implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
