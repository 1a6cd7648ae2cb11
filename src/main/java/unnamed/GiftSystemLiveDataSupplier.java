package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GiftSystemResponse;

/**
 * Stateless supplier of a fresh gift-system LiveData; the shared INSTANCE can be reused.
 */
public final class GiftSystemLiveDataSupplier extends ArityLambda<MutableLiveData<ResponseWrapper<GiftSystemResponse>>>
                                       implements NoArgFunction<MutableLiveData<ResponseWrapper<GiftSystemResponse>>> {

    public static final GiftSystemLiveDataSupplier INSTANCE;

    static {
        GiftSystemLiveDataSupplier giftSystemLiveDataSupplier = new GiftSystemLiveDataSupplier();
        INSTANCE = giftSystemLiveDataSupplier;
    }

    public GiftSystemLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<ResponseWrapper<GiftSystemResponse>> invoke() {
        // Each call returns a new LiveData with no value set.
        return new MutableLiveData<>();
    }
}
