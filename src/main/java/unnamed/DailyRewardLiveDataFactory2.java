/*
 * A zero-argument function object whose shared INSTANCE creates an empty MutableLiveData for
 * daily-reward resource results each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DailyRewardResponseWrap;
import kotlin.jvm.internal.Lambda;

public final class DailyRewardLiveDataFactory2 extends Lambda<MutableLiveData<Resource2<DailyRewardResponseWrap>>> implements Function0<MutableLiveData<Resource2<DailyRewardResponseWrap>>> {

    public static final DailyRewardLiveDataFactory2 INSTANCE = new DailyRewardLiveDataFactory2();

    public DailyRewardLiveDataFactory2() {
        // Arity 0 matches the no-argument invoke required by Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<DailyRewardResponseWrap>> invoke() {
        // A fresh LiveData on every call, so a caller that needs one shared instance must keep the
        // result itself.
        return new MutableLiveData<>();
    }
}
