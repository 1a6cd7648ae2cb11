/*
 * Scrolls a ranking fragment's list to its last item when clicked, with the click routed through
 * SingleClickAspect so that repeated clicks can be dropped. onClick builds an AspectJ join point
 * from the static part prepared in the class initializer and hands it to aroundClick. aroundClick
 * decides whether the click goes through, and each accepted path ends in scrollToBottom. The time
 * of the last accepted click is stored as a tag on the clicked view.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;

import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class SingleClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final RankingChildFragment rankingChildFragment;

    /**
     * Describes the intercepted method-execution join point, a click handler that takes one View;
     * it must exist before onClick runs, hence the static initializer.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("RankingChildFragment.kt", SingleClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.rank.RankingChildFragment$onBindHeaderView$2", "android.view.View", "it", "", "void"), 167);
    }

    static {
        initJoinPoints();
    }

    public SingleClickListener(RankingChildFragment rankingChildFragment2) {
        this.rankingChildFragment = rankingChildFragment2;
    }

    @Override
    public final void onClick(View view) {
        // The join point carries this listener as both this and target, and the view as its only
        // argument, which findClickedView later searches.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        aroundClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void scrollToBottom(SingleClickListener listener, View view, JoinPoint joinPoint) {
        // Reads the fragment's list and adapter through generated accessors; when the list is null
        // the click does nothing.
        RecyclerView recyclerView = RankingChildFragment.access$getRankList$p(listener.rankingChildFragment);
        if (recyclerView != null) {
            // Targets the last position, itemCount - 1; for example, 20 items scroll to position
            // 19.
            recyclerView.smoothScrollToPosition(RankingChildFragment.access$getMAdapter$p(listener.rankingChildFragment).getItemCount() - 1);
        }
    }

    public static final void aroundClick(SingleClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight through.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            scrollToBottom(listener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method marked with SingleClick is let through without the interval check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    scrollToBottom(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            // Without a View among the arguments there is nothing to throttle, so the click
            // passes.
            if (clickedView == null) {
                scrollToBottom(listener, view, proceedingJoinPoint);
                return;
            }
            // The time of the last accepted click is kept in the view's tag
            Long tag = (Long) clickedView.getTag(R.id.click_last_time);
            // The first click on a view records its time and passes.
            if (tag == null) {
                clickedView.setTag(R.id.click_last_time, Long.valueOf(SystemClock.elapsedRealtime()));
                scrollToBottom(listener, view, proceedingJoinPoint);
                return;
            }
            // A later click passes only when checkClickInterval accepts the stored time, which is
            // then reset; otherwise control leaves the try without scrolling, so the click is
            // dropped.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, tag.longValue())) {
                clickedView.setTag(R.id.click_last_time, Long.valueOf(SystemClock.elapsedRealtime()));
                scrollToBottom(listener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable th) {
            // Any failure during the checks falls back to performing the click rather than losing
            // it.
            th.printStackTrace();
            scrollToBottom(listener, view, proceedingJoinPoint);
        }
    }
}
