/*
 * Opens PremiumMemberActivity from a stored Context when a click passes a repeat-tap guard.
 * onClick builds a join point and routes it through onClickAround. onClickAround bypasses the
 * guard when the aspect is disabled, the resolved method has IgnoreSingleClick, or no clicked view
 * is found. Otherwise it lets the click through only if the clicked view has no recorded time or
 * checkClickInterval accepts the recorded one. It then re-stamps the view before starting the
 * activity, so a quick double tap launches it once rather than twice.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import com.obnotro.pure.R;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

import java.lang.reflect.Method;

public final class OpenPremiumActivityClickListener implements View.OnClickListener {

    /**
     * Used both to build the Intent and to start it.
     */
    public final Context context;

    public OpenPremiumActivityClickListener(Context context) {
        this.context = context;
    }

    /**
     * The clicked view is ignored; the launch depends only on the stored context.
     */
    public static final void onClickProceed(OpenPremiumActivityClickListener ajc$this, final View view, JoinPoint clickjpcontext) {
        Context context = ajc$this.context;
        // An explicit Intent naming PremiumMemberActivity, with no extras, so the screen opens
        // with default state.
        context.startActivity(new Intent(context, PremiumMemberActivity.class));
    }

    /**
     * A disabled aspect sends the click through at once, with no reflection or tag access.
     */
    public static final void onClickAround(OpenPremiumActivityClickListener ajc$this, final View view, JoinPoint clickjpcontext, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onClickProceed(ajc$this, view, joinPoint);
            return;
        }
        try {
            Method method;
            Signature sig = joinPoint.getSignature();
            Method method2 = null;
            // Method resolution only applies to a MethodSignature; any other signature leaves the
            // method null, and the time check runs.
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
            // Without a view there is nothing to hold a timestamp, so the activity opens
            // unfiltered.
            if (targetView == null) {
                onClickProceed(ajc$this, view, joinPoint);
                return;
            }
            Object lastClickObj = targetView.getTag(R.id.js);
            if (lastClickObj == null) {
                // The first tap on a view is accepted and sets its baseline time.
                targetView.setTag(R.id.js, SystemClock.elapsedRealtime());
                onClickProceed(ajc$this, view, joinPoint);
            } else if (SingleClickAspect.checkClickInterval(aspectOf, ((Long) lastClickObj).longValue())) {
                // Only accepted taps advance the stamp. For example, if the stamp is 4000 and the
                // tap is rejected, the tag stays 4000 and later taps are still measured from it.
                targetView.setTag(R.id.js, SystemClock.elapsedRealtime());
                onClickProceed(ajc$this, view, joinPoint);
            }
        } catch (Throwable e) {
            // Any error in the guard, such as a non-Long tag, is printed and the activity still
            // starts.
            e.printStackTrace();
            onClickProceed(ajc$this, view, joinPoint);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The join point holds this listener as this and target, and the view as its only
        // argument.
        final JoinPoint jpc = Factory.makeJP(clickStaticPart, this, this, view);
        OpenPremiumActivityClickListener.onClickAround(this, view, jpc, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) jpc);
    }

    static {
        initClickPointcut();
    }

    /**
     * Filled in by the static initializer before any click can reach onClick.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    public static void initClickPointcut() {
        Factory factory = new Factory("DialogFactory.java", OpenPremiumActivityClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$30",
                "android.view.View", "v", "", "void"), 991);
    }
}
