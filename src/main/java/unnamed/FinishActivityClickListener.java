/*
 * Click handler in Kotlin function form that closes the PremiumLuckyWheelActivity it holds each
 * time it is invoked with a view.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;

public final class FinishActivityClickListener extends Lambda implements Function1 {
    public final PremiumLuckyWheelActivity activity;

    public FinishActivityClickListener(PremiumLuckyWheelActivity $activity) {
        super(1);
        this.activity = $activity;
    }

    /**
     * Generic entry point: the argument is cast to View, so any other type throws
     * ClassCastException, and Unit is returned.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.activity.finish();
    }
}
