/*
 * Stand-in for cn.hadcn.keyboard's RelativeContentContainer (the content area above the chat keyboard's
 * panels). The keyboard library is not served by any registry here; this is a stand-in: a plain RelativeLayout.
 */
package cn.hadcn.keyboard.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeContentContainer extends RelativeLayout {
    public RelativeContentContainer(Context context) {
        super(context);
    }

    public RelativeContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
