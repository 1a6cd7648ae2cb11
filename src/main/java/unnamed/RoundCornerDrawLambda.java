/*
 * Adapts a one-argument function over a Canvas into a call that hands the canvas, together with
 * the layout held since construction, to a static RoundKornerFrameLayout method.
 */
package unnamed;

import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import kotlin.jvm.internal.Lambda;

public final class RoundCornerDrawLambda extends Lambda implements Function1 {
    public final RoundKornerFrameLayout layout;

    @Override
    public Object invoke(Object obj) {
        // The cast makes any non-Canvas argument fail with ClassCastException before drawing
        // starts.
        drawRoundedCorners((Canvas) obj);
        return VoidResult.INSTANCE;
    }

    public final void drawRoundedCorners(Canvas it) {
        Intrinsics.IIIlIIlIIIlI(it, "it");
        RoundKornerFrameLayout.lllllIllIIIIIll(layout, it);
    }

    public RoundCornerDrawLambda(RoundKornerFrameLayout roundKornerFrameLayout) {
        super(1);
        this.layout = roundKornerFrameLayout;
    }
}
