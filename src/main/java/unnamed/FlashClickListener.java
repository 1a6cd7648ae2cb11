package unnamed;

import android.view.View;

import kotlin.Unit;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of the record screen's flash button: toggles its selected state (its background
 * shows on or off) and logs the choice; the recording camera has no flash control to switch.
 */
public final class FlashClickListener extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    public FlashClickListener(VideoRecordActivity activity) {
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
        it.setSelected(!it.isSelected());
        Analytics.getInstance().trackEvent(it.isSelected() ? "click_flash_on" : "click_flash_off");
    }
}
