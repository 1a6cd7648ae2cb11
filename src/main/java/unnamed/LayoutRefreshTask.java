/*
 * Runnable that reads one int field of a SoftHandleLayout when it runs and passes that value back
 * to the layout's static method.
 */
package unnamed;

import cn.hadcn.keyboard.view.SoftHandleLayout;

public class LayoutRefreshTask implements Runnable {
    public final SoftHandleLayout softHandleLayout;

    public LayoutRefreshTask(SoftHandleLayout layout) {
        this.softHandleLayout = layout;
    }

    @Override
    public void run() {
        int height = softHandleLayout.IIlIllIIIlIlIlI;
        SoftHandleLayout.lllIlllIIIIlllI(this.softHandleLayout, height);
    }
}
