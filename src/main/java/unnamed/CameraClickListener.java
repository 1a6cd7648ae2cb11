/*
 * Click callback for the record screen's camera-switch button. It toggles a flag on the activity,
 * picks the analytics event and button icon from the new value, then switches the GL camera view.
 * The Function1 entry point casts its argument to View and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

public final class CameraClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity videoRecordActivity;

    public CameraClickListener(VideoRecordActivity videoRecordActivity) {
        // Arity 1 for the single View argument.
        super(1);
        this.videoRecordActivity = videoRecordActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        VideoRecordActivity videoRecordActivity2 = this.videoRecordActivity;
        // The flag is flipped before it is read at the branch below, so the branch sees the state
        // after this click: true logs "click_to_back_camera" with the selected icon, false logs
        // "click_to_front_camera" with the default one.
        VideoRecordActivity.setRecordingDoneOf(videoRecordActivity2, !VideoRecordActivity.isRecordingDoneOf(videoRecordActivity2));
        if (VideoRecordActivity.isRecordingDoneOf(this.videoRecordActivity)) {
            Analytics.getInstance().trackEvent("click_to_back_camera");
            ViewUtils.setImageResource((ImageView) this.videoRecordActivity.findViewById(R.id.change_camera), (int) R.drawable.icon_change_camera_selected);
        } else {
            Analytics.getInstance().trackEvent("click_to_front_camera");
            ViewUtils.setImageResource((ImageView) this.videoRecordActivity.findViewById(R.id.change_camera), (int) R.drawable.icon_change_camera_def);
        }
        // Runs on every click, whichever branch was taken.
        VideoRecordActivity.getGlCameraView(this.videoRecordActivity).switchCamera();
    }
}
