/*
 * Focus listener that forwards each focus change to a PanelSwitchLayout and, on gaining focus, may
 * post a Runnable supplied by the layout.
 */
package unnamed;

import android.view.View;

import cn.hadcn.keyboard.panel.view.PanelSwitchLayout;

public final class PanelFocusListener implements View.OnFocusChangeListener {
    public PanelFocusListener(PanelSwitchLayout panelSwitchLayout) {
        this.layout = panelSwitchLayout;
    }

    public final void onFocusChange(View view, boolean z) {
        PanelSwitchLayout panelSwitchLayout = this.layout;
        Intrinsics.IllIlIIlIIll(view, "v");
        PanelSwitchLayout.lllIlllIIIIlllI(panelSwitchLayout, view, z);
        // Posts only when focus is gained, IIIIlIlIlIIIIl(0) is false and IlIIIIllllIlIll is
        // nonzero; posting defers the Runnable past the current focus dispatch.
        if (z && !this.layout.IIIIlIlIlIIIIl(0) && PanelSwitchLayout.IlIIIIllllIlIll(this.layout) != 0) {
            PanelSwitchLayout panelSwitchLayout2 = this.layout;
            panelSwitchLayout2.post(PanelSwitchLayout.IIIlIIlIIIlI(panelSwitchLayout2));
        }
    }

    public final PanelSwitchLayout layout;
}
