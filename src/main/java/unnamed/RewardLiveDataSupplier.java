/*
 * Zero-argument function, shared as INSTANCE, that returns a new empty MutableLiveData for reward
 * responses on each call, so every invoke gives a distinct holder; the 0 passed to Lambda is its
 * arity.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.ReceivedRewardResponse;
import kotlin.jvm.internal.Lambda;

public final class RewardLiveDataSupplier extends Lambda<MutableLiveData<Resource2<ReceivedRewardResponse>>> implements Function0<MutableLiveData<Resource2<ReceivedRewardResponse>>> {
    public static final RewardLiveDataSupplier INSTANCE = new RewardLiveDataSupplier();

    public RewardLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ReceivedRewardResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
