/*
 * Click listener for the anonymous toggle in a ranking footer. Each click builds an AspectJ join
 * point and runs SingleClickAspect's debounce logic inline. The debounce logic decides whether to
 * run onClickBody. The body flips the ranking entry's anonymous flag and asks the fragment's view
 * model to send the change.
 */
package unnamed;

import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.RankResponse;

import java.lang.reflect.Method;

public final class RankAnonymousClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click, so only the dynamic join
     * point is created per click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final RankingChildFragment fragment;
    public final RankResponse.RankBean rankBean;

    static {
        initJoinPoints();
    }

    public RankAnonymousClickListener(RankingChildFragment rankingChildFragment, RankResponse.RankBean rankBean2) {
        this.fragment = rankingChildFragment;
        this.rankBean = rankBean2;
    }

    public static void initJoinPoints() {
        Factory factory;
        // The static join point records the Kotlin source file, the listener method's signature
        // and position, and the method-execution kind that the aspect sees.
        onClickStaticPart = (factory = new Factory("RankingChildFragment.kt", RankAnonymousClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                "com.obnotro.pure.mvvm.rank.RankingChildFragment$setFootViewData$1", "android.view.View", "it", "",
                "void"), 260);
    }

    // Woven around advice of SingleClickAspect: skips repeated clicks on the same view.
    public static final void onClickAroundAdvice(RankAnonymousClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click runs the body directly.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked IgnoreSingleClick skip the debounce entirely.
                if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
                    onClickBody(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // When the aspect finds no View among the call's arguments, there is nothing to
            // debounce against, so the click runs.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // The view's tag holds the time of its last accepted click
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // The first click on a view has no stored time, so it is recorded and allowed.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
            // A click is accepted only when checkClickInterval says enough time has passed; it
            // then restarts the interval from now. A click that fails the check falls through and
            // is dropped.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime)) {
                clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
                onClickBody(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any error in the debounce logic still lets the click run, so a failure never
            // swallows user input.
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public final void onClick(View view) {
        // The same join point serves as both JoinPoint and ProceedingJoinPoint in the advice.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(RankAnonymousClickListener listener, View view, JoinPoint joinPoint) {
        RankResponse.RankBean bean = listener.rankBean;
        // The value 1 becomes 0, and any other value, including 0, becomes 1. The bean is changed
        // before the request, so the view model sends the new state.
        bean.isAnonymous = bean.isAnonymous == 1 ? 0 : 1;
        RankingChildFragment.access$getViewModel(listener.fragment).requestAnonymous(listener.rankBean);
    }
}
