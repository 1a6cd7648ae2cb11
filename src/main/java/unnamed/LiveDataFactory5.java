/*
 * Kotlin-style zero-argument lambda, shared as INSTANCE, whose every invoke returns a new, empty
 * MutableLiveData for action responses.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory5 extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final LiveDataFactory5 INSTANCE = new LiveDataFactory5();

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory5() {
        super(0);
    }
}
