/*
 * Opens the premium member screen when a view is clicked, after a single-click aspect decides
 * whether the click counts. onClick turns the view into a join point using the static part made at
 * class load, and aroundOnClick chooses between running onClickBody and ignoring the click. Each
 * view keeps the time of its last accepted click in a tag, shared with any listener using the same
 * tag key.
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

public final class PremiumUpgradeClickListener implements View.OnClickListener {
    /**
     * Filled in by initStaticParts when the class loads; Factory.makeJP in onClick reads it, so it
     * holds a value before the first click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final FragmentActivity context;

    public PremiumUpgradeClickListener(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("DialogFactory.java", PremiumUpgradeClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$10", "android.view.View", "v", "", "void"), 391);
    }

    /**
     * Every outcome but one runs onClickBody: aspect off, method annotated SingleClick, no view
     * among the arguments, no stored time, interval accepted, or a Throwable during the checks. A
     * rejected interval simply returns.
     */
    public static final void aroundOnClick(PremiumUpgradeClickListener premiumUpgradeClickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(premiumUpgradeClickListener, view, joinPoint2);
            return;
        }
        try {
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClickBody(premiumUpgradeClickListener, view, joinPoint2);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, joinPoint2.getArgs());
            if (clickedView == null) {
                onClickBody(premiumUpgradeClickListener, view, joinPoint2);
                return;
            }
            // the time of the last accepted click is kept as a tag on the clicked view
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // The view has no stored time yet: the current elapsedRealtime, e.g. 12000, is saved
            // and the screen opens immediately.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(premiumUpgradeClickListener, view, joinPoint2);
                return;
            }
            // Next click: 12000 goes to checkClickInterval; acceptance resets the tag to now and
            // opens the screen, rejection leaves both the tag and the screen untouched.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(premiumUpgradeClickListener, view, joinPoint2);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onClickBody(premiumUpgradeClickListener, view, joinPoint2);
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

    public static final void onClickBody(PremiumUpgradeClickListener listener, View view, JoinPoint joinPoint) {
        // Starts the premium member screen from the activity captured at construction.
        PremiumMemberActivity.Companion.startActivity(listener.context);
    }
}
