/*
 * Runnable that hides the captured PanelSwitchLayout's panel on each run, so the hide can be
 * posted or deferred.
 */
package unnamed;

import cn.hadcn.keyboard.panel.view.PanelSwitchLayout;

public final class ResetPanelRunnable implements Runnable {
    public ResetPanelRunnable(PanelSwitchLayout panelSwitchLayout) {
        panelLayout = panelSwitchLayout;
    }

    @Override
    public final void run() {
        this.panelLayout.setPanelVisible(false);
    }

    public final PanelSwitchLayout panelLayout;
}
