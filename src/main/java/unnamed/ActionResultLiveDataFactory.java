/*
 * Supplies a new, empty MutableLiveData for Resource2<ActionResponse> on each call, through one
 * shared instance usable wherever a zero-argument function is expected.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class ActionResultLiveDataFactory extends Lambda<MutableLiveData<Resource2<ActionResponse>>>
        implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final ActionResultLiveDataFactory INSTANCE = new ActionResultLiveDataFactory();

    public ActionResultLiveDataFactory() {
        // Arity 0 tells the Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override // unnamed.Function0
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
