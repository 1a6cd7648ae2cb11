/*
 * Handles taps on a daily-reward list item's child views, throttling repeated taps before acting
 * on the tapped reward. onItemChildClick wraps its arguments in a join point and hands them to
 * handleSingleClick, which consults SingleClickAspect and the time stored on the clicked view.
 * Only when the click passes does it reach openRewardDetail, which either claims the reward
 * through the activity's view model or starts the task's action. The static initializer must run
 * before any click, because onItemChildClick builds its join point from initPointcut.
 */
package unnamed;

import com.obnotro.pure.R;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

import java.lang.reflect.Method;

public final class DailyRewardClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Static join-point descriptor shared by every instance; it stays null until initPointcuts
     * runs from the static initializer.
     */
    public static JoinPoint.StaticPart initPointcut = null;
    public final DailyRewardActivity outer;

    public DailyRewardClickListener2(DailyRewardActivity dailyRewardActivity) {
        this.outer = dailyRewardActivity;
    }

    /**
     * The join point records this listener and the three click arguments, with the position boxed,
     * so the aspect can later search them for a View.
     */
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        JoinPoint joinPoint = Factory.makeJP(initPointcut, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        handleSingleClick(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 每日任务双重点击拦截
     */
    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory;
        // Describes onItemChildClick as a method-execution join point with its parameter types and
        // return type, created once per class load.
        initPointcut = (factory = new Factory("DailyRewardActivity.kt", DailyRewardClickListener2.class)).makeSJP("method-execution", factory.makeMethodSig("11", "onItemChildClick", "com.obnotro.pure.mvvm.daily.DailyRewardActivity$initData$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 98);
    }

    public static final void handleSingleClick(DailyRewardClickListener2 dailyRewardClickListener2, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight through without any time check.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            openRewardDetail(dailyRewardClickListener2, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean annotated = true;
                // A method carrying SingleClick skips the timing check below and goes straight to
                // openRewardDetail.
                if (method == null || !method.isAnnotationPresent(SingleClick.class)) {
                    annotated = false;
                }
                if (annotated) {
                    openRewardDetail(dailyRewardClickListener2, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
            }
            // If none of the join point's arguments yields a View, there is nowhere to keep a
            // click time, so the click is not throttled.
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                openRewardDetail(dailyRewardClickListener2, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // The click_time tag holds the elapsedRealtime of the last accepted click on this
            // view; a view's first click finds null, records the time and proceeds.
            Long lastClickTime = (Long) clickedView.getTag(R.id.click_time);
            if (lastClickTime == null) {
                clickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                openRewardDetail(dailyRewardClickListener2, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // A later click proceeds, and resets the stored time, only when checkClickInterval
            // accepts the gap since the last recorded click; otherwise it is dropped silently.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                clickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                openRewardDetail(dailyRewardClickListener2, baseQuickAdapter, view, i, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // Any failure while checking still opens the detail, so an error in the throttle never
            // swallows a click.
            th.printStackTrace();
            openRewardDetail(dailyRewardClickListener2, baseQuickAdapter, view, i, proceedingJoinPoint);
        }
    }

    public static final void openRewardDetail(DailyRewardClickListener2 dailyRewardClickListener2, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // A position at or past the adapter's current item count does nothing, which covers a list
        // that changed between layout and tap.
        if (i < dailyRewardClickListener2.outer.getAdapter().getData().size()) {
            DailyRewardResponse dailyRewardResponse = (DailyRewardResponse) dailyRewardClickListener2.outer.getAdapter().getData().get(i);
            // Only items whose isReceived is 0 are acted on; any other value makes the tap a
            // no-op.
            if (dailyRewardResponse.isReceived() == 0) {
                // The reward is claimed only when progress has reached a positive target: process
                // 5 with target 5 claims, process 3 with target 5 runs the task action, and a
                // target of 0 always runs the task action.
                if (dailyRewardResponse.getProcess() >= dailyRewardResponse.getTarget() && dailyRewardResponse.getTarget() > 0) {
                    DailyRewardActivity.getViewModel(dailyRewardClickListener2.outer).receiveDailyReward(dailyRewardResponse.getType());
                } else {
                    DailyRewardActivity.performTaskAction(dailyRewardClickListener2.outer, dailyRewardResponse.getType());
                }
            }
        }
    }
}
