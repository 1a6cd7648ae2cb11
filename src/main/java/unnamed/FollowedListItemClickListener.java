/*
 * Opens a followed user's home page when a row of the followed-user list is tapped, after passing
 * each tap through a single-click guard. onItemClick builds a join point from the static part
 * prepared in the class initializer and hands it, with SingleClickAspect.aspectOf(), to
 * onItemClickAspect, which decides whether the tap reaches handleItemClick. handleItemClick
 * records an analytics event and, for an in-range position, takes the user from the presenter's
 * list. The presenter supplies both the list and the context.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.JoinPoint;

import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.UserListResponse;

import java.lang.reflect.Method;

public final class FollowedListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FollowPresenter presenter;
    /**
     * Describes the onItemClick execution; it is set once by initJoinPoints during class
     * initialization and read on every tap.
     */
    public static JoinPoint.StaticPart onItemClickJoinPoint;

    static {
        initJoinPoints();
    }

    public FollowedListItemClickListener(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // Position is boxed so the argument array holds all three parameters; onItemClickAspect
        // later passes this array to findClickedView.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
        onItemClickAspect(this, baseQuickAdapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("FollowedListFragment.kt", FollowedListItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.main.followings.FollowedListFragment$setViewsAndEvents$3", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 85);

    }

    // Drops clicks that arrive within the click interval of the previous one on the same view.
    public static final void onItemClickAspect(FollowedListItemClickListener followedListItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the guard turned off, every tap goes straight through.
        if (!SingleClickAspect.isEnabled(aspect)) {
            handleItemClick(followedListItemClickListener, baseQuickAdapter, view, position, joinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                // A method carrying SingleClick skips the timing check entirely.
                if (annotated) {
                    handleItemClick(followedListItemClickListener, baseQuickAdapter, view, position, joinPoint);
                    return;
                }
            }
            Object[] args = proceedingJoinPoint.getArgs();
            View findClickedView = SingleClickAspect.findClickedView(aspect, args);
            // With no View among the arguments there is nothing to time, so the tap is allowed.
            if (findClickedView == null) {
                handleItemClick(followedListItemClickListener, baseQuickAdapter, view, position, joinPoint);
                return;
            }
            // The tag under this key holds the elapsedRealtime of the last accepted tap on that
            // view.
            Object tag = findClickedView.getTag(2131821325);
            // First tap on a view: record its time and let it through.
            if (tag == null) {
                findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemClick(followedListItemClickListener, baseQuickAdapter, view, position, joinPoint);
                return;
            }
            long longValue = ((Long) tag).longValue();
            // When checkClickInterval accepts the stored time, the timestamp is refreshed and the
            // tap handled; otherwise control leaves the try and the tap is dropped, keeping the
            // old timestamp so further quick taps are measured from the last accepted one.
            if (SingleClickAspect.checkClickInterval(aspect, longValue)) {
                findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemClick(followedListItemClickListener, baseQuickAdapter, view, position, joinPoint);
                return;
            }
        } catch (Throwable throwable) {
            // Any failure in the guard, such as a tag that is not a Long, is logged and the tap
            // still goes through.
            throwable.printStackTrace();
            handleItemClick(followedListItemClickListener, baseQuickAdapter, view, position, joinPoint);
        }
        
    }

    public static final void handleItemClick(FollowedListItemClickListener followedListItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
        Analytics.getInstance().trackEvent("following_list_item_click");
        // The event is counted even when the position is out of range; for example, position 5
        // with a four-user list opens nothing.
        if (position >= 0 && position < FollowPresenter.getUserList(followedListItemClickListener.presenter).size()) {
            LoginManager.getInstance().openUserHomePage(followedListItemClickListener.presenter.getContext(), ((UserListResponse.SingleChatBean) FollowPresenter.getUserList(followedListItemClickListener.presenter).get(position)).aid);
        }
    }
}
