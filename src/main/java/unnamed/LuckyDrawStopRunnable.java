/*
 * A Runnable that reads the target position from the task's LuckyDrawView and reports it to that
 * view's animation-end listener.
 */
package unnamed;

import com.obnotro.pure.widgets.LuckyDrawView;

/**
 * The spin's last step, on the view's thread: tells the listener the cell it stopped on and its label.
 */
public class LuckyDrawStopRunnable implements Runnable {
    public final LuckyDrawRunnable2 task;

    public LuckyDrawStopRunnable(LuckyDrawRunnable2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        LuckyDrawView view = task.luckyDrawView;
        int position = LuckyDrawView.getTargetPosition(view);
        // The label is the labels entry at that index, so the target must be below the size of
        // labels, or get throws.
        LuckyDrawView.getLuckAnimationEndListener(view).onLuckResult(position, view.labels.get(position));
    }
}
