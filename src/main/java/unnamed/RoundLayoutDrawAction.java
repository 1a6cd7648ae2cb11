/*
 * Kotlin Function1 draw callback bound to one RoundKornerLinearLayout: the generic invoke casts
 * its argument to Canvas, returns Unit, and calls drawRoundedCorners to draw that layout's rounded
 * corners on the given canvas.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

public final class RoundLayoutDrawAction extends Lambda implements Function1 {
    public final RoundKornerLinearLayout layout;

    public RoundLayoutDrawAction(RoundKornerLinearLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Canvas) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Canvas it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RoundKornerLinearLayout.drawRoundedCorners(this.layout, it);
    }
}
