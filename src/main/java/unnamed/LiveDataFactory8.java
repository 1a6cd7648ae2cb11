/*
 * A zero-argument Kotlin lambda kept as one shared INSTANCE; each invoke returns a new, empty
 * MutableLiveData, so callers never share a holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory8 extends Lambda<MutableLiveData<DataWrapper<ResultBean>>>
        implements Function0<MutableLiveData<DataWrapper<ResultBean>>> {
    public static final LiveDataFactory8 INSTANCE = new LiveDataFactory8();

    public LiveDataFactory8() {
        super(0);
    }

    @Override
    public final MutableLiveData<DataWrapper<ResultBean>> invoke() {
        return new MutableLiveData<>();
    }
}
