/*
 * Click listener on the user home page that toggles blocking of the shown user behind single-click
 * throttling. onClick builds a join point from the static part prepared when the class loads, and
 * onClickAdvice then decides whether to run onClickBody. onClickBody logs an analytics event and
 * asks the page's view model to block or unblock. The throttle keeps the last accepted click time
 * as a tag on the clicked view, so that state lives on the view rather than in the listener.
 */
package unnamed;

import com.obnotro.pure.R;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.lang.reflect.Method;

public final class BlockClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final UserInfoResponse userInfo;

    public final UserHomePageActivity this$0;

    static {
        initStaticParts();
    }

    public BlockClickListener(UserInfoResponse userInfo, UserHomePageActivity activity) {
        this.userInfo = userInfo;
        this.this$0 = activity;
    }


    /**
     * Runs once at class load; the descriptor ties the join point to the onClick signature so the
     * aspect can inspect it.
     */
    public static void initStaticParts() {
        Factory factory = new Factory("UserHomePageActivity.kt", BlockClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.home.UserHomePageActivity$onOptionsItemSelected$$inlined$notNull$lambda$2", "android.view.View", "$noName_0", "", "void"), 322);
    }

    // Drops repeated clicks that arrive within the aspect's click interval
    public static final void onClickAdvice(BlockClickListener listener, View v, JoinPoint inv, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
        // With the aspect disabled, every click runs straight through.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, v, joinPoint);
            return;
        }
        boolean isMethodAnnotationPresent = true;
        try {
            Method method = null;
            Signature signature = joinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                method = ((MethodSignature) signature).getMethod();
            }
            // Methods carrying SingleClick run the body directly, without the interval check
            // below; a missing method counts as not annotated.
            if (method == null || !method.isAnnotationPresent(SingleClick.class)) {
                isMethodAnnotationPresent = false;
            }
            if (isMethodAnnotationPresent) {
                onClickBody(listener, v, joinPoint);
                return;
            }
            // If no view is found among the arguments, there is nowhere to keep a timestamp, so
            // the click is allowed.
            View target = SingleClickAspect.findClickedView(aspect, joinPoint.getArgs());
            if (target == null) {
                onClickBody(listener, v, joinPoint);
                return;
            }
            Long lastClickTime = (Long) target.getTag(R.id.click_time);
            // First click on this view: the time is recorded and the click is allowed.
            if (lastClickTime == null) {
                target.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(listener, v, joinPoint);
                return;
            }
            // Later clicks pass only when the aspect's interval check accepts the stored time. The
            // timestamp is refreshed only on accepted clicks, so dropped clicks do not extend the
            // wait.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                target.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(listener, v, joinPoint);
            }
        } catch (Throwable throwable) {
            // Any failure in the throttling steps falls back to running the click once, so an
            // error here does not lose the action.
            throwable.printStackTrace();
            onClickBody(listener, v, joinPoint);
        }
    }

    @Override
    public final void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(BlockClickListener listener, View view, JoinPoint jp) {
        Analytics.getInstance().trackEvent("home_block_click");
        // An in_block of 0 sends 1 (block); any other value sends 0 (unblock).
        UserHomePageActivity.getViewModel(listener.this$0).blockUser(UserHomePageActivity.getUserId(listener.this$0), listener.userInfo.in_block == 0 ? 1 : 0);
    }
}
