/*
 * Handles a click on one store item and forwards the item view and its position to the adapter's
 * listener, after a click-throttling step. onClick builds a join point from the static part
 * prepared when the class loads, and aroundClick then decides whether performClick runs. The time
 * of the last accepted click is kept as a tag on the clicked view, not in this object. If the
 * check throws, the click still goes through.
 */
package unnamed;

import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public class DiamondGPStoreClickListener implements View.OnClickListener {
    /**
     * Filled once by initStaticParts in the static initializer, so it is already set when onClick
     * first uses it.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    public final DiamondStoreAdapter adapter;
    public final DiamondStoreAdapter.StoreItemViewHolder holder;
    public final int position;

    static {
        initStaticParts();
    }

    public DiamondGPStoreClickListener(DiamondStoreAdapter adapter2, DiamondStoreAdapter.StoreItemViewHolder holder2, int i) {
        this.adapter = adapter2;
        this.holder = holder2;
        this.position = i;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("DiamondGPStoreAdapter.java", DiamondGPStoreClickListener.class);
        clickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.ui.adapter.DiamondGPStoreAdapter$1",
                        "android.view.View", "view", "", "void"), 140);
    }

    /**
     * The only path that drops the click needs four things: the aspect is enabled, a clicked view
     * is found, that view already holds a time, and checkClickInterval rejects that time. Every
     * other path runs performClick, and a method carrying SingleClick skips the interval check.
     */
    public static final void aroundClick(DiamondGPStoreClickListener diamondGPStoreClickListener, View view, JoinPoint clickJoinPointContext, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            performClick(diamondGPStoreClickListener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    performClick(diamondGPStoreClickListener, view, proceedingJoinPoint);
                    return;
                }
            }
            // If no view is found among the join point arguments, there is nowhere to keep a time,
            // so the click runs without throttling.
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                performClick(diamondGPStoreClickListener, view, proceedingJoinPoint);
                return;
            }
            // The view tag holds the time of the last accepted click
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // On the first click on this view, the current elapsed time is stored and the click is
            // let through.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                performClick(diamondGPStoreClickListener, view, proceedingJoinPoint);
                return;
            }
            // An accepted click refreshes the stored time, so the interval counts from the latest
            // accepted click and not from the first one.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                performClick(diamondGPStoreClickListener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            performClick(diamondGPStoreClickListener, view, proceedingJoinPoint);
        }
    }

    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(clickPointcut, this, this, view);
        aroundClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static final void performClick(DiamondGPStoreClickListener this$0, View view, JoinPoint clickJoinPointContext) {
        // If the adapter has no listener, the click does nothing.
        if (DiamondStoreAdapter.getListener(this$0.adapter) != null) {
            DiamondStoreAdapter.getListener(this$0.adapter).onViewPosition(this$0.holder.itemView, this$0.position);
        }
    }
}
