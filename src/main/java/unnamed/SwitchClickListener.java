/*
 * Click handler that records a start-recording analytics event and then starts the activity's
 * countdown.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

public final class SwitchClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public SwitchClickListener(VideoRecordActivity activity) {
        // Arity 1: the handler takes the clicked view.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        invoke((View) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("click_to_start_video_record");
        VideoRecordActivity.invokeCountDown(this.activity);
    }
}
