/*
 * Shared zero-argument function, reached through INSTANCE, that returns a new empty
 * MutableLiveData for ActionResponse results on every invoke and keeps no state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MsgLiveDataProvider extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final MsgLiveDataProvider INSTANCE = new MsgLiveDataProvider();

    public MsgLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
