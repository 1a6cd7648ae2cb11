/*
 * Each invoke produces a fresh, empty MutableLiveData for action-response resources. The stateless
 * INSTANCE can be shared, and no two calls return the same holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory3 extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final MutableLiveDataFactory3 INSTANCE = new MutableLiveDataFactory3();

    public MutableLiveDataFactory3() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
