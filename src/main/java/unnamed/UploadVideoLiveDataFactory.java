/*
 * Each invoke returns a separate MutableLiveData with no value set for upload-video resources, so
 * every caller gets its own holder. INSTANCE is the shared factory and holds no state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.UploadVideoResponse;
import kotlin.jvm.internal.Lambda;

public final class UploadVideoLiveDataFactory extends Lambda<MutableLiveData<Resource2<UploadVideoResponse>>> implements Function0<MutableLiveData<Resource2<UploadVideoResponse>>> {
    public static final UploadVideoLiveDataFactory INSTANCE = new UploadVideoLiveDataFactory();

    public UploadVideoLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<UploadVideoResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
