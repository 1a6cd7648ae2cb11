/*
 * Guards clicks on the user list screen with SingleClickAspect, then shows a loading indicator and
 * reloads the list. A static part made once at class initialization feeds every join point built
 * in onClick. handleSingleClick applies the throttling rules and calls performClick when a click
 * is allowed, recording accepted click times in the view's tag under R.id.click_time.
 */
package unnamed;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;




import org.aspectj.lang.ProceedingJoinPoint;

import com.obnotro.pure.R;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class UserListClickListener implements View.OnClickListener {
    /**
     * Assigned from the static initializer, so it is set before onClick can ever run.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    public final UserListFragment fragment;

    public UserListClickListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initClickPointcut();
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initClickPointcut() {
        Factory factory = new Factory("UserListFragment.kt", UserListClickListener.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.discover.UserListFragment$setViewsAndEvents$2", "android.view.View", "it", "", "void"), 66);
    }

    public static final void handleSingleClick(UserListClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean enabled = SingleClickAspect.isEnabled(singleClickAspect);
        Method clickMethod;
        // A disabled aspect means no throttling at all.
        if (!enabled) {
            performClick(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            // Only a method signature yields a reflected Method whose annotations can be
            // inspected; otherwise the method stays null.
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
            View targetView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            // Without a View among the join point arguments there is no tag to track, so the click
            // proceeds.
            if (targetView == null) {
                performClick(listener, view, proceedingJoinPoint);
                return;
            }
            Long lastClickTime = (Long) targetView.getTag(R.id.click_time);
            // No stored time yet: record now via elapsedRealtime, which keeps counting through
            // sleep and ignores wall-clock changes, then run.
            if (lastClickTime == null) {
                targetView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                performClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Accepted repeats refresh the stamp and run; rejected ones do nothing, so rapid taps
            // cannot push the window forward.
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
            UserListClickListener listener,
            View view,
            JoinPoint joinPoint) {
        // The loading indicator is shown before the data reload begins.
        BaseMvvmFragment.showLoadingWithDefaults(listener.fragment, null, 1, null);
        UserListFragment.performRefreshData(listener.fragment);
    }
}
