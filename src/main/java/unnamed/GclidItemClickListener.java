/*
 * Handles taps on the goods list of the gclid recharge dialog, woven with SingleClickAspect to
 * drop repeated taps. onItemClick wraps its arguments in a join point and passes it to
 * onItemClickAdvice. The advice decides whether the tap proceeds to onItemClickActual, which opens
 * the pay-type sheet for the tapped item's pid. The static join-point part is built once in the
 * static initializer and is shared by every click.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.DiamondGPStoreListBean;
import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;

import java.lang.reflect.Method;

public final class GclidItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set once by initStaticParts; onItemClick relies on it being non-null.
     */
    public static JoinPoint.StaticPart onItemClickStaticPart = null;
    public final RechargeGclidDialogActivity activity;

    static {
        initStaticParts();
    }

    public GclidItemClickListener(RechargeGclidDialogActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory;
        // The method signature lists modifiers, name, declaring type, parameter types, parameter
        // names, exceptions and return type. The final makeSJP argument is the source line the
        // join point reports.
        onItemClickStaticPart = (factory = new Factory("RechargeGclidDialogActivity.kt", GclidItemClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onItemClick",
                "com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity$setViewsAndEvents$2",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position",
                "", "void"), 156);
    }

    // Runs the click unless the same view was clicked again within the aspect's interval.
    public static final void onItemClickAdvice(GclidItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view,
            int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect off, every tap goes straight through without throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onItemClickActual(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked IgnoreSingleClick bypass the interval check.
                if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
                    onItemClickActual(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // Without a View among the join point's arguments there is nothing to stamp, so the
            // tap proceeds.
            if (clickedView == null) {
                onItemClickActual(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }
            // This tag key on the view holds the elapsed-realtime time of its last accepted tap.
            // The first tap finds no tag, stamps it and proceeds.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClickActual(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }
            // A tap proceeds only when checkClickInterval accepts the stored time. Otherwise the
            // method returns without running the click, and the stamp is kept, so the interval
            // counts from the last accepted tap.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClickActual(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any error inside the check is printed, and the tap still runs.
            e.printStackTrace();
            onItemClickActual(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // The int position is boxed for the join point's argument array. The same object is then
        // passed both as the plain join point and cast to a ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(onItemClickStaticPart, this, this,
                new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
        onItemClickAdvice(this, baseQuickAdapter, view, position, joinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemClickActual(GclidItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view,
            int position, JoinPoint joinPoint) {
        RechargeGclidDialogActivity rechargeGclidDialogActivity = listener.activity;
        // position indexes the goods adapter's data directly. pid must be non-null, or the
        // Intrinsics check throws before the sheet is shown.
        String pid = ((DiamondGPStoreListBean) RechargeGclidDialogActivity.getGoodsAdapter(rechargeGclidDialogActivity)
                .getData().get(position)).pid;
        Intrinsics.checkExpressionValueIsNotNull(pid, "mAdapter.data[position].pid");
        RechargeGclidDialogActivity.showPayTypeSheetFor(rechargeGclidDialogActivity, pid);
    }
}
