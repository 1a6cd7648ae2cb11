/*
 * Stand-in for cn.hadcn.keyboard's PanelContainer (holds the panels that the keyboard's buttons open). The
 * keyboard library is not served by any registry here; this is a stand-in, written from its caller
 * (VideoChatKeyboardView): a FrameLayout whose panels are its children.
 */
package cn.hadcn.keyboard.panel.view.panel;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The panel that the button with id triggerViewId opens: the child with that id, or the child whose
     * android:tag is that id's resource name; null when there is none.
     */
    public View getPanelView(int triggerViewId) {
        String name = null;
        try {
            name = getResources().getResourceEntryName(triggerViewId);
        } catch (Resources.NotFoundException ignored) {
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == triggerViewId || (name != null && name.equals(child.getTag()))) {
                return child;
            }
        }
        return null;
    }
}
