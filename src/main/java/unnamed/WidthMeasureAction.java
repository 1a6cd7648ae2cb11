/*
 * Kotlin one-argument function that sets the owning dialog's maximum width to a view's measured
 * width. The generic invoke casts its argument to View, delegates to the typed invoke and returns
 * Unit.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WidthMeasureAction extends Lambda implements Function1 {
    public final boolean forceRefresh;
    public final MaterialDialog owner;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // The measured width comes from the view's last measure pass. If the view has not been
        // measured yet, this is 0.
        this.owner.maxWidth(null, Integer.valueOf(view.getMeasuredWidth()));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public WidthMeasureAction(MaterialDialog actionEvent, boolean bl) {
        // Arity 1 marks this as a single-argument function for the Kotlin Lambda base.
        super(1);
        this.owner = actionEvent;
        this.forceRefresh = bl;
    }
}
