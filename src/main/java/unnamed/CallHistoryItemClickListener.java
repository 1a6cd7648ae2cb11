/*
 * Sends taps on call-history rows through a click-throttling aspect before opening the tapped
 * entry's user home page. The class initializer prepares the static join point once. onItemClick
 * then builds a join point for each tap and passes control to aroundItemClick, which decides
 * whether the tap reaches performItemClick. The time of the last accepted click is stored as a tag
 * on the clicked view, so the throttle state lives on the view and not on this listener.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.CallHistoryResponse;
import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;

import java.lang.reflect.Method;

public final class CallHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The static initializer sets this before any instance exists, and onItemClick relies on it
     * being non-null.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final CallHistoryActivity activity;

    static {
        initJoinPoints();
    }

    public CallHistoryItemClickListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CallHistoryActivity.kt", CallHistoryItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.calls.history.CallHistoryActivity$initAdapter$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 79);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position is boxed so that the arguments array matches the method signature.
        // aroundItemClick later scans this array for a view.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        aroundItemClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void performItemClick(CallHistoryItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // A position at or beyond the adapter's current data size is ignored, with no tracking and
        // no navigation.
        if (position < CallHistoryActivity.getAdapter(listener.activity).getData().size()) {
            Analytics.getInstance().trackEvent("call_records_item_click");
            // The row's item must be a CallHistoryResponse, or the cast throws. Its aid is passed
            // as the page target.
            LoginManager.getInstance().openUserHomePage(listener.activity, ((CallHistoryResponse) CallHistoryActivity.getAdapter(listener.activity).getData().get(position)).getAid());
        }
    }

    // Suppresses repeated clicks on the same view unless the method is annotated to allow them
    public static final void aroundItemClick(CallHistoryItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is disabled, every tap goes through with no interval check.
        if (!SingleClickAspect.isEnabled(aspect)) {
            performItemClick(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                if (annotated) {
                    performItemClick(listener, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // If no argument is a view, there is nothing to hold a timestamp, so the tap goes
            // through.
            if (clickedView == null) {
                performItemClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            Long lastClickTag = (Long) clickedView.getTag(2131821325);
            // On the first tap on this view, the time is recorded and the tap is let through.
            if (lastClickTag == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                performItemClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // Later taps go through only if checkClickInterval accepts the stored time. The
            // timestamp is refreshed only on accepted taps, so rejected taps do not extend the
            // wait. When the check fails, control leaves the try block and the tap is dropped.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTag.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                performItemClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable throwable) {
            Throwable throwable2 = throwable;
            throwable2.printStackTrace();
            performItemClick(listener, adapter, view, position, proceedingJoinPoint);
        }
    }
}
