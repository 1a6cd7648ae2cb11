/*
 * A singleton zero-argument Kotlin function object. Each call to invoke returns a new, empty
 * MutableLiveData for lucky-wheel resources.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.LuckyWheelResponse;

public final class LuckyWheelLiveDataProvider extends Lambda<MutableLiveData<Resource2<LuckyWheelResponse>>>
        implements Function0<MutableLiveData<Resource2<LuckyWheelResponse>>> {
    public static final LuckyWheelLiveDataProvider INSTANCE = new LuckyWheelLiveDataProvider();

    public LuckyWheelLiveDataProvider() {
        // The 0 passed to Lambda is the function's arity, which matches Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<LuckyWheelResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
