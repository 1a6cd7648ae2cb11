/*
 * Stateless and shared through INSTANCE; every invoke returns a new MutableLiveData of
 * Resource2<ItemState> holding no value, so observers see nothing until a state is posted.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;


/** Makes ChatViewModel's LiveData of ItemState on first use. */
public final class GiftDownloadInitializer extends Lambda<MutableLiveData<Resource2<ItemState>>> implements Function0<MutableLiveData<Resource2<ItemState>>> {
    public static final GiftDownloadInitializer INSTANCE = new GiftDownloadInitializer();

    public GiftDownloadInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ItemState>> invoke() {
        return new MutableLiveData<>();
    }
}
