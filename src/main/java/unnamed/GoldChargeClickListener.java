/*
 * Handles a charge click from a dialog: once the single-click aspect lets the click through, the
 * dialog closes and the store opens. onClick wraps the click in a join point taken from the static
 * part prepared at class load and passes it to aroundOnClick. aroundOnClick applies the throttle
 * using a time stored in a tag on the clicked view. Errors inside that throttle fall back to
 * opening the store.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;

import java.lang.reflect.Method;

public final class GoldChargeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final FragmentActivity context;
    public final boolean fromDialog;

    public GoldChargeClickListener(AlertDialog dialog, FragmentActivity context, boolean fromDialog) {
        this.dialog = dialog;
        this.context = context;
        this.fromDialog = fromDialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
        aroundOnClick(this, v,joinPoint, aspectOf, pjp);
    }

    public static final  void aroundOnClick( GoldChargeClickListener object, View v, JoinPoint joinPoint , SingleClickAspect aspectOf, ProceedingJoinPoint pjp) {
        // With the aspect disabled, gotoGoldStore runs every time, with no throttle.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            gotoGoldStore(object, v, pjp);
            return;
        }
        try {
            Signature sig = pjp.getSignature();
            // If the resolved method is annotated IgnoreSingleClick, the time check is skipped and the
            // store opens.
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                boolean methodAnnotationPresent = method != null && method.isAnnotationPresent(IgnoreSingleClick.class);
                if (methodAnnotationPresent) {
                    gotoGoldStore(object, v, pjp);
                    return;
                }
            }
            // findClickedView receives the join point's arguments, here just the clicked view v; a
            // null result lets the click through without a throttle.
            View target = SingleClickAspect.findClickedView(aspectOf, pjp.getArgs());
            if (target == null) {
                gotoGoldStore(object, v, pjp);
                return;
            }
            // the view tag keeps the time of the last accepted click
            Long mLastClickTime = (Long) target.getTag(2131821325);
            if (mLastClickTime == null) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                gotoGoldStore(object, v, pjp);
                return;
            }
            // Example: if the tag holds 12000 and checkClickInterval(aspectOf, 12000) returns
            // true, the tag becomes the current elapsedRealtime and the store opens; if it returns
            // false, the click is dropped. elapsedRealtime counts from boot and ignores wall-clock
            // changes, so a clock reset cannot unblock or stall clicks.
            boolean isAllowFastClick = SingleClickAspect.checkClickInterval(aspectOf, mLastClickTime.longValue());
            if (isAllowFastClick) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                gotoGoldStore(object, v, pjp);
            }
        } catch (Throwable throwable) {
            // Any Throwable from the checks is printed and the store still opens, so a throttle
            // failure does not swallow the click.
            throwable.printStackTrace();
            gotoGoldStore(object, v, pjp);
        }
    }


    /**
     * Dismisses the dialog, then passes LoginManager.toStore the activity and the fromDialog flag
     * captured at construction.
     */
    public static final  void gotoGoldStore( GoldChargeClickListener object, View v, JoinPoint joinPoint ) {
        Analytics.getInstance().trackEvent("chat_gold_not_enough_charge");
        object.dialog.dismiss();
        LoginManager.getInstance().toStore(object.context, object.fromDialog);
    }
    public static JoinPoint.StaticPart onClickStaticPart;

    public static void initStaticPart() {
        // The method signature names another declaring type, so MethodSignature.getMethod looks up
        // onClick(View) there. If it finds none, method is null and the IgnoreSingleClick check is
        // skipped.
        Factory factory = new Factory("DialogFactory.java", GoldChargeClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$3", "android.view.View", "v", "", "void"), 169);
    }
    static {
       initStaticPart();
    }
}
