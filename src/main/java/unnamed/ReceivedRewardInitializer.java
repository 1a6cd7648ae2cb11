/*
 * One shared stateless INSTANCE, and super(0) marks it as a function of no arguments. Each invoke
 * returns a new empty MutableLiveData, so there is only one LiveData if the caller keeps the first
 * result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.obnotro.pure.model.ReceivedRewardResponse;
import kotlin.jvm.internal.Lambda;

/** Makes ChatViewModel's LiveData of ReceivedRewardResponse on first use. */
public final class ReceivedRewardInitializer extends Lambda<MutableLiveData<Resource2<ReceivedRewardResponse>>> implements Function0<MutableLiveData<Resource2<ReceivedRewardResponse>>> {
    public static final ReceivedRewardInitializer INSTANCE = new ReceivedRewardInitializer();

    public ReceivedRewardInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ReceivedRewardResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
