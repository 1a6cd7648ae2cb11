/*
 * Zero-argument function held as the shared INSTANCE. Each invoke returns a new, empty
 * MutableLiveData for rank history results, so no two callers share one through it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.RankHistoryResponse;
import kotlin.jvm.internal.Lambda;

public final class RankHistoryLiveDataFactory extends Lambda<MutableLiveData<Resource2<RankHistoryResponse>>>
        implements Function0<MutableLiveData<Resource2<RankHistoryResponse>>> {
    public static final RankHistoryLiveDataFactory INSTANCE;

    @Override
    public final MutableLiveData<Resource2<RankHistoryResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public RankHistoryLiveDataFactory() {
        // Passes arity 0 to Lambda, matching invoke's lack of arguments.
        super(0);
    }

    static {
        RankHistoryLiveDataFactory instance = new RankHistoryLiveDataFactory();
        INSTANCE = instance;
    }
}
