/*
 * Wires a click through single-click throttling by hand. The static block builds one static join
 * point part, and onClick wraps each click, with its view, in a join point. onClickAdvice then
 * decides whether onClickBody, which opens the premium screen, runs. The throttle state lives in a
 * tag on the clicked view, so it is kept per view, not per listener.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

import java.lang.reflect.Method;

/**
 * Opens the premium member screen on click, routing each click through the single-click aspect so
 * rapid repeats can be dropped.
 */
public final class DialogPremiumClickListener implements View.OnClickListener {
    /**
     * Shared by every instance; null until the static initializer runs preClinit.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final FragmentActivity context;

    static {
        // staticPart must exist before the first click, since onClick passes it to makeJoinPoint.
        preClinit();
    }

    public DialogPremiumClickListener(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

    public static void preClinit() {
        Factory factory = new Factory("DialogFactory.java", DialogPremiumClickListener.class);
        // The join point describes the execution of an onClick with the name and parameter given
        // here; its method signature is what onClickAdvice checks for the SingleClick annotation.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$12", "android.view.View", "v1", "", "void"), 423);
    }

    @Override
    public void onClick(View view) {
        // The join point's only argument is the clicked view, which the aspect searches for among
        // the arguments.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        // The same join point object goes in twice, once as a JoinPoint and once cast to
        // ProceedingJoinPoint.
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    /**
     * Only the listener's context is used; the view and join point are ignored.
     */
    public static final void onClickBody(DialogPremiumClickListener listener, View view, JoinPoint joinPoint) {
        PremiumMemberActivity.Companion.startActivity(listener.context);
    }
    
    // Runs the click body unless the aspect drops it as a repeated click within the interval.
    public static final void onClickAdvice(DialogPremiumClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // A disabled aspect lets every click through without touching the tag.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);

            return;
        }

        try {
            Signature memberSignature = proceedingJoinPoint.getSignature();
            if (memberSignature instanceof MethodSignature) {
                Method method = ((MethodSignature) memberSignature).getMethod();
                boolean bool = (method != null && method.isAnnotationPresent(SingleClick.class)) ? true : false;

                // A method annotated with SingleClick runs at once, bypassing the tag check.
                if (bool) {
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }

            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // With no view among the join point's arguments there is nothing to throttle, so the
            // click runs.
            if (clickedView == null) {
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }

            // This tag holds the elapsedRealtime of the last accepted click on this view; it is
            // null before the first one.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            if (lastClickTime == null) {
                // The first click on a view is always accepted and stamps the time.
                Object object = Long.valueOf(SystemClock.elapsedRealtime());
                clickedView.setTag(2131821325, object);
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }

            // The stamp is refreshed only when a click is accepted, so dropped clicks do not
            // extend the blocking window.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                // An accepted click restamps the view. When the check fails nothing runs, and a
                // stamp of, say, 1000 stays 1000 for the next click.
                Object object = Long.valueOf(SystemClock.elapsedRealtime());
                clickedView.setTag(2131821325, object);
                onClickBody(listener, view, proceedingJoinPoint);
            }
        } catch (Throwable throwable) {
            // Any failure in the throttling check still runs the body, so a click is never lost to
            // an error here.
            throwable.printStackTrace();
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }
}
