/*
 * Handles a click on a child view of a quick-reply list item by deleting that reply, passed
 * through single-click throttling. onItemChildClick wraps its arguments in an AspectJ join point,
 * built from the static part prepared once at class load. It hands that join point and the
 * SingleClickAspect instance to onItemChildClickAdvice. The advice either calls deleteQuickReply
 * or returns without doing anything. deleteQuickReply looks up the reply at the clicked position
 * in the activity's adapter and asks the activity's view model to delete it by id.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;

import java.lang.reflect.Method;

public final class QuickReplyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Assigned by the static initializer, so it is ready before any listener is built or clicked.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final QuickReplyActivity activity;

    static {
        initJoinPoints();
    }

    public QuickReplyItemClickListener(QuickReplyActivity quickReplyActivity) {
        this.activity = quickReplyActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int pos) {
        // pos is boxed with Conversions.intObject so the join point carries all three arguments as
        // objects.
        JoinPoint makeJoinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(pos)});
        onItemChildClickAdvice(this, baseQuickAdapter, view, pos, makeJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    // Runs the click handler only when the clicked view was not clicked again too quickly.
    public static final void onItemChildClickAdvice(QuickReplyItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int pos,
            JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The handler runs when the aspect is disabled, when the method carries SingleClick, when
        // no clicked view is found, on a first click, or when checkClickInterval accepts the
        // stored time; any other case falls through and the click is dropped.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            deleteQuickReply(listener, baseQuickAdapter, view, pos, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    deleteQuickReply(listener, baseQuickAdapter, view, pos, proceedingJoinPoint);
                    return;
                }
            }
            View clickView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickView == null) {
                deleteQuickReply(listener, baseQuickAdapter, view, pos, proceedingJoinPoint);
                return;
            }
            // This view tag holds the elapsedRealtime of the last accepted click; it is written
            // only when a click goes through, so a rejected click leaves the stored time
            // unchanged.
            Long lastClickTime = (Long) clickView.getTag(2131821325);
            if (lastClickTime == null) {
                clickView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                deleteQuickReply(listener, baseQuickAdapter, view, pos, proceedingJoinPoint);
                return;
            }
            if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                clickView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                deleteQuickReply(listener, baseQuickAdapter, view, pos, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // A failure in the checks is printed and the handler still runs.
            e.printStackTrace();
            deleteQuickReply(listener, baseQuickAdapter, view, pos, proceedingJoinPoint);
        }
    }

    public static final void deleteQuickReply(QuickReplyItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View noName_1, int pos, JoinPoint linkClosureAndJoinPoint) {
        // pos must be a valid index into the adapter's current data, and the item there must be a
        // QuickReplyResponse, or the lookup or cast throws.
        QuickReplyResponse response = (QuickReplyResponse) QuickReplyActivity.accessAdapter(listener.activity).getData().get(pos);
        QuickReplyActivity.accessViewModel(listener.activity).delete(response.getId());
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("QuickReplyActivity.kt", QuickReplyItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemChildClick", "com.obnotro.pure.mvvm.quickreply.QuickReplyActivity$initData$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:pos", "", "void"), 75);
    }
}
