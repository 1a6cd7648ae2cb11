/*
 * Item-click listener for a user list that routes each click through AspectJ single-click advice
 * before forwarding it to UserListFragment.onItemChildClick. onItemClick builds a join point from
 * the static part prepared at class load, then onItemClickAdvice decides whether the body runs. A
 * click passes straight through when the aspect is disabled, when the method carries SingleClick,
 * when no clicked view is found, or when anything throws. Otherwise the click is dropped if it
 * falls within the aspect's interval since the last accepted click on that view.
 */
package unnamed;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;

import org.aspectj.lang.ProceedingJoinPoint;




import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class UserListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled once by the static initializer; onItemClick reads it on every click, so it must be
     * set before any click arrives.
     */
    public static JoinPoint.StaticPart onItemClickStaticPart = null;
    public final UserListFragment fragment;

    public static void initStaticParts() {
        Factory joinPointFactory = new Factory("UserListFragment.kt", UserListItemClickListener.class);
        // Describes the intercepted onItemClick, with its parameter types and names, for the join
        // points made on each click.
        onItemClickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.discover.UserListFragment$setViewsAndEvents$3", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:view:position", "", "void"), 73);
    }

    static {
        initStaticParts();
    }

    public UserListItemClickListener(UserListFragment userListFragment) {
        this.fragment = userListFragment;
    }

    // Lets the click through unless the same view was clicked again too soon.
    public static final void onItemClickAdvice(UserListItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int position,
            JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method annotated with SingleClick skips the throttle and runs at once.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            // Asks the aspect to pick the clicked view out of the join point's arguments; without
            // a view there is nowhere to record a time.
            View view2 = SingleClickAspect.findClickedView(aspectOf, proceedingJoinPoint.getArgs());
            if (view2 == null) {
                onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }
            // The tag holds the time of the last accepted click.
            Long l = (Long) view2.getTag(2131821325);
            // First click on this view: stamp the time and let the click through.
            if (l == null) {
                view2.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }
            // A later click passes only if checkClickInterval accepts the stored time; an accepted
            // click restamps the view, while a rejected one leaves the try block with the tag
            // unchanged and the body never runs.
            if (SingleClickAspect.checkClickInterval(aspectOf, l.longValue())) {
                view2.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any failure in the throttle logic still delivers the click after the stack trace is
            // printed.
            e.printStackTrace();
            onItemClickBody(listener, baseQuickAdapter, view, position, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter noName_0, View view, int position) {
        // Boxes position so that the argument array matches the parameter list in the signature.
        JoinPoint joinPoint = Factory.makeJP(onItemClickStaticPart, this, this,
                new Object[]{noName_0, view, Conversions.intObject(position)});
        onItemClickAdvice(this, noName_0, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemClickBody(UserListItemClickListener listener, BaseQuickAdapter noName_0, View view, int position,
            JoinPoint joinPoint) {
        // Uses only view and position; the adapter and the join point are ignored.
        listener.fragment.onItemChildClick(view, position);
    }
}
