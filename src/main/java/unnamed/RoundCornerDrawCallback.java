/*
 * One-argument function that forwards a Canvas to a static RoundKornerFrameLayout method together
 * with the stored layout, then returns VoidResult.INSTANCE.
 */
package unnamed;

import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import kotlin.jvm.internal.Lambda;

public final class RoundCornerDrawCallback extends Lambda implements Function1 {
    public final RoundKornerFrameLayout frameLayout;

    @Override
    public Object invoke(Object canvas) {
        // The cast throws ClassCastException if invoke receives anything other than a Canvas.
        this.drawRoundCorner((Canvas) canvas);
        return VoidResult.INSTANCE;
    }

    public final void drawRoundCorner(Canvas it) {
        Intrinsics.IIIlIIlIIIlI(it, "it");
        RoundKornerFrameLayout.lllIlllIIIIlllI(this.frameLayout, it);
    }

    public RoundCornerDrawCallback(RoundKornerFrameLayout layout) {
        super(1);
        this.frameLayout = layout;
    }
}
