/*
 * Runs an alternating redraw on LuckyDrawLayout: each run flips the layout's green-first flag and
 * invalidates it. It then reposts the runnable from getTask 300 ms later, so the cycle repeats
 * until that task is removed.
 */
package unnamed;

import com.obnotro.pure.widgets.LuckyDrawLayout;

public class LuckyDrawRunnable implements Runnable {
    public final LuckyDrawLayout drawLayout;

    public LuckyDrawRunnable(LuckyDrawLayout luckyDrawLayout) {
        this.drawLayout = luckyDrawLayout;
    }

    // Toggles the highlight, redraws and schedules the next toggle.
    @Override // java.lang.Runnable
    public void run() {
        LuckyDrawLayout luckyDrawLayout = this.drawLayout;
        LuckyDrawLayout.setGreenFirst(luckyDrawLayout, !LuckyDrawLayout.isGreenFirst(luckyDrawLayout));
        this.drawLayout.invalidate();
        LuckyDrawLayout luckyDrawLayout2 = this.drawLayout;
        luckyDrawLayout2.postDelayed(LuckyDrawLayout.getTask(luckyDrawLayout2), 300L);
    }
}
