/*
 * Handles clicks on the user home page. Each click builds an AspectJ join point and passes it
 * through a single-click throttle before the real handler runs. The handler refreshes the
 * activity's view model and then starts a chat. The throttle stores the time of the last accepted
 * click in a tag on the clicked view, and drops a click only when checkClickInterval rejects that
 * stored time. In every other path, including errors, the click proceeds.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.lang.reflect.Method;

public final class UserHomePageClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance, so no click rebuilds the
     * signature metadata.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final UserHomePageActivity activity;

    static {
        initClickJoinPoint();
    }

    public UserHomePageClickListener(UserHomePageActivity userHomePageActivity) {
        this.activity = userHomePageActivity;
    }

    public static void initClickJoinPoint() {
        Factory aspectFactory = new Factory("UserHomePageActivity.kt", UserHomePageClickListener.class);
        // The signature names the onClick method, its single View parameter and its void return.
        // It is what getSignature exposes during the annotation check.
        onClickStaticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.home.UserHomePageActivity$setViewsAndEvents$1", "android.view.View", "it", "", "void"), 144);
    }

    @Override
    public final void onClick(View view) {
        UserHomePageClickListener userHomePageClickListener = this;
        View view2 = view;
        // The listener is recorded as both this and target, and the view is the only argument, so
        // findClickedView can locate it in getArgs.
        JoinPoint makeJoinPoint = Factory.makeJP(onClickStaticPart, userHomePageClickListener, userHomePageClickListener, view2);
        onClickAround(userHomePageClickListener, view2, makeJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    public static final void onClickAround(UserHomePageClickListener userHomePageClickListener, View view, JoinPoint clickJoinPointContext, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is disabled, the click skips the throttle and proceeds at once.
        if (SingleClickAspect.isEnabled(singleClickAspect)) {
            try {
                boolean annotated;
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    // A method carrying SingleClick proceeds immediately and never reaches the
                    // tag-based interval check below.
                    if (method == null || !method.isAnnotationPresent(SingleClick.class)) {
                        annotated = false;
                    } else {
                        annotated = true;
                    }
                    if (annotated) {
                        proceedOnClick(userHomePageClickListener, view, proceedingJoinPoint);
                        return;
                    }
                }
                // With no View among the join point's arguments there is nothing to stamp, so the
                // click proceeds unthrottled.
                View findClickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
                if (findClickedView == null) {
                    proceedOnClick(userHomePageClickListener, view, proceedingJoinPoint);
                    return;
                }
                // The view tag keeps the time of the last accepted click
                Long lastClickTime = (Long) findClickedView.getTag(2131821325);
                // The first click on a view always proceeds and stamps elapsedRealtime, a
                // monotonic clock that wall-clock changes do not affect.
                if (lastClickTime == null) {
                    findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    proceedOnClick(userHomePageClickListener, view, proceedingJoinPoint);
                } else if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                    findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    proceedOnClick(userHomePageClickListener, view, proceedingJoinPoint);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                proceedOnClick(userHomePageClickListener, view, proceedingJoinPoint);
            }
        } else {
            proceedOnClick(userHomePageClickListener, view, proceedingJoinPoint);
        }
    }

    /**
     * The view model is refreshed before the chat starts, using the activity's static accessors.
     */
    public static final void proceedOnClick(UserHomePageClickListener userHomePageClickListener, View view, JoinPoint clickJoinPointContext) {
        UserHomePageActivity.getViewModel(userHomePageClickListener.activity).onRefresh();
        UserHomePageActivity.access$onStartChat(userHomePageClickListener.activity);
    }
}
