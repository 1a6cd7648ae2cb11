/*
 * Dismisses an AlertDialog on click, but routes every click through a single-click aspect that can
 * drop a click arriving too soon after the last accepted one. onClick builds a join point from the
 * static part prepared at class load, and aroundOnClick decides whether onClickBody runs. The time
 * of the last accepted click lives in a tag on the clicked view, so the throttle is per view and
 * is shared with any listener that uses the same tag key.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Null until the static block calls initStaticParts; onClick hands it to Factory.makeJP, and
     * class loading sets it before any click can arrive.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("DialogFactory.java", DialogDismissClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$32", "android.view.View", "v", "", "void"), 1026);
    }

    /**
     * Runs onClickBody in every case but one: aspect disabled, method marked SingleClick, no view
     * among the arguments, no stored time, passed interval check, or any Throwable thrown during
     * the checks. Only a failed interval check returns without dismissing.
     */
    public static final void aroundOnClick(DialogDismissClickListener dialogDismissClickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(dialogDismissClickListener, view, joinPoint2);
            return;
        }
        try {
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClickBody(dialogDismissClickListener, view, joinPoint2);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, joinPoint2.getArgs());
            if (clickedView == null) {
                onClickBody(dialogDismissClickListener, view, joinPoint2);
                return;
            }
            // the time of the last accepted click is kept as a tag on the clicked view
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // First accepted click on this view: stores the current elapsedRealtime, say 5000, and
            // dismisses without any interval check.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(dialogDismissClickListener, view, joinPoint2);
                return;
            }
            // With 5000 stored, a later click passes 5000 to checkClickInterval; on true the tag
            // moves to now and the dialog closes, on false nothing runs and the tag keeps 5000.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(dialogDismissClickListener, view, joinPoint2);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onClickBody(dialogDismissClickListener, view, joinPoint2);
        }
    }

    static {
        initStaticParts();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        aroundOnClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(DialogDismissClickListener $this, View view, JoinPoint joinPoint) {
        // The dialog captured at construction is dismissed; the view and join point play no part
        // here.
        $this.dialog.dismiss();
    }
}
