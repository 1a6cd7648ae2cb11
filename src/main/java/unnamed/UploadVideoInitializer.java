/*
 * Lazy initializer for ChatViewModel's upload-video LiveData. It holds no state, so the single
 * shared INSTANCE is enough, and each invoke returns a new MutableLiveData that holds no value
 * until something posts one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.obnotro.pure.model.UploadVideoResponse;
import kotlin.jvm.internal.Lambda;

/** Makes ChatViewModel's LiveData of UploadVideoResponse on first use. */
public final class UploadVideoInitializer extends Lambda<MutableLiveData<Resource2<UploadVideoResponse>>> implements Function0<MutableLiveData<Resource2<UploadVideoResponse>>> {
    public static final UploadVideoInitializer INSTANCE = new UploadVideoInitializer();

    public UploadVideoInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<UploadVideoResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
