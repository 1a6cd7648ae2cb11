/*
 * One-argument click handler bound to a MessageFragment. The Object overload casts its argument to
 * View and calls the View overload, which needs a non-null view and switches the fragment's panel
 * between shown and hidden.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

/**
 * Toggle Action
 */
public final class ToggleClickAction extends Lambda implements Function1 {

    public final MessageFragment fragment;

    public ToggleClickAction(MessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // A hidden panel gets showPanel with 1, otherwise hidePanel runs.
        if (MessageFragment.isPanelHidden(fragment)) {
            MessageFragment.showPanel(fragment, 1);
        } else {
            MessageFragment.hidePanel(fragment);
        }
    }
}
