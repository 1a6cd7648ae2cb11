/*
 * Click listener that sets the user's show-agreement flag and closes an AlertDialog, with each
 * click sent through SingleClickAspect's throttling advice first. onClick builds a join point from
 * the static part prepared in the static initializer, gets the aspect instance and hands both to
 * the advice method. The advice decides whether the body method runs. The time of the last
 * accepted click is kept as a tag on the clicked view, so the throttle state lives on the view and
 * not in this listener.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.core.UserInfo;

import java.lang.reflect.Method;

public final class CloseDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Describes the intercepted onClick(View) method execution; ajc$preClinit fills it once in the
     * static initializer, before any instance exists, and every onClick reads it.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        ajc$preClinit();
    }

    public CloseDialogListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static void ajc$preClinit() {
        final Factory factory = new Factory("DialogFactory.java", CloseDialogListener.class);
        final String modifiers = "1";
        final String methodName = "onClick";
        final String declaringType = "com.obnotro.pure.widgets.dialog.DialogFactory$38";
        final String parameterTypes = "android.view.View";
        final String parameterNames = "v";
        final String exceptionTypes = "";
        final String returnType = "void";
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, methodName,
                declaringType, parameterTypes, parameterNames, exceptionTypes, returnType), 1340);
    }

    /**
     * Only one path drops a click: a found view whose stored time fails checkClickInterval. The
     * body runs in every other case, including when the aspect is disabled, the method carries
     * SingleClick, no clicked view is found, the view has no stored time, or anything throws.
     */
    public static final void onClick_aroundBody1$advice(CloseDialogListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
                return;
            }
            // the time of the last accepted click is kept as a tag on the view
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // A view with no stored time takes the click and records the current time.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
                return;
            }
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                // The tag is refreshed only on accepted clicks, so dropped clicks don't extend the
                // waiting period.
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        final SingleClickAspect aspect = SingleClickAspect.aspectOf();
        final ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClick_aroundBody1$advice(this, view, joinPoint, aspect, proceedingJoinPoint);
    }

    /**
     * The click's effect: marks the agreement as shown in UserInfo, then dismisses the dialog.
     */
    public static final void onClick_aroundBody0(CloseDialogListener listener, View view, JoinPoint joinPoint) {
        UserInfo.INSTANCE.setShowAgreement(true);
        listener.dialog.dismiss();
    }
}
