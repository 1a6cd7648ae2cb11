/*
 * Routes each click on the followers screen through SingleClickAspect before refreshing its
 * fragment. onClick wraps the click in a join point built from a static part created once at class
 * initialization. handleSingleClick then decides whether performClick runs, throttling repeats by
 * keeping the last accepted time in the clicked view's tag under R.id.click_time.
 */
package unnamed;

import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class FollowersClickListener implements View.OnClickListener {
    /**
     * Stays null until the static initializer calls initClickPointcut, which happens before any
     * instance can exist.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    public final FollowersFragment fragment;

    public FollowersClickListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initClickPointcut();
    }

    @Override
    public final void onClick(View view) {
        // The view is the join point's only argument, which findClickedView later searches.
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initClickPointcut() {
        Factory factory = new Factory("FollowersFragment.kt", FollowersClickListener.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.followers.FollowersFragment$setViewsAndEvents$1", "android.view.View", "it", "", "void"), 81);
    }

    public static final void handleSingleClick(FollowersClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight through with no timing check.
        boolean enabled = SingleClickAspect.isEnabled(singleClickAspect);
        Method clickMethod;
        if (!enabled) {
            performClick(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                clickMethod = ((MethodSignature) signature).getMethod();
            } else {
                clickMethod = null;
            }
            boolean z = true;
            if (clickMethod == null || !clickMethod.isAnnotationPresent(SingleClick.class)) {
                z = false;
            }
            if (z) {
                performClick(listener, view, proceedingJoinPoint);
                return;
            }
            // If no View is among the arguments there is nothing to stamp, so the click runs
            // unthrottled.
            View targetView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (targetView == null) {
                performClick(listener, view, proceedingJoinPoint);
                return;
            }
            Long lastClickTime = (Long) targetView.getTag(R.id.click_time);
            // The first click on a view has no stored time; it is stamped and always runs.
            if (lastClickTime == null) {
                targetView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                performClick(listener, view, proceedingJoinPoint);
                return;
            }
            // A later click runs only if checkClickInterval accepts the stored time; a rejected
            // click is dropped and leaves the stamp unchanged, so the window keeps counting from
            // the last accepted click.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                targetView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                performClick(listener, view, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            performClick(listener, view, proceedingJoinPoint);
        }
    }

    public static final void performClick(
            FollowersClickListener listener,
            View view,
            JoinPoint joinPoint) {
        listener.fragment.refresh();
    }
}
