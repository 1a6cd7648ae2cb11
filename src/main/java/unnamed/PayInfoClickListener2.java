/*
 * Handles a tap on a PayInfo row shown in a bottom sheet. Each click is wrapped in an AspectJ join
 * point and sent through the SingleClickAspect throttle, and a click that passes dismisses the
 * sheet and starts a purchase for that row. The static join-point description is built once when
 * the class loads, onItemClick creates a new join point per click, onItemClickAspect decides
 * whether the click proceeds, and handleItemClick does the work. That work uses the activity,
 * list, dialog, product id and extra parameter captured by the constructor.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.PayInfo;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

import java.lang.reflect.Method;
import java.util.List;

public final class PayInfoClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static join-point description shared by all instances; it stays null until the static
     * initializer runs initJoinPoints.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final PremiumMemberActivity activity;
    public final List payInfos;
    public final BottomSheetDialog dialog;
    public final String productId;
    public final String extraParam;

    static {
        initJoinPoints();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i2) {
        // The join point carries this listener as both this and target, with the position boxed
        // through Conversions so it fits the Object[] argument array. The throttle later scans
        // these arguments to find the clicked view.
        JoinPoint makeJoinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i2)});
        // The same join point object is passed twice: once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint.
        onItemClickAspect(this, baseQuickAdapter, view, i2, makeJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    public PayInfoClickListener2(PremiumMemberActivity activity, List channel, BottomSheetDialog bottomSheetDialog, String productId, String extraParam) {
        this.activity = activity;
        this.payInfos = channel;
        this.dialog = bottomSheetDialog;
        this.productId = productId;
        this.extraParam = extraParam;
    }

    public static void initJoinPoints() {
        Factory factory;
        // Describes the execution of onItemClick, giving its declaring type name, parameter types,
        // parameter names and return type; "method-execution" marks it as a method-body join
        // point.
        clickJoinPoint = (factory = new Factory("PremiumMemberActivity.kt", PayInfoClickListener2.class)).makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.premium.PremiumMemberActivity$showBottomPayInfoDialog$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 446);
    }

    // Runs the click handler only when the single-click throttle lets the click through.
    public static final void onItemClickAspect(PayInfoClickListener2 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        // With the aspect switched off, every click goes straight to the handler with no
        // throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            handleItemClick(listener, adapter, view, position, joinPoint2);
            return;
        }
        boolean handled = false;
        try {
            Signature sig = joinPoint2.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                // A method carrying the SingleClick annotation runs at once, with no interval
                // check. A null method or a missing annotation falls through to the throttle
                // below.
                if ((method == null || !method.isAnnotationPresent(SingleClick.class) ? 0 : 1) != 0) {
                    handled = true;
                    handleItemClick(listener, adapter, view, position, joinPoint2);
                    return;
                }
            }
            // If no View can be found among the join point's arguments, there is nothing to tag,
            // so the click is let through.
            View clickedView = SingleClickAspect.findClickedView(aspect, joinPoint2.getArgs());
            if (clickedView == null) {
                handled = true;
                handleItemClick(listener, adapter, view, position, joinPoint2);
                return;
            }
            // The last accepted click time is stored as a Long tag on the clicked view itself, so
            // throttling is tracked per view.
            Long lastClickTime = (Long) clickedView.getTag(R.id.fastClickTagView);
            // The first click on a view finds no tag: it records the current elapsedRealtime and
            // is always accepted.
            if (lastClickTime == null) {
                clickedView.setTag(R.id.fastClickTagView, Long.valueOf(SystemClock.elapsedRealtime()));
                handled = true;
                handleItemClick(listener, adapter, view, position, joinPoint2);
            } else if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.id.fastClickTagView, Long.valueOf(SystemClock.elapsedRealtime()));
                handled = true;
                handleItemClick(listener, adapter, view, position, joinPoint2);
            }
        } catch (Throwable e) {
            // A failure in the throttle check still lets the click through, unless the handler
            // itself already ran.
            e.printStackTrace();
            if (!handled) {
                handleItemClick(listener, adapter, view, position, joinPoint2);
            }
        }
    }

    public static final void handleItemClick(PayInfoClickListener2 listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // A position at or beyond the list size is ignored and the sheet stays open; with two
        // entries, for example, position 2 does nothing.
        if (position < listener.payInfos.size()) {
            // The sheet is dismissed before url_type is examined, so it closes even when url_type
            // matches neither branch.
            listener.dialog.dismiss();
            PayInfo payInfo = (PayInfo) listener.payInfos.get(position);
            int urlType = payInfo.url_type;
            // url_type 0 starts the view model's standard purchase flow with the product id and
            // extra parameter. 5 calls the view model's other purchase method with the product id
            // and the entry's txnType. Any other value only dismisses the sheet.
            if (urlType == 0) {
                PremiumMemberActivity.getViewModel(listener.activity).startPurchaseFlow(listener.activity, listener.productId, listener.extraParam);
            } else if (urlType == 5) {
                PremiumMemberActivity.getViewModel(listener.activity).startMobikwikPurchase(listener.productId, payInfo.txnType);
            }
        }
    }
}
