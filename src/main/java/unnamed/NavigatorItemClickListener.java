/*
 * Reports a tap on a navigator item, with the item's position, to the adapter's item listener,
 * passing each click through a single-click aspect first. onClick wraps the view in a join point
 * built from the static part set at class load and gives it to aroundOnClick, which either calls
 * onClickBody or drops the click. The last accepted click time is stored as a tag on the clicked
 * view, so throttling applies per view.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public class NavigatorItemClickListener implements View.OnClickListener {
    /**
     * Assigned by initStaticParts from the static block; it must be set before onClick, which
     * passes it to Factory.makeJP, and class loading guarantees that.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final NavigatorAdapter adapter;
    /**
     * Index of the item this listener was created for; it is passed on unchanged with every
     * accepted click.
     */
    public final int position;

    public NavigatorItemClickListener(NavigatorAdapter areaCommonNavigatorAdapter, int i) {
        this.adapter = areaCommonNavigatorAdapter;
        this.position = i;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("AreaCommonNavigatorAdapter.java", NavigatorItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.AreaCommonNavigatorAdapter$2", "android.view.View", "view", "", "void"), 87);
    }

    /**
     * Ends in onClickBody unless the interval check fails: a disabled aspect, a method annotated
     * SingleClick, arguments with no view, a view with no stored time, or any Throwable in the
     * checks all let the click through.
     */
    public static final void aroundOnClick(NavigatorItemClickListener navigatorItemClickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(navigatorItemClickListener, view, joinPoint2);
            return;
        }
        try {
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onClickBody(navigatorItemClickListener, view, joinPoint2);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, joinPoint2.getArgs());
            if (clickedView == null) {
                onClickBody(navigatorItemClickListener, view, joinPoint2);
                return;
            }
            // the time of the last accepted click is kept as a tag on the clicked view
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // No time stored yet, so this is the first accepted click: the current
            // elapsedRealtime, for example 8000, is saved and the item event fires at once.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(navigatorItemClickListener, view, joinPoint2);
                return;
            }
            // A later click sends the stored 8000 to checkClickInterval; if accepted, the tag is
            // reset to now and the item event fires, otherwise the method falls out of the try and
            // the tag stays at 8000.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(navigatorItemClickListener, view, joinPoint2);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onClickBody(navigatorItemClickListener, view, joinPoint2);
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

    /**
     * Hands the clicked view and stored position to the adapter's listener; with no listener set,
     * an accepted click has no effect.
     */
    public static final void onClickBody(NavigatorItemClickListener listener, View view, JoinPoint joinPoint) {
        if (NavigatorAdapter.getListener(listener.adapter) != null) {
            NavigatorAdapter.getListener(listener.adapter).onItemClick(view, listener.position);
        }
    }
}
