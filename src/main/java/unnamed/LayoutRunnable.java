/*
 * Runnable that, when run, calls a SoftHandleLayout method with the position it captured at
 * construction.
 */
package unnamed;

import cn.hadcn.keyboard.view.SoftHandleLayout;

public class LayoutRunnable implements Runnable {
    public final SoftHandleLayout layout;
    public final int position;

    public LayoutRunnable(SoftHandleLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void run() {
        layout.lIIIlIlIlllIIlI(position);
    }
}
