/*
 * Runnable that calls the static SoftHandleLayout.lllIlllIIIIlllI with the captured layout and
 * that layout's own IIlIllIIIlIlIlI field. The field is read when run executes, not when the
 * runnable is built.
 */
package unnamed;

import cn.hadcn.keyboard.view.SoftHandleLayout;

public class SoftHandleRunnable implements Runnable {
    public final SoftHandleLayout layout;

    public SoftHandleRunnable(SoftHandleLayout layout2) {
        this.layout = layout2;
    }

    @Override
    public void run() {
        SoftHandleLayout softHandleLayout = this.layout;
        SoftHandleLayout.lllIlllIIIIlllI(softHandleLayout, softHandleLayout.IIlIllIIIlIlIlI);
    }
}
