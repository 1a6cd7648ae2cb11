/*
 * Click handler for one PanelSwitchLayout. It passes the clicked view to the layout, then posts a
 * follow-up runnable when IIIIlIlIlIIIIl(0) is false and IlIIIIllllIlIll is nonzero.
 */
package unnamed;

import android.view.View;

import cn.hadcn.keyboard.panel.view.PanelSwitchLayout;

public final class PanelClickListener implements View.OnClickListener {
    public final PanelSwitchLayout this$0;

    public PanelClickListener(PanelSwitchLayout panelSwitchLayout) {
        this$0 = panelSwitchLayout;
    }

    @Override
    public final void onClick(View it) {
        PanelSwitchLayout.lllIlllIIIIlllI(this$0, it);

        if (!this$0.IIIIlIlIlIIIIl(0) && PanelSwitchLayout.IlIIIIllllIlIll(this$0) != 0) {
            // View.post queues the runnable on the UI thread, so it runs after this click handler
            // returns.
            this$0.post(PanelSwitchLayout.IIIlIIlIIIlI(this$0));
        }
    }
}
