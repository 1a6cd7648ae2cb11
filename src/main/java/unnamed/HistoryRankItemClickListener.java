/*
 * Handles taps on rank history list items through a hand-woven AspectJ around advice. onItemClick
 * builds a join point from the static part prepared in the static initializer, and aroundItemClick
 * then decides whether the click reaches handleItemClick. To throttle clicks, it keeps the last
 * accepted click time as a tag on the clicked view, so that state lives on the view rather than in
 * this listener. handleItemClick opens the tapped user's home page unless the entry is anonymous.
 */
package unnamed;

import com.obnotro.pure.R;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.RankHistoryBean;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public final class HistoryRankItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Static join point description for onItemClick; it stays null until the static initializer
     * runs initAspectPointcut.
     */
    public static JoinPoint.StaticPart onItemClickPart = null;

    public final RankHistoryFragment fragment;

    static {
        // This must run before any click, because onItemClick passes this static part to
        // Factory.makeJP.
        initAspectPointcut();
    }

    public HistoryRankItemClickListener(RankHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        // Boxes the int position so that the join point's argument array holds all three
        // parameters.
        JoinPoint joinPoint = Factory.makeJP(onItemClickPart, this, this, new Object[]{adapter, view, Conversions.intObject(i)});
        aroundItemClick(this, adapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initAspectPointcut() {
        Factory factory = new Factory("HistoryRankFragment.kt", HistoryRankItemClickListener.class);
        // Describes the executed method by its declaring class name, parameter types and names,
        // and void return, which is the form AspectJ expects for method-execution join points.
        onItemClickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.rank.history.HistoryRankFragment$setViewsAndEvents$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 129);
    }

    // Lets the click through unless it follows the previous click on the same view too quickly.
    public static final void aroundItemClick(HistoryRankItemClickListener listener,
                                             BaseQuickAdapter adapter, View view, int position,
                                             JoinPoint joinPoint, SingleClickAspect aspect,
                                             ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is disabled, every click goes straight through without throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
        } else {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    // Methods that carry SingleClick skip the interval check here and proceed at
                    // once.
                    boolean isAnnotated = method == null ? false : method.isAnnotationPresent(SingleClick.class);
                    if (isAnnotated) {
                        handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
                        return;
                    }
                }
                // The view is looked up among the join point arguments; if none is found, there is
                // no view to store the time on, so the click proceeds.
                View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
                if (null == clickedView) {
                    handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
                } else {
                    Long lastClickTime = (Long) clickedView.getTag(R.id.click_last_time);
                    // On the first click on this view, it records the time and lets the click
                    // proceed.
                    if (null == lastClickTime) {
                        clickedView.setTag(R.id.click_last_time, SystemClock.elapsedRealtime());
                        handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
                    } else {
                        // A later click proceeds and refreshes the stored time only when
                        // checkClickInterval accepts the previous time; otherwise the click is
                        // dropped silently.
                        if (SingleClickAspect.checkClickInterval(aspect, lastClickTime)) {
                            clickedView.setTag(R.id.click_last_time, SystemClock.elapsedRealtime());
                            handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
                        }
                    }
                }
            } catch (Throwable e) {
                // Any exception thrown during the checks is logged, and the click still goes
                // through.
                e.printStackTrace();
                handleItemClick(listener, adapter, view, position, proceedingJoinPoint);
            }
        }
    }

    public static final void handleItemClick(HistoryRankItemClickListener listener,
                                             BaseQuickAdapter adapter, View view, int position,
                                             JoinPoint joinPoint) {
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter");
        // The position indexes the adapter's data list directly, so it must be within the list's
        // bounds.
        RankHistoryBean bean = (RankHistoryBean) adapter.getData().get(position);
        boolean canOpenProfile;
        if (bean == null) {
            canOpenProfile = false;
        } else if ((Object) bean instanceof String) {
            canOpenProfile = !((String) (Object) bean).isEmpty() && bean.isAnonymous() == 0;
        } else if ((Object) bean instanceof Collection) {
            canOpenProfile = !((Collection<?>) (Object) bean).isEmpty() && bean.isAnonymous() == 0;
        } else if ((Object) bean instanceof Map) {
            canOpenProfile = !((Map<?, ?>) (Object) bean).isEmpty() && bean.isAnonymous() == 0;
        } else {
            // Every branch requires isAnonymous to be 0, so anonymous entries and null entries
            // never open a profile.
            canOpenProfile = bean.isAnonymous() == 0;
        }
        if (canOpenProfile) {
            // Opens the home page for the entry's aid through the shared LoginManager instance,
            // using the fragment's context.
            LoginManager.getInstance().openUserHomePage(listener.fragment.getContext(), bean.getAid());
        }
    }

}
