/*
 * Click listener for a profile screen that blocks or unblocks the shown user, with click
 * throttling woven in through AspectJ. onClick builds a join point from the static part prepared
 * when the class loads and passes it to the around advice, which decides whether the body runs.
 * The body logs an analytics event and asks the activity's view model to flip the user's block
 * state.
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

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.lang.reflect.Method;

public final class UserBlockClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer; it stays null until the class has loaded.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final UserInfoResponse response;
    public final UserHomePageActivity activity;

    public UserBlockClickListener(UserInfoResponse response, UserHomePageActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("UserHomePageActivity.kt", UserBlockClickListener.class);
        // Describes the intercepted method and its source line; it is used only to build join
        // points.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.home.UserHomePageActivity$onOptionsItemSelected$$inlined$notNull$lambda$1", "android.view.View", "$noName_0", "", "void"), 322);
    }

    // Runs the click body unless the same view was clicked again too soon.
    public static final void onClickAroundAdvice(UserBlockClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        // With the aspect disabled, every click runs the body without throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingPoint);
            return;
        }
        try {
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods carrying the SingleClick annotation skip the interval check here and run
                // at once.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClickBody(listener, view, proceedingPoint);
                    return;
                }
            }
            // Throttling needs a view among the advice arguments; with none found, the click runs.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingPoint.getArgs());
            if (clickedView == null) {
                onClickBody(listener, view, proceedingPoint);
                return;
            }
            // The last accepted click time is kept as a tag on the view; elapsedRealtime is used
            // so wall-clock changes do not affect it.
            Long tag = (Long) clickedView.getTag(R.id.click_time);
            // The first click on a view always runs and records its time.
            if (tag == null) {
                clickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(listener, view, proceedingPoint);
                return;
            }
            // The interval has passed, so the time is recorded and the click runs; otherwise the
            // click is dropped without notice.
            if (SingleClickAspect.checkClickInterval(aspect, tag.longValue())) {
                clickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(listener, view, proceedingPoint);
                return;
            }
        } catch (Throwable th) {
            // A failure in the checks still runs the body, so a click is not lost.
            th.printStackTrace();
            onClickBody(listener, view, proceedingPoint);
        }
    }

    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(UserBlockClickListener userBlockClickListener, View view, JoinPoint joinPoint) {
        Analytics.getInstance().trackEvent("home_block_click");
        // in_block 0 sends 1, which blocks the user; any other value sends 0, which unblocks them.
        UserHomePageActivity.getViewModel(userBlockClickListener.activity).blockUser(UserHomePageActivity.getUserId(userBlockClickListener.activity), userBlockClickListener.response.in_block == 0 ? 1 : 0);
    }

    static {
        // Prepares the static join-point part when the class loads, before any onClick can run.
        initStaticParts();
    }
}
