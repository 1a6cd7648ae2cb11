/*
 * Supplies a new, empty MutableLiveData for paged blocked-user results on each invoke call, as a
 * zero-argument function object. The shared INSTANCE keeps no state, so one object can serve every
 * caller.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.BlockUserResponse;
import kotlin.jvm.internal.Lambda;

public final class BlockUserLiveDataProvider extends Lambda<MutableLiveData<Resource2<PageResult<BlockUserResponse>>>> implements Function0<MutableLiveData<Resource2<PageResult<BlockUserResponse>>>> {
    public static final BlockUserLiveDataProvider INSTANCE = new BlockUserLiveDataProvider();

    public BlockUserLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<BlockUserResponse>>> invoke() {
        return new MutableLiveData<>();
    }
}
