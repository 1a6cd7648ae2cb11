/*
 * Dismisses an AlertDialog and then passes the click to a wrapped listener, with a repeat-click
 * guard in front. onClick builds a join point from the static part prepared when the class loads
 * and hands it to onClickAround. onClickAround decides whether onClickProceed runs, using the
 * aspect's on/off switch, an annotation check on the join point's method, and a timestamp stored
 * as a tag on the clicked view. A tap that comes too soon after the last accepted one on the same
 * view is dropped.
 */
package unnamed;

import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class DismissDialogThenClickListener implements View.OnClickListener {

    /**
     * Dismissed before the wrapped listener runs, on every click that gets through.
     */
    public final AlertDialog dialog;
    public final View.OnClickListener clickListener;

    public DismissDialogThenClickListener(AlertDialog dialog, View.OnClickListener clickListener) {
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    /**
     * The dialog is closed first, then the wrapped listener gets the same view; the join point
     * argument is not read.
     */
    public static final void onClickProceed(DismissDialogThenClickListener ajc$this, final View view, JoinPoint clickjpcontext) {
        ajc$this.dialog.dismiss();
        ajc$this.clickListener.onClick(view);
    }

    /**
     * Work is skipped only when a stored time exists and checkClickInterval rejects it; a disabled
     * aspect, a missing view or any thrown error all lead to onClickProceed.
     */
    public static final void onClickAround(DismissDialogThenClickListener ajc$this, final View view, JoinPoint clickjpcontext, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onClickProceed(ajc$this, view, joinPoint);
            return;
        }
        try {
            Method method;
            Signature sig = joinPoint.getSignature();
            Method method2 = null;
            if (sig instanceof MethodSignature) {
                method = ((MethodSignature) sig).getMethod();
            } else {
                method = null;
            }
            if (method != null) {
                method2 = method;
            }
            // A SingleClick annotation on the resolved method sends the click straight through
            // with no tag lookup or update.
            if (method2 != null && method2.isAnnotationPresent(SingleClick.class)) {
                onClickProceed(ajc$this, view, joinPoint);
                return;
            }
            // The view's tag holds the time of its last accepted click
            View targetView = SingleClickAspect.findClickedView(aspectOf, joinPoint.getArgs());
            if (targetView == null) {
                onClickProceed(ajc$this, view, joinPoint);
                return;
            }
            Object lastClickObj = targetView.getTag(R.id.js);
            if (lastClickObj == null) {
                // First click on this view: stamp it so later clicks have a time to compare
                // against.
                targetView.setTag(R.id.js, SystemClock.elapsedRealtime());
                onClickProceed(ajc$this, view, joinPoint);
            } else if (SingleClickAspect.checkClickInterval(aspectOf, ((Long) lastClickObj).longValue())) {
                // Only accepted clicks move the stamp. For a rejected click at stamp 5000 the tag
                // stays 5000, so the next check still measures from the last accepted click.
                targetView.setTag(R.id.js, SystemClock.elapsedRealtime());
                onClickProceed(ajc$this, view, joinPoint);
            }
        } catch (Throwable e) {
            // Any failure, such as a tag that is not a Long, runs the click rather than losing it.
            e.printStackTrace();
            onClickProceed(ajc$this, view, joinPoint);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The join point carries this listener as both this and target and the view as its only
        // argument; findClickedView looks for the view among these arguments.
        final JoinPoint jpc = Factory.makeJP(clickStaticPart, this, this, view);
        DismissDialogThenClickListener.onClickAround(this, view, jpc, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) jpc);
    }

    static {
        initClickPointcut();
    }

    /**
     * Assigned once by the static initializer, so it is set before any instance can receive a
     * click.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    public static void initClickPointcut() {
        Factory factory = new Factory("DialogFactory.java", DismissDialogThenClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$13",
                "android.view.View", "v", "", "void"), 461);
    }
}
