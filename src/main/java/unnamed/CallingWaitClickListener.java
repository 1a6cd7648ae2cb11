/*
 * Opens SettingsActivity from the held CallingWaitActivity, but only after each click passes a
 * repeat-click throttle run through SingleClickAspect. onClick wraps the click in an AspectJ
 * JoinPoint built from a static part that is made once per class load. onClickAspect then decides
 * whether startSettings runs or the click is dropped. The time of the last accepted click is kept
 * as a tag on the clicked view, so the throttle state lives on the view, not in this listener.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.settings.SettingsActivity;

import java.lang.reflect.Method;

public class CallingWaitClickListener implements View.OnClickListener {

    public final CallingWaitActivity this$0;

    /**
     * Describes the onClick execution; the static block fills it before any instance exists, and
     * makeJP in onClick depends on it being set.
     */
    public static JoinPoint.StaticPart clickJoinPoint$BaseClickListener = null;

    public static void initJoinPoint() {
        Factory factory = new Factory("CallingWaitActivity.java", CallingWaitClickListener.class);
        clickJoinPoint$BaseClickListener = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.obnotro.pure.mvp.video.waiting.CallingWaitActivity$3",
                        "android.view.View", "v", "", "void"), 209);
    }

    static {
        initJoinPoint();
    }


    @Override
    public void onClick(View view) {
        CallingWaitClickListener baseClickListener = this;
        // The listener is both this and target, and the view is the only argument; findClickedView
        // later searches these arguments for a View.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint$BaseClickListener, baseClickListener, baseClickListener, view);
        onClickAspect(baseClickListener, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickAspect(CallingWaitClickListener instance, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean doIntercept = false;
        // With the aspect disabled, every click goes straight to startSettings without any timing
        // check.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            startSettings(instance, v, proceedingJoinPoint);
        } else {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                // A method carrying the SingleClick annotation is let through at once, before any
                // interval check.
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        doIntercept = true;
                    }
                    if (doIntercept) {
                        startSettings(instance, v, proceedingJoinPoint);
                        return;
                    }
                }
                // Without a View among the arguments there is nowhere to keep a timestamp, so the
                // click passes unthrottled.
                View findSingleClickView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
                if (findSingleClickView == null) {
                    startSettings(instance, v, proceedingJoinPoint);
                    return;
                }
                // The tag holds the elapsedRealtime of this view's last accepted click; on a first
                // click it is absent, so the time is stored and the click passes.
                Long l = (Long) findSingleClickView.getTag(2131821325);
                if (l == null) {
                    findSingleClickView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    startSettings(instance, v, proceedingJoinPoint);
                    return;
                }
                // A later click passes only when checkClickInterval accepts the stored time, and
                // only then is the timestamp refreshed; a rejected click is dropped silently and
                // the old time stays.
                if (SingleClickAspect.checkClickInterval(singleClickAspect, l.longValue())) {
                    findSingleClickView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    startSettings(instance, v, proceedingJoinPoint);
                }
            } catch (Throwable th) {
                // Any failure in the checks still opens settings, so an error in the throttle
                // never swallows a click.
                th.printStackTrace();
                startSettings(instance, v, proceedingJoinPoint);
            }
        }
    }

    /**
     * v and joinPoint are not used; the held activity serves as both the caller and the Intent's
     * context.
     */
    public static final void startSettings(CallingWaitClickListener listener, View v, JoinPoint joinPoint) {
        CallingWaitActivity callingWaitActivity = listener.this$0;
        callingWaitActivity.startActivity(new Intent(callingWaitActivity, SettingsActivity.class));
    }

    public CallingWaitClickListener(CallingWaitActivity waitingActivity) {
        this.this$0 = waitingActivity;
    }
}
