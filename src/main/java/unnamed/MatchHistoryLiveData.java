/*
 * A stateless zero-argument Kotlin function whose every call returns a new, empty MutableLiveData
 * for paged match-history resources; one shared INSTANCE is enough because it holds no state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MatchHistoryResponse;
import kotlin.jvm.internal.Lambda;

public final class MatchHistoryLiveData extends Lambda<MutableLiveData<Resource2<PageResult<MatchHistoryResponse>>>> implements Function0<MutableLiveData<Resource2<PageResult<MatchHistoryResponse>>>> {
    public static final MatchHistoryLiveData INSTANCE = new MatchHistoryLiveData();

    @Override
    public final MutableLiveData<Resource2<PageResult<MatchHistoryResponse>>> invoke() {
        return new MutableLiveData<>();
    }

    public MatchHistoryLiveData() {
        super(0);
    }
}
