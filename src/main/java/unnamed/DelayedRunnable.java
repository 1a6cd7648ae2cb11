/*
 * A Runnable tied to one KeyboardPopupWindow; each run passes that window to
 * KeyboardPopupWindow.runShow, so the call can go wherever a Runnable is accepted.
 */
package unnamed;

public class DelayedRunnable implements Runnable {
    public final KeyboardPopupWindow this$0;

    public DelayedRunnable(KeyboardPopupWindow keyboardPopupWindow) {
        this.this$0 = keyboardPopupWindow;
    }

    @Override
    public void run() {
        KeyboardPopupWindow.runShow(this.this$0);
    }
}
