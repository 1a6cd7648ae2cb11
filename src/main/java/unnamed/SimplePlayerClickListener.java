/*
 * Click listener woven with AspectJ for a SingleClickAspect. onClick builds a join point from the
 * static part made once in the static initializer and routes it through an around-advice, which
 * decides whether onClickBody runs. The body makes the held SimplePlayer handle a back press. The
 * advice debounces by storing the last accepted click time as a tag on the clicked view and
 * passing it to the aspect's interval check.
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
import com.obnotro.pure.ui.act.SimplePlayer;

import java.lang.reflect.Method;

public class SimplePlayerClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
    public final SimplePlayer player;

    static {
        initJoinPoints();
    }

    public SimplePlayerClickListener(SimplePlayer simplePlayer) {
        this.player = simplePlayer;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("SimplePlayer.java", SimplePlayerClickListener.class);
        // Describes execution of a public onClick(View v) returning void; built before any
        // instance exists, because onClick reads it.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.ui.act.SimplePlayer$2", "android.view.View", "v", "", "void"), 84);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(staticPart, this, this, view);
        onClickAroundAdvice(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static final void onClickBody(SimplePlayerClickListener simplePlayerClickListener, View view, JoinPoint joinPoint) {
        simplePlayerClickListener.player.onBackPressed();
    }

    // Runs the click body only if the aspect is off, the method opts out, or the view's last click is far enough back.
    public static final void onClickAroundAdvice(SimplePlayerClickListener simplePlayerClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            onClickBody(simplePlayerClickListener, view, proceedingJoinPoint);
            return;
        }
        try {
            boolean z;
            Method method;
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                method = ((MethodSignature) signature).getMethod();
                if (method != null) {
                    // A method carrying SingleClick skips the debounce and runs the body straight
                    // away.
                    z = method.isAnnotationPresent(SingleClick.class);
                } else {
                    z = false;
                }
                if (z) {
                    onClickBody(simplePlayerClickListener, view, proceedingJoinPoint);
                    return;
                }
            }
            View findClickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            // With no clicked view among the arguments there is nothing to time, so the click goes
            // through.
            if (findClickedView == null) {
                onClickBody(simplePlayerClickListener, view, proceedingJoinPoint);
                return;
            }
            Long l = (Long) findClickedView.getTag(R.id.click_time);
            // First click on this view: record the time and let it through.
            if (l == null) {
                findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(simplePlayerClickListener, view, proceedingJoinPoint);
                return;
            }
            // If the interval check fails, the method ends without running the body or updating
            // the stored time, so the click is dropped.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, l.longValue())) {
                findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(simplePlayerClickListener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any Throwable inside the try is logged, and then the body runs.
            e.printStackTrace();
            onClickBody(simplePlayerClickListener, view, proceedingJoinPoint);
        }
    }
}
