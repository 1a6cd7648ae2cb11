/*
 * Dismisses an AlertDialog on click, with throttling applied by hand. onClick builds a join point
 * holding the view. handleSingleClick then uses the aspect, the method annotation and a time tag
 * on the view to decide whether dismissDialog runs. The tag makes the throttle per view, so any
 * other code using the same view and tag id shares it.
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

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

/**
 * Click listener that dismisses the dialog, routed through the single-click aspect so rapid repeat
 * taps are filtered.
 */
public final class DismissDialogClickListener2 implements android.view.View.OnClickListener {
    /**
     * The dialog this listener closes, fixed at construction.
     */
    public final AlertDialog dialog;
    public DismissDialogClickListener2(AlertDialog dialog) {this.dialog = dialog;
    }

    /**
     * Built once in the static initializer and reused for every click's join point.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        // Runs once when the class loads, so clickStaticPart is set before any onClick.
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("DialogFactory.java", DismissDialogClickListener2.class);
        // The signature names an onClick taking one View; its method is what handleSingleClick
        // checks for SingleClick.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$22", "android.view.View", "view", "", "void"), 721);
    }

    /**
     * Any path that does not return early or fall into the time check dismisses the dialog; a
     * repeated click inside the allowed window is dropped silently.
     */
    public static final void handleSingleClick(DismissDialogClickListener2 listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect off, every click dismisses, and no tag is read or written.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            dismissDialog(listener, view, proceedingJoinPoint);
        } else {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                boolean annotated = false;
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    // Methods carrying SingleClick skip the debounce check entirely and always
                    // dismiss.
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        annotated = true;
                    }
                }
                if (annotated) {
                    dismissDialog(listener, view, proceedingJoinPoint);
                    return;
                }

                // With no View among the join point arguments there is nothing to tag, so the
                // click goes through.
                View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
                if (clickedView == null) {
                    dismissDialog(listener, view, proceedingJoinPoint);
                    return;
                }

                // The view's tag holds the time of the last accepted click
                Long lastClickTime = (Long)clickedView.getTag(R.id.single_click_id_tag);
                // The first click on a view has no stored time; record it and let the click
                // through.
                if (lastClickTime == null) {
                    // Stored as a boxed Long, matching the cast used when it is read back.
                    clickedView.setTag(R.id.single_click_id_tag, SystemClock.elapsedRealtime());
                    dismissDialog(listener, view, proceedingJoinPoint);
                    return;
                }

                // If the interval check fails there is no else branch: the click is dropped and
                // the stored time stays, so dropped taps do not push the window forward.
                if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime)){
                    // The time is stored before dismissing, so a second tap during dismissal is
                    // measured from this click.
                    clickedView.setTag(R.id.single_click_id_tag, SystemClock.elapsedRealtime());
                    dismissDialog(listener, view, proceedingJoinPoint);
                }
            } catch (Throwable throwable) {
                // Any failure in the checks still dismisses, so an error never leaves the dialog
                // open on this click.
                throwable.printStackTrace();
                dismissDialog(listener, view, proceedingJoinPoint);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view is the join point's only argument, which is how findClickedView finds
        // it.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        // The join point is passed twice, the second time cast to ProceedingJoinPoint for its
        // signature and arguments.
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Ignores the view and join point; only the dialog is used.
     */
    public static final void dismissDialog(DismissDialogClickListener2 listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }
}
