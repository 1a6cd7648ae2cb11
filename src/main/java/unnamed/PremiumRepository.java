/*
 * Kotlin zero-argument function whose invoke returns a new, empty MutableLiveData on each call;
 * INSTANCE is a single shared copy.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class PremiumRepository extends Lambda<MutableLiveData<Resource2<ActionResponse>>>
        implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final PremiumRepository INSTANCE = new PremiumRepository();

    public PremiumRepository() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
