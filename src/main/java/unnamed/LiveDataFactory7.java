/*
 * Shared zero-argument function whose each invoke returns a fresh, empty MutableLiveData for
 * Resource2 values.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory7 extends Lambda<MutableLiveData<Resource2<lIlIIllIlIlIll>>> implements Function0<MutableLiveData<Resource2<lIlIIllIlIlIll>>> {
    public static final LiveDataFactory7 INSTANCE = new LiveDataFactory7();

    public LiveDataFactory7() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<lIlIIllIlIlIll>> invoke() {
        return new MutableLiveData<>();
    }
}
