/*
 * Records an analytics event, closes an AlertDialog, and sends the user to the store through
 * LoginManager with a stored flag, behind a repeat-click guard. onClick builds a join point and
 * routes it through onClickAround. onClickAround skips the guard when the aspect is disabled, the
 * resolved method has IgnoreSingleClick, or no clicked view can be found. In the remaining cases
 * it reads and updates a timestamp tag on the view, so a click arriving before checkClickInterval
 * allows it does nothing at all.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import com.obnotro.pure.R;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;

import java.lang.reflect.Method;

public final class GoldShortfallStoreAltListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final FragmentActivity activity;
    /**
     * Passed unchanged to LoginManager.toStore as its second argument.
     */
    public final boolean charge;

    public GoldShortfallStoreAltListener(AlertDialog dialog, FragmentActivity activity, boolean charge) {
        this.dialog = dialog;
        this.activity = activity;
        this.charge = charge;
    }

    /**
     * The event is tracked before the dialog is dismissed, so it is logged even if a later step
     * throws.
     */
    public static final void onClickProceed(GoldShortfallStoreAltListener ajc$this, final View view, JoinPoint clickjpcontext) {
        Analytics.getInstance().trackEvent("chat_gold_not_enough_charge");
        ajc$this.dialog.dismiss();
        // Runs after the dialog is closed, so the store opens with the dialog already gone.
        LoginManager.getInstance().toStore(ajc$this.activity, ajc$this.charge);
    }

    /**
     * A disabled aspect bypasses reflection and tag handling entirely, and the click runs at once.
     */
    public static final void onClickAround(GoldShortfallStoreAltListener ajc$this, final View view, JoinPoint clickjpcontext, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onClickProceed(ajc$this, view, joinPoint);
            return;
        }
        try {
            Method method;
            Signature sig = joinPoint.getSignature();
            Method method2 = null;
            // Method lookup only works for a MethodSignature; any other signature leaves the
            // method null, which skips the annotation check.
            if (sig instanceof MethodSignature) {
                method = ((MethodSignature) sig).getMethod();
            } else {
                method = null;
            }
            if (method != null) {
                method2 = method;
            }
            // A method carrying IgnoreSingleClick runs straight through, skipping the tag check below.
            if (method2 != null && method2.isAnnotationPresent(IgnoreSingleClick.class)) {
                onClickProceed(ajc$this, view, joinPoint);
                return;
            }
            // The view's tag holds the time of its last accepted click
            View targetView = SingleClickAspect.findClickedView(aspectOf, joinPoint.getArgs());
            // With no view among the arguments there is no tag to read, so the click is let
            // through unfiltered.
            if (targetView == null) {
                onClickProceed(ajc$this, view, joinPoint);
                return;
            }
            Object lastClickObj = targetView.getTag(R.id.js);
            if (lastClickObj == null) {
                // The first click on a view sets the baseline and is accepted.
                targetView.setTag(R.id.js, SystemClock.elapsedRealtime());
                onClickProceed(ajc$this, view, joinPoint);
            } else if (SingleClickAspect.checkClickInterval(aspectOf, ((Long) lastClickObj).longValue())) {
                targetView.setTag(R.id.js, SystemClock.elapsedRealtime());
                onClickProceed(ajc$this, view, joinPoint);
            }
        } catch (Throwable e) {
            // Any error on the guard path, for example a tag holding something other than a Long,
            // is printed and the click still runs.
            e.printStackTrace();
            onClickProceed(ajc$this, view, joinPoint);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // This listener is both this and target, and the clicked view is the single argument.
        final JoinPoint jpc = Factory.makeJP(clickStaticPart, this, this, view);
        GoldShortfallStoreAltListener.onClickAround(this, view, jpc, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) jpc);
    }

    static {
        initClickPointcut();
    }

    /**
     * Set once by the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    public static void initClickPointcut() {
        Factory factory = new Factory("DialogFactory.java", GoldShortfallStoreAltListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$6",
                "android.view.View", "v", "", "void"), 233);
    }
}
