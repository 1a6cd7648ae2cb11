/*
 * Click lambda for VideoRecordActivity's upload action: it reads the activity's recorded video
 * file and, when one exists, records an analytics event and passes the file's absolute path to
 * handleVideoPathOf.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class VideoUploadClickListener extends Lambda implements Function1 {
    public VideoUploadClickListener(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        File videoFile = VideoRecordActivity.getVideoFile(activity);
        // A null file makes the click do nothing; the other checks test emptiness only when the
        // value is a String, Collection or Map, and any other non-null value passes.
        if (videoFile != null && ((Object) videoFile instanceof String ? ((CharSequence) videoFile).length() != 0
                : videoFile instanceof Collection ? !((Collection<?>) videoFile).isEmpty()
                : !(videoFile instanceof Map) || !((Map<?, ?>) videoFile).isEmpty())) {
            // The event is recorded before the path is handed off, so it is logged even if
            // handling the path fails.
            Analytics.getInstance().trackEvent("click_to_upload_video_record");
            VideoRecordActivity activity = this.activity;
            String absolutePath = videoFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
            VideoRecordActivity.handleVideoPathOf(activity, absolutePath);
        }

    }

    @Override
    public Object invoke(Object o) {
        this.invoke((View) o);
        return Unit.INSTANCE;
    }

    public final VideoRecordActivity activity;
}
