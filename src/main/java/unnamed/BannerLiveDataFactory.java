/*
 * Supplies a Kotlin zero-argument function that builds a fresh, empty MutableLiveData for a
 * banner-list resource each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ListBannerResponse;
import kotlin.jvm.internal.Lambda;

public final class BannerLiveDataFactory extends Lambda<MutableLiveData<Resource2<ListBannerResponse>>> implements Function0<MutableLiveData<Resource2<ListBannerResponse>>> {
    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final BannerLiveDataFactory INSTANCE = new BannerLiveDataFactory();

    @Override
    public final MutableLiveData<Resource2<ListBannerResponse>> invoke() {
        // Each call returns a new holder with no value set, so callers never share observed state.
        return new MutableLiveData<>();
    }

    public BannerLiveDataFactory() {
        super(0);
    }
}
