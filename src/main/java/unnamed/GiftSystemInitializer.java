/*
 * Returns a new, empty MutableLiveData each time invoke runs. The shared INSTANCE lets callers use
 * it as a lazy initializer without creating one object per use.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.obnotro.pure.model.response.GiftSystemResponse;
import kotlin.jvm.internal.Lambda;

/** Makes ChatViewModel's LiveData of GiftSystemResponse on first use. */
public final class GiftSystemInitializer extends Lambda<MutableLiveData<Resource2<GiftSystemResponse>>> implements Function0<MutableLiveData<Resource2<GiftSystemResponse>>> {
    public static final GiftSystemInitializer INSTANCE = new GiftSystemInitializer();

    public GiftSystemInitializer() {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<GiftSystemResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
