/*
 * Zero-argument function object whose every call returns a new, empty MutableLiveData for gift
 * results; INSTANCE is one shared instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.HomePageGiftResponse;
import kotlin.jvm.internal.Lambda;

public final class GiftLiveDataFactory extends Lambda<MutableLiveData<ApiResult<HomePageGiftResponse>>>
        implements Function0<MutableLiveData<ApiResult<HomePageGiftResponse>>> {
    public static final GiftLiveDataFactory INSTANCE = new GiftLiveDataFactory();
    public GiftLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<HomePageGiftResponse>> invoke() {
        // Each call creates a separate holder, so callers do not share one.
        return new MutableLiveData<>();
    }
}
