/*
 * Shared zero-argument Kotlin function whose every call returns a new, empty MutableLiveData, so
 * each caller gets its own holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class UploadLiveDataFactory extends Lambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final UploadLiveDataFactory INSTANCE = new UploadLiveDataFactory();

    public UploadLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
