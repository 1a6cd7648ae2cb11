/*
 * Supplies a new, empty MutableLiveData for banner list resources on every invoke call; the shared
 * INSTANCE holds no state, so one instance can be reused as the factory.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.BannerListBean;
import kotlin.jvm.internal.Lambda;

public final class BannerLiveDataSupplier extends Lambda<MutableLiveData<Resource2<BannerListBean>>> implements Function0<MutableLiveData<Resource2<BannerListBean>>> {

    public static final BannerLiveDataSupplier INSTANCE = new BannerLiveDataSupplier();

    public BannerLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<BannerListBean>> invoke() {
        return new MutableLiveData<Resource2<BannerListBean>>();
    }
}
