/*
 * Keeps a SoftHandleLayout so that one static call on it, with argument 0, can run later as a
 * Runnable.
 */
package unnamed;

import cn.hadcn.keyboard.view.SoftHandleLayout;

public class HideKeyboardTask implements Runnable {
    public final SoftHandleLayout layout;

    public HideKeyboardTask(SoftHandleLayout softHandleLayout) {
        this.layout = softHandleLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        SoftHandleLayout.lllIlllIIIIlllI(this.layout, 0);
    }
}
