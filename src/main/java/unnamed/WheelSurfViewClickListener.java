/*
 * Click listener for a WheelSurfView's go button that runs each click through SingleClickAspect's
 * throttling before telling the view's rotate listener. A static block builds the join point's
 * static part once per class load. Each onClick creates a join point and hands it to
 * aroundOnClick, which decides whether to call dispatchClick. The time of the last accepted click
 * is kept as a tag on the clicked view, so the throttle state lives on the view rather than in
 * this listener.
 */
package unnamed;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.widgets.wheel.WheelSurfView;

import java.lang.reflect.Method;

/**
 * 点击监听事件
 */
public class WheelSurfViewClickListener implements android.view.View.OnClickListener {
    public final WheelSurfView wheelSurfView;
    /**
     * Describes the execution of onClick(View) and is shared by every instance; the static block
     * must fill it before any click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
         initJoinPoints();
    }
    public WheelSurfViewClickListener(WheelSurfView wheelSurfView) {
        this.wheelSurfView = wheelSurfView;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("WheelSurfView.java", WheelSurfViewClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.wheel.WheelSurfView$1", "android.view.View", "v", "", "void"), 122);
    }

    @Override
    public void onClick(View v) {
        // Factory.makeJP returns an object that also implements ProceedingJoinPoint, which makes
        // the cast on the next line valid.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        aroundOnClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void aroundOnClick(WheelSurfViewClickListener wheelSurfViewClickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled the click goes straight through with no interval check.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            dispatchClick(wheelSurfViewClickListener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying the SingleClick annotation is dispatched here without reading
                // or updating any stored click time.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    dispatchClick(wheelSurfViewClickListener, view, proceedingJoinPoint);
                    return;
                }
            }
            // When no clicked view is found among the call's arguments there is nowhere to keep a
            // timestamp, so the click passes unthrottled.
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                dispatchClick(wheelSurfViewClickListener, view, proceedingJoinPoint);
            } else {
                // The tag holds the SystemClock.elapsedRealtime value of the last accepted click,
                // a clock that changes to the wall-clock time do not affect.
                Long l = (Long) clickedView.getTag(2131821325);
                // The first click on a view has no stored time, so it is recorded and let through.
                if (l == null) {
                    clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    dispatchClick(wheelSurfViewClickListener, view, proceedingJoinPoint);
                } else if (SingleClickAspect.checkClickInterval(singleClickAspect, l.longValue())) {
                    clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    dispatchClick(wheelSurfViewClickListener, view, proceedingJoinPoint);
                }
            }
        } catch (Throwable th) {
            // Any failure during the check still dispatches the click, so an error in throttling
            // never swallows it.
            th.printStackTrace();
            dispatchClick(wheelSurfViewClickListener, view, proceedingJoinPoint);
        }
    }

    public static final void dispatchClick(WheelSurfViewClickListener wheelSurfViewClickListener, View view, JoinPoint joinPoint) {
        // A null rotate listener means nothing happens; the view is cast to ImageView, so this
        // listener must be set on an ImageView.
        if (WheelSurfView.getRotateListener(wheelSurfViewClickListener.wheelSurfView) != null) {
            WheelSurfView.getRotateListener(wheelSurfViewClickListener.wheelSurfView).onGoClicked((ImageView) view);
        }
    }
}
