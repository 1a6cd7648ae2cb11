/*
 * Runnable that reads a panel view from the given PanelSwitchLayout through a static accessor,
 * then calls a layout method when that view exists but is not visible.
 */
package unnamed;

import cn.hadcn.keyboard.panel.view.PanelSwitchLayout;

public final class PanelLayoutRunnable implements Runnable {

    public final PanelSwitchLayout panelSwitchLayout;

    public PanelLayoutRunnable(PanelSwitchLayout panelSwitchLayout) {
        this.panelSwitchLayout = panelSwitchLayout;
    }

    @Override
    public final void run() {
        // Hides the panel once its view is no longer shown
        PanelView view = PanelSwitchLayout.lllIlllIIIIlllI(panelSwitchLayout);
        if (view != null && !view.isVisible()) {
            panelSwitchLayout.IIIllIIlllIll();
        }
    }
}
