/*
 * Forwards a click on one list item to the adapter's listener, together with the item's position,
 * after a click-throttling check. onClick builds a join point from the static part prepared at
 * class load and hands it to aroundOnClick, which decides whether the click reaches
 * proceedOnClick. The throttle keeps the time of the last accepted click as a tag on the clicked
 * view.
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

public class ContactItemClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Must run before any onClick, since makeJP uses the static part built here; the static block
     * below runs it at class load.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("ContactAdapter.java", ContactItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.ui.adapter.ContactAdapter$1", "android.view.View", "v", "", "void"), 63);
    }

    static {
        initJoinPoints();
    }

    public final ContactAdapter adapter;
    public final int position;

    public ContactItemClickListener(ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static final void proceedOnClick(ContactItemClickListener listener, View view, JoinPoint joinPoint) {
        // Nothing happens when the adapter has no listener; when it has one, the listener is
        // looked up again for the call.
        if (ContactAdapter.getListener(listener.adapter) != null) {
            ContactAdapter.getListener(listener.adapter).onViewPosition(view, listener.position);
        }
    }

    // Drops a click that comes too soon after the previous one on the same view.
    public static final void aroundOnClick(ContactItemClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            proceedOnClick(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                boolean z = false;
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    z = true;
                }
                if (z) {
                    proceedOnClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // When no view can be found among the call's arguments, the click is delivered without
            // throttling.
            View findClickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (findClickedView == null) {
                proceedOnClick(listener, view, proceedingJoinPoint);
                return;
            }
            // The same tag key is used to read and to write the time, so only clicks that pass the
            // check move it forward. A rejected click leaves the old time in place and is dropped.
            Long l = (Long) findClickedView.getTag(2131821325);
            if (l == null) {
                findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                proceedOnClick(listener, view, proceedingJoinPoint);
            } else if (SingleClickAspect.checkClickInterval(singleClickAspect, l.longValue())) {
                findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                proceedOnClick(listener, view, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // If anything in the check fails, the click is still delivered, so an error here does
            // not swallow a tap.
            th.printStackTrace();
            proceedOnClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        aroundOnClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
