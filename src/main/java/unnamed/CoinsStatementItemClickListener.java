/*
 * Handles a tap on a row of the coins statement list, throttling repeated taps through
 * SingleClickAspect before running the real handler. onItemClick packs its arguments into an
 * AspectJ join point and hands it to onItemClickAroundAdvice. The advice decides whether to call
 * onItemClickBody. The body reads the tapped StatementResponse from the activity's adapter, logs
 * an analytics event and opens the user page for the row's aid. The static part is built once at
 * class load, and every click reuses it.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public final class CoinsStatementItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Describes the onItemClick execution and is shared by every click; the advice reads its
     * signature to look for the IgnoreSingleClick annotation.
     */
    public static JoinPoint.StaticPart onItemClickJoinPointInfo = null;
    /**
     * Owning activity: its adapter supplies the row data and it is the context passed when opening
     * a user page.
     */
    public final CoinsStatementActivity this$0;

    static {
        // Runs when the class loads, so onItemClickJoinPointInfo is non-null before any click
        // builds a join point from it.
        initJoinPoints();
    }

    public CoinsStatementItemClickListener(CoinsStatementActivity coinsStatementActivity) {
        this.this$0 = coinsStatementActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // Routes the click through SingleClickAspect so that rapid repeated clicks are dropped.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPointInfo, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        // The same join point goes in twice; the advice uses the ProceedingJoinPoint view of it to
        // reach the arguments and the method signature.
        onItemClickAroundAdvice(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void initJoinPoints() {
        // The factory records the declaring source file and class that the static part reports as
        // the join point's location.
        Factory factory = new Factory("CoinsStatementActivity.kt", CoinsStatementItemClickListener.class);
        // The parameter type list here must match onItemClick, because MethodSignature.getMethod
        // in the advice resolves the method from it.
        onItemClickJoinPointInfo = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.statement.CoinsStatementActivity$setViewsAndEvents$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 78);
    }

    /**
     * Runs the tap's real work; every branch of the advice that lets the click through ends here.
     */
    public static final void onItemClickBody(CoinsStatementItemClickListener coinsStatementItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // Positions at or past the end of the adapter data are ignored, so a tap on a row removed
        // in the meantime does nothing.
        if (i < CoinsStatementActivity.getAdapter(coinsStatementItemClickListener.this$0).getData().size()) {
            StatementResponse data = (StatementResponse) CoinsStatementActivity.getAdapter(coinsStatementItemClickListener.this$0).getData().get(i);
            if (data != null) {
                // A row value that is an empty string, empty collection or empty map stops here,
                // before the analytics event is sent.
                if ((Object) data instanceof String) {
                    if (((CharSequence) (Object) data).length() == 0) {
                        return;
                    }
                } else if ((Object) data instanceof Collection) {
                    if (((Collection) (Object) data).isEmpty()) {
                        return;
                    }
                } else if (((Object) data instanceof Map) && ((Map) (Object) data).isEmpty()) {
                    return;
                }
                // The event is sent for every non-empty row, even one whose aid later proves
                // empty.
                Analytics instance = Analytics.getInstance();
                instance.trackEvent("money_detail_item_click");
                // No aid means there is no user page to open, so the tap ends after tracking.
                if (TextUtils.isEmpty(data.getAid())) {
                    return;
                }
                LoginManager instance2 = LoginManager.getInstance();
                instance2.openUserHomePage(coinsStatementItemClickListener.this$0, data.getAid());
            }
        }
    }

    /**
     * Checks run in a fixed order. With the aspect disabled, an IgnoreSingleClick annotation, or
     * no clickable view among the arguments, the click runs. A view with no stored time runs the
     * click and stores the current time. A view whose stored time passes checkClickInterval runs
     * the click and refreshes the time.
     */
    public static final void onItemClickAroundAdvice(CoinsStatementItemClickListener coinsStatementItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            onItemClickBody(coinsStatementItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods marked IgnoreSingleClick skip throttling completely.
                if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
                    onItemClickBody(coinsStatementItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
            }
            // The throttle is per view, so the view is looked up among the call arguments.
            View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onItemClickBody(coinsStatementItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // The view's tag holds the time of the last accepted click.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // First tap on this view: there is nothing to compare against, so the tap is accepted.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClickBody(coinsStatementItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // When checkClickInterval rejects the stored time, the method falls out of the try
            // without calling the body, so the tap is dropped. The tag keeps the last accepted
            // time, so the interval is measured from that tap.
            if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClickBody(coinsStatementItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any failure in the throttling logic still runs the handler, so an error here never
            // swallows a tap.
            e.printStackTrace();
            onItemClickBody(coinsStatementItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
        }
    }
}
