/*
 * Supplies fresh, empty MutableLiveData holders for paged daily-reward results as a zero-argument
 * function, shared through a singleton.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DailyRewardResponse;
import kotlin.jvm.internal.Lambda;

public final class DailyRewardLiveDataFactory extends Lambda<MutableLiveData<Resource2<PageResult<DailyRewardResponse>>>> implements Function0<MutableLiveData<Resource2<PageResult<DailyRewardResponse>>>> {
    public static final DailyRewardLiveDataFactory INSTANCE = new DailyRewardLiveDataFactory();

    public DailyRewardLiveDataFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<DailyRewardResponse>>> invoke() {
        // Each call returns a new holder with no value set.
        return new MutableLiveData<>();
    }
}
