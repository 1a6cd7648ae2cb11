/*
 * Kotlin Function1 that holds a RoundKornerLinearLayout; invoking it with a Canvas null-checks the
 * canvas, passes the canvas and layout to the static RoundKornerLinearLayout.lllIlllIIIIlllI, and
 * returns Unit.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import kotlin.jvm.internal.Lambda;

public final class RoundKornerLayoutClipper extends Lambda implements Function1 {

  public RoundKornerLayoutClipper(RoundKornerLinearLayout roundKornerLinearLayout) {
    super(1);
    this.layout = roundKornerLinearLayout;
  }

  public final void clipCanvas(Canvas canvas) {
    Intrinsics.checkParameterIsNotNull(canvas, "it");
    RoundKornerLinearLayout.lllIlllIIIIlllI(this.layout, canvas);
  }

  @Override
  public Object invoke(Object obj) {
    clipCanvas((Canvas) obj);
    return Unit.INSTANCE;
  }

  public final RoundKornerLinearLayout layout;

}
