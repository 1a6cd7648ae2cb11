/*
 * A one-argument Kotlin function object used as a click handler. invoke ignores the clicked view,
 * dismisses the held PopupWindow and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.widget.PopupWindow;

import com.obnotro.pure.core.App;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a notice popup closes it.
 */
public final class PopupClickListener extends Lambda implements Function1 {
    public final App app;
    public final PopupWindow popupWindow;

    public PopupClickListener(App app, PopupWindow popupWindow) {
        // The 1 passed to Lambda is the function's arity, matching invoke's single argument.
        super(1);
        this.app = app;
        this.popupWindow = popupWindow;
    }

    @Override
    public Object invoke(Object view) {
        popupWindow.dismiss();
        return VoidResult.INSTANCE;
    }
}
