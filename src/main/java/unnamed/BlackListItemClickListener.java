/*
 * Handles taps on rows of the blacklist screen, where each tap passes a single-click guard and, if
 * let through, opens the tapped user's home page. onItemClick builds an AspectJ join point from
 * the static part prepared in the static initializer and hands it to onItemClickAround. That
 * method applies the SingleClickAspect rules and then calls onItemClick$navigateToHomePage. The
 * guard's state is the last accepted click time, stored as a tag on the clicked view itself.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.BlockUserResponse;
import com.obnotro.pure.mvvm.block.BlackListActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.lang.reflect.Method;

public final class BlackListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static description of the onItemClick execution join point; the static block fills it before
     * any click can be handled.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final BlackListActivity activity;

    static {
        initJoinPoints();
    }

    public BlackListItemClickListener(BlackListActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        // The declaring type, method name and parameter types given here are what
        // MethodSignature.getMethod later resolves, so they decide whether the SingleClick
        // annotation check can find a method at all.
        Factory joinPointFactory = new Factory("BlackListActivity.kt", BlackListItemClickListener.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.block.BlackListActivity$initAdapter$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 61);
    }

    /**
     * Decides whether a tap reaches navigation: it goes through when the aspect is disabled, when
     * the resolved method carries SingleClick, when no clicked View is found, on the first tap on
     * a view, when checkClickInterval accepts the stored time, or when any guard step throws; only
     * a rejected interval drops the tap.
     */
    public static final void onItemClickAround(BlackListItemClickListener $receiver, BaseQuickAdapter $noName_0, View $noName_1, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        View clickedView;
        if (!SingleClickAspect.isEnabled(aspect)) {
            BlackListItemClickListener.onItemClick$navigateToHomePage($receiver, $noName_0, $noName_1, position, joinPoint2);
            return;
        }
        try {
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean isAnnotationPresent = false;
                // A null method, when the signature cannot be resolved, falls through to the
                // time-based check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    isAnnotationPresent = true;
                }
                if (isAnnotationPresent) {
                    BlackListItemClickListener.onItemClick$navigateToHomePage($receiver, $noName_0, $noName_1, position, joinPoint2);
                    return;
                }
            }
            // The view used for throttling comes from the join point's arguments, which
            // onItemClick filled with the adapter, the view and the boxed position.
            clickedView = SingleClickAspect.findClickedView(aspect, joinPoint2.getArgs());
            if (clickedView == null) {
                BlackListItemClickListener.onItemClick$navigateToHomePage($receiver, $noName_0, $noName_1, position, joinPoint2);
                return;
            }
            Object tag2 = clickedView.getTag(2131821325);
            if (tag2 == null) {
                clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
            } else if (!SingleClickAspect.checkClickInterval(aspect, ((Long) tag2).longValue())) {
                return;
            } else {
                clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
            }
            BlackListItemClickListener.onItemClick$navigateToHomePage($receiver, $noName_0, $noName_1, position, joinPoint2);
            return;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            BlackListItemClickListener.onItemClick$navigateToHomePage($receiver, $noName_0, $noName_1, position, joinPoint2);
            return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // The position is boxed with Conversions.intObject so the argument array holds objects;
        // the same join point serves as both JoinPoint and ProceedingJoinPoint.
        JoinPoint clickJP = Factory.makeJP(clickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
        BlackListItemClickListener.onItemClickAround(this, baseQuickAdapter, view, position, clickJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJP);
    }

    public static final void onItemClick$navigateToHomePage(BlackListItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint clickJP) {
        // Positions at or beyond the adapter's current data size do nothing; with 3 blocked users,
        // position 3 is ignored.
        if (position < BlackListActivity.getAdapter(listener.activity).getData().size()) {
            Analytics.getInstance().trackEvent("block_go_homepage");
            Intent intent = new Intent(listener.activity, UserHomePageActivity.class);
            intent.putExtra("aid", ((BlockUserResponse) BlackListActivity.getAdapter(listener.activity).getData().get(position)).getUid());
            listener.activity.startActivity(intent);
        }
    }
}
