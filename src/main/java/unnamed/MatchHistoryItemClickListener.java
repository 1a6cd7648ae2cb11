/*
 * Opens the profile page of a tapped match history entry, behind a click-throttling guard from
 * SingleClickAspect. onItemClick packs its arguments into a join point built from the static part
 * that initJoinPoints creates when the class loads, then hands everything to aroundItemClick. That
 * method decides whether the click proceeds and, if so, calls openItemDetail, which looks up the
 * entry's aid in the activity's adapter and asks LoginManager to open that user's home page.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import com.obnotro.pure.R;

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
import com.obnotro.pure.model.response.MatchHistoryResponse;
import com.obnotro.pure.mvvm.match.MatchHistoryActivity;

import java.lang.reflect.Method;

public final class MatchHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Null until the static initializer runs initJoinPoints; every click reuses it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final MatchHistoryActivity activity;

    public MatchHistoryItemClickListener(MatchHistoryActivity matchHistoryActivity) {
        this.activity = matchHistoryActivity;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, final View view, final int i) {
        // The position is boxed so the aspect can scan the argument array for the clicked View.
        JoinPoint makeJoinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        aroundItemClick(this, baseQuickAdapter, view, i, makeJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    public static final void openItemDetail(MatchHistoryItemClickListener matchHistoryItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // Positions at or beyond the adapter's current item count are ignored, so a stale index
        // opens nothing.
        if (i < MatchHistoryActivity.getAdapter(matchHistoryItemClickListener.activity).getData().size()) {
            LoginManager.getInstance().openUserHomePage(matchHistoryItemClickListener.activity, ((MatchHistoryResponse) MatchHistoryActivity.getAdapter(matchHistoryItemClickListener.activity).getData().get(i)).getAid());
        }
    }

    static {
        initJoinPoints();
    }

    public static final void aroundItemClick(MatchHistoryItemClickListener matchHistoryItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the guard disabled every click proceeds.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            openItemDetail(matchHistoryItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying SingleClick proceeds without the interval check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    openItemDetail(matchHistoryItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
            }
            View findClickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            // Without a View among the arguments there is nothing to keep a timestamp on, so the
            // click proceeds.
            if (findClickedView == null) {
                openItemDetail(matchHistoryItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // The view's tag holds the time of the last accepted click; clicks inside the interval are dropped
            Object tag = findClickedView.getTag(R.id.XEvent);
            if (tag == null) {
                findClickedView.setTag(R.id.XEvent, Long.valueOf(SystemClock.elapsedRealtime()));
                openItemDetail(matchHistoryItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            } else if (SingleClickAspect.checkClickInterval(singleClickAspect, ((Long) tag).longValue())) {
                findClickedView.setTag(R.id.XEvent, Long.valueOf(SystemClock.elapsedRealtime()));
                openItemDetail(matchHistoryItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // Any failure inside the guard is logged and the click still proceeds, so an exception
            // there never swallows a tap.
            th.printStackTrace();
            openItemDetail(matchHistoryItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("MatchHistoryActivity.kt", MatchHistoryItemClickListener.class);
        // Describes the intercepted onItemClick(BaseQuickAdapter, View, int) returning void as a
        // method-execution join point; aroundItemClick later reads its method through
        // getSignature.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.match.MatchHistoryActivity$initAdapter$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 118);
    }
}
