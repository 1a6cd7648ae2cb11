/*
 * Relays lucky-wheel events to the activity that owns the wheel. A go click starts the activity's
 * spin handling. A result clears the loading state and, if the activity holds a wheel response,
 * shows its prize text and the result dialog.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;

import java.util.Collection;
import java.util.Map;

public final class LuckyWheelCallback implements LuckyWheelListener {
    public final LuckyWheelActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only the null check runs; animation frames trigger nothing else.
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
    }

    @Override
    public void onGoClicked(ImageView goImg) {
        Intrinsics.checkNotNullParameter(goImg, "goImg");
        LuckyWheelActivity.onGoClick(this.activity);
    }

    @Override
    public void onLuckyWheelResult(int result, String des) {
        Intrinsics.checkNotNullParameter(des, "des");
        // Loading is cleared first, so the indicator stops even when no response is available.
        LuckyWheelActivity.setLoading(this.activity, false);
        LuckyWheelResponse wheelResponse = LuckyWheelActivity.getWheelResponse(this.activity);
        if (wheelResponse != null) {
            Object obj = wheelResponse;
            boolean z = true;
            // z ends false unless the response is an empty String, Collection or Map. Any other
            // non-null response therefore reaches the prize display below.
            if (!(obj instanceof String ? ((CharSequence) obj).length() == 0 : obj instanceof Collection ? ((Collection) obj).isEmpty() : obj instanceof Map ? ((Map) obj).isEmpty() : false)) {
                z = false;
            }
            if (!z) {
                // The prize is written with String.valueOf, so a null prize shows the text "null".
                LuckyWheelActivity.getPrizeTextView(this.activity).setText(String.valueOf(wheelResponse.prize));
                DialogHelper.showLuckyWheelResult(this.activity, wheelResponse);
            }
        }
    }

    public LuckyWheelCallback(LuckyWheelActivity activity) {
        this.activity = activity;
    }
}
