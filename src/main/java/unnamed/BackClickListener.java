/*
 * Flips a boolean kept on VideoRecordActivity, reports the choice to Analytics, switches the
 * button icon and applies the setting to the GL camera view.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import android.widget.ImageView;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of the record screen's beauty button: turns the camera's beauty filter on (level 1,
 * pressed icon) or off (plain icon).
 */
public final class BackClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public BackClickListener(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The stored value is read, negated and written back, so each click alternates on and off,
        // starting from the stored value.
        boolean beautyOn = !VideoRecordActivity.isBeautyOnOf(activity);
        VideoRecordActivity.setBeautyOnOf(activity, beautyOn);
        Analytics.getInstance().trackEvent(beautyOn ? "click_beauty_on" : "click_beauty_off");
        ViewUtils.setImageResource((ImageView) activity.findViewById(R.id.iv_beauty),
                beautyOn ? R.mipmap.video_beauty_pressed : R.mipmap.video_beauty);
        VideoRecordActivity.getGlCameraView(activity).setBeautyEnabled(beautyOn);
        // Only turning the filter on sets the level. Turning it off keeps the last level and only
        // disables the filter.
        if (beautyOn) {
            VideoRecordActivity.getGlCameraView(activity).setBeautyLevel(1f);
        }
    }
}
