/*
 * A zero-argument function singleton whose invoke returns a new, empty MutableLiveData for update
 * info on every call, so no two callers share a holder through it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.UpdateInfo;
import kotlin.jvm.internal.Lambda;

public final class UpdateLiveDataProvider extends Lambda<MutableLiveData<Resource<UpdateInfo>>>
        implements Function0<MutableLiveData<Resource<UpdateInfo>>> {
    public static final UpdateLiveDataProvider INSTANCE = new UpdateLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<UpdateInfo>> invoke() {
        return new MutableLiveData<>();
    }

    public UpdateLiveDataProvider() {
        super(0);
    }
}
