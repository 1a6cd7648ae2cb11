/*
 * Handles a click on a recycler-view page by routing it through SingleClickAspect's advice, which
 * decides whether the click body runs. The body hides the page's warning view, if there is one,
 * and asks the page to reload its data. The static initializer builds one AspectJ static join
 * point before any instance exists, and every onClick wraps it in a fresh join point that carries
 * the clicked view. The advice lets a click through when throttling is off, when the method has
 * SingleClick, when no view is found, or when the interval check passes.
 */
package unnamed;

import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.widgets.WarningView;

import java.lang.reflect.Method;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Shared by every instance and set once by the static initializer, so onClick can rely on it
     * being non-null.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    public final BaseRecyclerViewPage page;

    public ActivityClickListener(BaseRecyclerViewPage baseRecyclerViewPage) {
        this.page = baseRecyclerViewPage;
    }

    @Override
    public final void onClick(View view) {
        // The listener is both this and target, and the view is the only argument, which is how
        // findClickedView later finds it in getArgs.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initStaticParts() {
        Factory joinPointFactory = new Factory("BaseRecyclerViewActivity.kt", ActivityClickListener.class);
        clickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.base.BaseRecyclerViewActivity$setViewsAndEvents$1", "android.view.View", "it", "", "void"), 28);
    }

    static {
        initStaticParts();
    }

    /**
     * Runs on every path of the advice that accepts a click, including the fallback after an
     * exception.
     */
    public static final void onClickBody(ActivityClickListener activityClickListener, View view, JoinPoint joinPoint) {
        WarningView warningView = activityClickListener.page.getWarningView();
        if (warningView != null) {
            warningView.hide();
        }
        activityClickListener.page.onRefreshData();
    }

    // Runs the click unless it repeats too soon after the previous one on the same view.
    public static final void onClickAdvice(ActivityClickListener activityClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, each click runs at once and no timestamp is read or written.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            onClickBody(activityClickListener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            boolean annotated = false;
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null) {
                    // A method carrying SingleClick skips the timing check and runs immediately.
                    if (method.isAnnotationPresent(SingleClick.class)) {
                        annotated = true;
                    }
                }
                if (annotated) {
                    onClickBody(activityClickListener, view, proceedingJoinPoint);
                    return;
                }
            }
            // If no View is among the arguments, there is nowhere to keep a timestamp, so the
            // click passes through.
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onClickBody(activityClickListener, view, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted click; that clock counts from
            // boot, so changing the wall clock does not affect it.
            Long lastClickTime = (Long) clickedView.getTag(R.id.single_click_angle);
            if (lastClickTime == null) {
                clickedView.setTag(R.id.single_click_angle, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(activityClickListener, view, proceedingJoinPoint);
                return;
            }
            long longValue = lastClickTime.longValue();
            // The timestamp is refreshed only when a click is accepted, so rejected clicks do not
            // push the window forward.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, longValue)) {
                clickedView.setTag(R.id.single_click_angle, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(activityClickListener, view, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // Any failure in the checks still runs the body, so a click is not lost.
            th.printStackTrace();
            onClickBody(activityClickListener, view, proceedingJoinPoint);
        }
    }
}
