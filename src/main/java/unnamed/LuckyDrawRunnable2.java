/*
 * Steps a highlight around the eight cells of a LuckyDrawView, sleeping between steps, until the
 * cell at the current position matches the target. The loop shares its state with the view through
 * static accessors. The ready flag keeps the loop running, the position and lap counters advance
 * on each tick, and each tick posts an invalidate to the UI thread.
 */
package unnamed;

import com.obnotro.pure.widgets.LuckyDrawView;

public class LuckyDrawRunnable2 implements Runnable {
    public final LuckyDrawView luckyDrawView;

    public LuckyDrawRunnable2(LuckyDrawView luckyDrawView) {
        this.luckyDrawView = luckyDrawView;
    }

    @Override
    public void run() {
        LuckyDrawView.setReady(luckyDrawView, true);
        //设置是否加速滚动
        LuckyDrawView.setAccelerating(luckyDrawView, false);
        LuckyDrawView.setCurrentDelay(luckyDrawView, 150);
        while (LuckyDrawView.isReady(luckyDrawView)) {
            try {
                //以一定的时间间隔进行逐个高亮显示
                Thread.sleep(LuckyDrawView.getInterruptTimeOf(luckyDrawView));
            } catch (InterruptedException e) {
                // An interrupt is only logged and the loop keeps going, so only clearing ready
                // stops it.
                e.printStackTrace();
            }
            //如果未开始抽奖，则退出
            if (!LuckyDrawView.isReady(luckyDrawView)) {
                return;
            }
            LuckyDrawView.getAndIncrementCurrentPosition(luckyDrawView);
            //8个格子为一圈
            if (LuckyDrawView.getCurrentPosition(luckyDrawView) >= 8) {
                LuckyDrawView.setCurrentPosition(luckyDrawView, 0);
                //每转完一圈，step+1
                LuckyDrawView.getAndIncrementStepCount(luckyDrawView);
            }
            Logger.d("TAG", "run currentPosition=" + LuckyDrawView.getCurrentPosition(luckyDrawView) + " stopPosition=" + LuckyDrawView.getTargetPosition(luckyDrawView));
            //转过的圈数超过6圈后，设置加速转动
            if (LuckyDrawView.getStepCount(luckyDrawView) > 6) {
                LuckyDrawView.setAccelerating(luckyDrawView, true);
            }
            //如果是加速状态，并且延迟为150ms并且停止位置和当前位置相同，则抽奖停止
            if (LuckyDrawView.isAccelerating(luckyDrawView) && LuckyDrawView.getCurrentDelay(luckyDrawView) == 150 && LuckyDrawView.getPositionOrder(luckyDrawView)[LuckyDrawView.getCurrentPosition(luckyDrawView)] == LuckyDrawView.getTargetPosition(luckyDrawView)) {
                //停止循环
                LuckyDrawView.setReady(luckyDrawView, false);
                // ready is cleared before the stop runnable is posted, so the while test ends this
                // loop; the stop work runs on the view 200 ms later.
                luckyDrawView.postDelayed(new LuckyDrawStopRunnable(this), 200);
            }
            //在ui线程更新View
            luckyDrawView.post(() ->luckyDrawView.invalidate());
        }
    }

}
