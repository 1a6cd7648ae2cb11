/*
 * Forwards item-child clicks from a list adapter to UserListFragment through AspectJ around-advice
 * that drops repeat clicks. onItemChildClick builds a join point from the static part created at
 * class load. aroundOnItemChildClick then asks SingleClickAspect whether to proceed, and
 * handleItemChildClick is the real body, acting on two child ids only. The time of the last
 * accepted click is kept in a tag on the clicked view, so throttling is per view.
 */
package unnamed;

import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class SingleClickItemChildListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final UserListFragment fragment;

    /**
     * Static part for the woven method, shared by every instance and built once in the static
     * block.
     */
    public static JoinPoint.StaticPart clickPointcut;

    static
    {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("UserListFragment.kt", SingleClickItemChildListener.class);
        // The signature names the fragment's inner listener class; aroundOnItemChildClick later
        // reads its Method to check for the SingleClick annotation.
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemChildClick", "com.obnotro.pure.mvvm.discover.UserListFragment$setViewsAndEvents$4", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:view:position", "", "void"), 75);
    }

    public static final void handleItemChildClick(SingleClickItemChildListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        Intrinsics.IllIlIIlIIll(view, "view");
        switch(view.getId()) {
            // Only the avatar and the say-hi button forward the click to the fragment; clicks on
            // other children are dropped.
            case 2131296826:
            case R.id.say_hi:
                listener.fragment.onItemChildClick(view, position);
        }

    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Boxes position into the argument array so the aspect can search the arguments for the
        // clicked view.
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, SingleClickItemChildListener.this, SingleClickItemChildListener.this, new Object[]{adapter, view, Conversions.intObject(position)});
        SingleClickItemChildListener.aroundOnItemChildClick(SingleClickItemChildListener.this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void aroundOnItemChildClick(SingleClickItemChildListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight to the handler.
        if (!SingleClickAspect.isEnabled(aspect)) {
            handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        try {
            Signature sig = proceedingJoinPoint.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                // When the resolved method carries SingleClick, the handler runs without the
                // interval check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }

            // If no view is found among the join point arguments, the click is not throttled.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }

            // The tag holds the time of the last accepted click on this view.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // The first click on a view stores the current elapsedRealtime and is handled.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
                handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }

            // Later clicks run only when checkClickInterval accepts the stored time, and then the
            // tag is refreshed. A rejected click keeps the old time, so if an accepted click is
            // stored at 1000 ms and one at 1200 ms is rejected, the tag still holds 1000.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime)) {
                clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
                handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
        }
    }

    public SingleClickItemChildListener(UserListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
