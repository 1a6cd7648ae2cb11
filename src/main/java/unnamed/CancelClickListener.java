/*
 * Dismisses an AlertDialog on click and, when dismissActivity is set, also finishes the given
 * activity. onClick wraps each click in an AspectJ join point built from the static part made once
 * in the class initializer, then hands it to handleSingleClick. handleSingleClick either dismisses
 * at once or first compares the time against the last click. The last click time is stored as a
 * tag on the clicked view under R.id.click_time, so rapid taps on one view share that state across
 * clicks.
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class CancelClickListener implements View.OnClickListener {
    /**
     * Static join point description for onClick, set once by the static initializer and reused by
     * every listener instance and every click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final AlertDialog dialog;
    public final boolean dismissActivity;
    public final FragmentActivity context;

    static {
        initClickJoinPoint();
    }

    public CancelClickListener(AlertDialog dialog, boolean dismissActivity, FragmentActivity context) {
        this.dialog = dialog;
        this.dismissActivity = dismissActivity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Each click gets its own join point that carries this listener and the clicked view as
        // its argument; findClickedView later searches those arguments for the view.
        JoinPoint clickJoinPoint2 = Factory.makeJP(clickJoinPoint, this, this, view);
        handleSingleClick(this, view, clickJoinPoint2, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint2);
    }

    public static void initClickJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", CancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$2", "android.view.View", "v", "", "void"), 130);
    }

    // Drops a click that follows the previous one on the same view too quickly; a disabled aspect,
    // an annotated method, a missing view or an error lets the click through.
    public static final void handleSingleClick(CancelClickListener listener, View view, JoinPoint jp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        boolean enabled;
        Signature signature;
        MethodSignature methodSignature;
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            dismissDialog(listener, view, joinPoint);
            return;
        }
        try {
            signature = joinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                methodSignature = null;
            } else {
                methodSignature = (MethodSignature) signature;
            }
            if (methodSignature != null) {
                Method method = methodSignature.getMethod();
                if (method == null) {
                    enabled = false;
                } else {
                    enabled = method.isAnnotationPresent(SingleClick.class);
                }
            } else {
                enabled = false;
            }
            if (!enabled) {
                View findClickedView = SingleClickAspect.findClickedView(singleClickAspect, joinPoint.getArgs());
                if (findClickedView == null) {
                    dismissDialog(listener, view, joinPoint);
                    return;
                }
                // On a view's first click the time is only recorded and the click proceeds. Later
                // clicks proceed only when checkClickInterval accepts the stored time, and each
                // accepted click refreshes the stored time. A rejected click returns without
                // dismissing anything and leaves the stored time unchanged, so the next click is
                // measured from the last accepted one.
                Long l = (Long) findClickedView.getTag(R.id.click_time);
                if (l == null) {
                    findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                    dismissDialog(listener, view, joinPoint);
                } else if (SingleClickAspect.checkClickInterval(singleClickAspect, l.longValue())) {
                    findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                    dismissDialog(listener, view, joinPoint);
                }
            } else {
                dismissDialog(listener, view, joinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            dismissDialog(listener, view, joinPoint);
        }
    }

    /**
     * The dialog is dismissed before the activity is finished, so it closes even when
     * dismissActivity is false and the activity stays open.
     */
    public static final void dismissDialog(CancelClickListener listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        if (listener.dismissActivity) {
            listener.context.finish();
        }
    }
}
