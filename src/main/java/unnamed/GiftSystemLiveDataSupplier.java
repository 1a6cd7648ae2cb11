/*
 * A shared no-argument Kotlin function that creates a new, empty MutableLiveData for gift-system
 * results each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GiftSystemResponse;
import kotlin.jvm.internal.Lambda;

public final class GiftSystemLiveDataSupplier extends Lambda<MutableLiveData<ApiResult<GiftSystemResponse>>>
                                       implements Function0<MutableLiveData<ApiResult<GiftSystemResponse>>> {

    public static final GiftSystemLiveDataSupplier INSTANCE;

    static {
        GiftSystemLiveDataSupplier giftSystemLiveDataSupplier = new GiftSystemLiveDataSupplier();
        INSTANCE = giftSystemLiveDataSupplier;
    }

    public GiftSystemLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<GiftSystemResponse>> invoke() {
        // Each call returns a distinct instance with no value set, so callers never share
        // observers through it.
        return new MutableLiveData<>();
    }
}
