/*
 * Handles clicks on child views in the customer-care chat list and passes them through an AspectJ
 * around-advice that drops repeated taps. onItemChildClick builds a JoinPoint from the static part
 * prepared during class initialization. It hands that JoinPoint, with the SingleClickAspect
 * singleton, to onItemChildClickAroundAdvice, which decides whether onItemChildClickBody runs. The
 * body fetches the chat history entry at the clicked position and gives it, with the view, to the
 * activity. The time of the last accepted click is stored as a tag on the clicked view, so
 * throttling is kept per view.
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
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

import java.lang.reflect.Method;

public final class CustomerCareItemClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set once by preClinit during class initialization, and reused by every JoinPoint made in
     * onItemChildClick.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final CustomerCareActivity activity;

    static {
        // Must run before any click, so that joinPointStaticPart is non-null when Factory.makeJP
        // reads it.
        preClinit();
    }

    public CustomerCareItemClickListener2(CustomerCareActivity customerCareActivity) {
        this.activity = customerCareActivity;
    }

    // Describes the onItemChildClick execution join point used by the click aspect
    public static void preClinit() {
        Factory factory = new Factory("CustomerCareActivity.kt", CustomerCareItemClickListener2.class);
        // The method signature recorded here is what the advice later reads through getSignature
        // to reach the Method and check its annotations.
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onItemChildClick",
                        "com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity$initData$1",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                        "$noName_0:view:position", "", "void"),
                619);
    }

    // Runs the click body only when SingleClickAspect lets the click through
    public static final void onItemChildClickAroundAdvice(CustomerCareItemClickListener2 listener,
            BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight to the body without any timing
        // check.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onItemChildClickBody(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method marked IgnoreSingleClick skips throttling entirely.
                if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
                    onItemChildClickBody(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // If no View is among the arguments there is nowhere to keep a timestamp, so the click
            // runs.
            if (clickedView == null) {
                onItemChildClickBody(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // The tag holds the elapsedRealtime of the last accepted click on this view, stored
            // under a fixed tag key.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // The first click on a view has no stored time, so the time is recorded and the click
            // runs.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemChildClickBody(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // If checkClickInterval accepts the stored time, the timestamp is refreshed and the
            // click runs. Otherwise the method returns without calling the body, so the tap is
            // dropped and the stored time is left as it was.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemChildClickBody(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // An exception from the checks is printed and the body is run anyway, rather than the
            // click being dropped.
            e.printStackTrace();
            onItemChildClickBody(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // The int position is boxed into the argument array so that the aspect can inspect the
        // arguments through getArgs, which is where findClickedView looks for the view.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this,
                new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        onItemChildClickAroundAdvice(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Position i is used directly as an index into the activity's chat history list, so it must be
     * a valid index for that list.
     */
    public static final void onItemChildClickBody(CustomerCareItemClickListener2 listener,
            BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        CustomerCareActivity customerCareActivity = listener.activity;
        ChatHistoryData chatHistoryData = (ChatHistoryData) CustomerCareActivity.getChatHistoryList(customerCareActivity).get(i);
        Intrinsics.IllIlIIlIIll(view, "view");
        customerCareActivity.onChatItemChildClick(chatHistoryData, view);
    }
}
