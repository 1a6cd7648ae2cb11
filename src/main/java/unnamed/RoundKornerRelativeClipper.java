/*
 * Kotlin Function1 that holds a RoundKornerRelativeLayout; invoking it with a Canvas null-checks
 * the canvas, passes the canvas and layout to the static
 * RoundKornerRelativeLayout.lllllIllIIIIIll, and returns Unit.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import kotlin.jvm.internal.Lambda;

public final class RoundKornerRelativeClipper extends Lambda implements Function1 {


    public final void clipCanvas(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "it");
        RoundKornerRelativeLayout.lllllIllIIIIIll(this.layout, canvas);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Canvas fails this cast with ClassCastException before the null
        // check runs.
        clipCanvas((Canvas) obj);
        return Unit.INSTANCE;
    }

    public RoundKornerRelativeClipper(RoundKornerRelativeLayout roundKornerRelativeLayout) {
        super(1);
        this.layout = roundKornerRelativeLayout;
    }

    public final RoundKornerRelativeLayout layout;

}
