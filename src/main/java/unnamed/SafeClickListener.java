/*
 * Debounces view clicks so that onSafeClick runs only if intervalMillis of elapsedRealtime have
 * passed since the last accepted click. onClick builds an AspectJ join point and goes through
 * aspectOnClick, which applies SingleClickAspect's per-view throttle, kept as a tag on the view.
 * performClick then applies this listener's own interval. When the aspect is enabled and the
 * method is not annotated, both checks must pass for the callback to run.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class SafeClickListener implements View.OnClickListener {
    /**
     * Starts at 0, so the first click passes once elapsedRealtime exceeds the interval.
     */
    public long lastClickTime;
    public int intervalMillis;
    public final kotlin.jvm.functions.Function1 onSafeClick;

    public SafeClickListener(int intervalMillis,
                             kotlin.jvm.functions.Function1 onSafeClick) {
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");
        this.intervalMillis = intervalMillis;
        this.onSafeClick = onSafeClick;
    }

    // Default-argument constructor: bit 0 of the mask selects the 500 ms interval.
    public SafeClickListener(int intervalMillis, kotlin.jvm.functions.Function1 onSafeClick, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 1 the interval is 500 whatever was passed; with mask 0 the passed
        // value is kept.
        this((mask & 1) != 0 ? 500 : intervalMillis, onSafeClick);
    }

    public static final void performClick(SafeClickListener listener, View v, JoinPoint joinPoint) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Example: with an interval of 500 and the last accepted click at 10000, a click at 10300
        // is ignored and one at 10600 is accepted; ignored clicks leave lastClickTime unchanged,
        // so they never extend the window.
        if (SystemClock.elapsedRealtime() - listener.lastClickTime < listener.intervalMillis) {
            // clicks inside the interval are ignored
        } else {
            listener.lastClickTime = SystemClock.elapsedRealtime();
            listener.onSafeClick.invoke(v);
        }
    }


    @Override
    public void onClick(View v) {
        // joinPointHolder is already set here, because the static block runs before any instance
        // exists.
        JoinPoint joinPoint = Factory.makeJP(joinPointHolder, this, this, v);
        aspectOnClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("SafeClickListener.kt", SafeClickListener.class);
        joinPointHolder = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.SafeClickListener", "android.view.View", "v", "", "void"), 0);
    }
    /**
     * Declared above the static block, so this null assignment runs first and createJoinPoints
     * then fills the field; below the block it would reset the field to null.
     */
    public static JoinPoint.StaticPart joinPointHolder = null;
    static {
        createJoinPoints();
    }

    public static final void aspectOnClick(SafeClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint pjp) {
        // With the aspect disabled, only the listener's own interval applies.
        if (!SingleClickAspect.isEnabled(aspect)) {
            performClick(listener, view, pjp);
            return;
        }

        try {
            Signature signature = pjp.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method marked SingleClick skips the per-view throttle.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    performClick(listener, view, pjp);
                    return;
                }
            }

            View target = SingleClickAspect.findClickedView(aspect, pjp.getArgs());
            if (target == null) {
                performClick(listener, view, pjp);
                return;
            }

            // the view tag holds the time of the last accepted click
            Long lastTime = (Long) target.getTag(2131821325);
            // The first click on a view records its time and always passes this check.
            if (lastTime == null) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                performClick(listener, view, pjp);
                return;
            }

            // If the interval check fails, the click is dropped and the tag keeps the earlier
            // time.
            if (SingleClickAspect.checkClickInterval(aspect, lastTime)) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                performClick(listener, view, pjp);
                return;
            }
        } catch (Throwable e) {
            // Any failure in the aspect logic falls back to performClick, so an error never
            // swallows a click; the listener's own interval still applies.
            e.printStackTrace();
            performClick(listener, view, pjp);
        }
    }
}
