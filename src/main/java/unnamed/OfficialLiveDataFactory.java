/*
 * Zero-argument function object whose invoke returns a new, empty MutableLiveData holding a
 * Resource2 of a PageResult of OfficialResponse on every call; INSTANCE is one shared, stateless
 * instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.OfficialResponse;
import kotlin.jvm.internal.Lambda;

public final class OfficialLiveDataFactory extends Lambda<MutableLiveData<Resource2<PageResult<OfficialResponse>>>> implements Function0<MutableLiveData<Resource2<PageResult<OfficialResponse>>>> {
    public static final OfficialLiveDataFactory INSTANCE = new OfficialLiveDataFactory();

    public OfficialLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<OfficialResponse>>> invoke() {
        return new MutableLiveData<>();
    }
}
