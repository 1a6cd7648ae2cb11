/*
 * Stateless zero-argument function exposed as INSTANCE; each invoke builds a separate empty
 * MutableLiveData for rank results, so keeping one shared holder is up to the caller.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.RankResponse;
import kotlin.jvm.internal.Lambda;

public final class RankLiveDataProvider extends Lambda<MutableLiveData<Resource2<RankResponse>>> implements Function0<MutableLiveData<Resource2<RankResponse>>> {
    public static final RankLiveDataProvider INSTANCE = new RankLiveDataProvider();

    public RankLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<RankResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
