/*
 * Stateless zero-argument function, shared through INSTANCE, whose every invoke returns a new
 * empty MutableLiveData for banner list resource results.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ListBannerResponse;
import kotlin.jvm.internal.Lambda;

public final class ListBannerLiveDataFactory extends Lambda<MutableLiveData<Resource2<ListBannerResponse>>> implements Function0<MutableLiveData<Resource2<ListBannerResponse>>> {
    public static final ListBannerLiveDataFactory INSTANCE = new ListBannerLiveDataFactory();

    public ListBannerLiveDataFactory() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ListBannerResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
