/*
 * Zero-argument Kotlin function that creates a new, empty MutableLiveData of
 * Resource2<RankResponse.RankBean> on every call. The shared INSTANCE holds no state, so any
 * number of callers can reuse it.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.RankResponse;
import kotlin.jvm.internal.Lambda;

public final class RankLiveDataFactory extends Lambda<MutableLiveData<Resource2<RankResponse.RankBean>>> implements Function0<MutableLiveData<Resource2<RankResponse.RankBean>>> {
    public static final RankLiveDataFactory INSTANCE = new RankLiveDataFactory();

    public RankLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<RankResponse.RankBean>> invoke() {
        return new MutableLiveData<>();
    }
}
