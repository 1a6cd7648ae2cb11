/*
 * Item click listener for the search list that routes each click through SingleClickAspect before
 * opening the clicked user's home page. The static initializer builds one join-point static part.
 * onItemClick wraps the adapter, view and boxed position in a JoinPoint and passes it to
 * onItemClickAspect, which decides whether openUserChat runs. Repeat clicks on one view are
 * dropped when the interval check fails; the last accepted click time is kept as a tag on that
 * view.
 */
package unnamed;

import com.obnotro.pure.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.search.SearchActivity;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/* compiled from: SearchActivity.kt */
public final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        // Must run before any click, since onItemClick reads clickJoinPoint.
        initJoinPoints();
    }

    public SearchItemClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // The position is boxed so the argument array matches the signature built in
        // initJoinPoints.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        onItemClickAspect(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public final SearchActivity activity;

    public static void initJoinPoints() {
        Factory factory = new Factory("SearchActivity.kt", SearchItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.search.SearchActivity$setViewsAndEvents$3", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 93);
    }

    public static final void onItemClickAspect(SearchItemClickListener searchItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight through.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            openUserChat(searchItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
        try {
            Method method = null;
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                method = ((MethodSignature) signature).getMethod();
            }
            boolean annotated = false;
            // A method carrying SingleClick runs without the interval check.
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            if (annotated) {
                openUserChat(searchItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            // With no View among the join point arguments there is nothing to tag, so the click
            // runs.
            if (clickedView == null) {
                openUserChat(searchItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            Object tag = clickedView.getTag(R.id.click_time);
            // First click on a view: stamp elapsedRealtime under R.id.click_time and run. With a
            // stored tag of 1000, a later click passes only if checkClickInterval(aspect, 1000) is
            // true, and the tag then becomes the new time.
            if (tag == null) {
                clickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                openUserChat(searchItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            } else if (SingleClickAspect.checkClickInterval(singleClickAspect, ((Long) tag).longValue())) {
                clickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                openUserChat(searchItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            } else {
                // A click inside the interval is dropped and the tag is left alone, so the window
                // still counts from the last accepted click.
                return;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            openUserChat(searchItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
    }

    public static final void openUserChat(SearchItemClickListener searchItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // Negative positions are ignored.
        if (i >= 0) {
            UserListResponse.SingleChatBean item = SearchActivity.getSearchAdapter(searchItemClickListener.activity).getItem(i);
            // For a SingleChatBean that is not a String, Collection or Map, this reduces to a
            // non-null check.
            if (item != null && (((Object) item) instanceof String ? ((CharSequence) (Object) item).length() != 0
                    : ((Object) item) instanceof Collection ? !((Collection) (Object) item).isEmpty()
                    : !(((Object) item) instanceof Map) || !((Map) (Object) item).isEmpty())) {
                // Opens the home page for the item's aid, then records the click event.
                LoginManager.getInstance().openUserHomePage(searchItemClickListener.activity, item.aid);
                Analytics.getInstance().trackEvent("user_list_item_click_area_");
            }
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint;
}
