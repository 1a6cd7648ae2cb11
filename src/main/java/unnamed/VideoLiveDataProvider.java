/*
 * Supplies a new, empty MutableLiveData for a video resource on every invoke call. The shared
 * INSTANCE holds no state, so all callers can use it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.VideoResponse;
import kotlin.jvm.internal.Lambda;

public final class VideoLiveDataProvider extends Lambda<MutableLiveData<Resource2<VideoResponse>>> implements Function0<MutableLiveData<Resource2<VideoResponse>>> {
    public static final VideoLiveDataProvider INSTANCE = new VideoLiveDataProvider();

    public VideoLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<VideoResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
