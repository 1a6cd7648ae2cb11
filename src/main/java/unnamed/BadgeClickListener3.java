/*
 * Throttles taps on badge-wall list items, then logs an analytics event and opens a badge dialog
 * on the owning activity. A tap reaches onItemClick, which wraps the adapter, view and position in
 * an AspectJ join point and hands it, with the SingleClickAspect singleton, to onItemClickAdvice.
 * That advice decides whether the tap goes through and, if so, calls trackAndOpenBadgeDetail. The
 * join point's static part is shared by all instances and is built once when the class loads.
 */
package unnamed;

import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.ui.act.BadgeWallActivity;

import java.lang.reflect.Method;

public final class BadgeClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static description of the onItemClick execution, shared by every instance; it is null only
     * until the static initializer below has run.
     */
    public static JoinPoint.StaticPart ON_ITEM_CLICK_JOIN_POINT = null;
    public final BadgeWallActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int pos) {
        // 防抖动：点击经由 SingleClickAspect 处理
        JoinPoint joinPoint = Factory.makeJP(ON_ITEM_CLICK_JOIN_POINT, this, this, new Object[]{adapter, view, Conversions.intObject(pos)});
        // The position is boxed so the join point's argument array can hold it next to the adapter
        // and view.
        onItemClickAdvice(this, adapter, view, pos, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        // Runs on class load, before any instance exists, so onItemClick never reads a null static
        // part.
        initJoinPoints();
    }

    public BadgeClickListener3(BadgeWallActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("BadgeWallActivity.kt", BadgeClickListener3.class);
        // Describes onItemClick as a void method taking a BaseQuickAdapter, a View and an int; the
        // advice later reads this signature to look up the Method.
        ON_ITEM_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.ui.act.BadgeWallActivity$initViews$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:pos", "", "void"), 151);
    }

    public static final void onItemClickAdvice(BadgeClickListener3 listener, BaseQuickAdapter adapter, View view, int pos, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
// 校验防快速点击
        if (SingleClickAspect.isEnabled(aspectOf)) {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                Method method = null;
                if ((signature instanceof MethodSignature)) {
                    method = ((MethodSignature) signature).getMethod();
                }
                // A method carrying @SingleClick skips the interval check here and always goes
                // through.
                boolean isAnnotationPresent = (method == null || !method.isAnnotationPresent(SingleClick.class)) ? false : true;
// 已添加 @SingleClick 注解
                if (isAnnotationPresent) {
// 直接点击触发
                    trackAndOpenBadgeDetail(listener, adapter, view, pos, joinPoint);
                    return;
                }
                // The clicked View is picked from the join point arguments; if none can be found
                // the tap is not throttled.
                View clickedView = SingleClickAspect.findClickedView(aspectOf, proceedingJoinPoint.getArgs());
                if (clickedView == null) {
// 获取点击控件失败，直接触发点击
                    trackAndOpenBadgeDetail(listener, adapter, view, pos, joinPoint);
                    return;
                }
                // The view's tag stores the elapsedRealtime, in milliseconds, of the last tap that
                // was let through.
                Object tag = clickedView.getTag(R.id.single_click_time);
                if (tag == null) {
// 首次点击，保存点击时间并触发点击
                    clickedView.setTag(R.id.single_click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                    trackAndOpenBadgeDetail(listener, adapter, view, pos, joinPoint);
                    return;
                }
                long longValue = ((Long) tag).longValue();
// 校验两次点击时间间隔
                boolean checkClickInterval = SingleClickAspect.checkClickInterval(aspectOf, longValue);
// 超出点击间隔
                if (checkClickInterval) {
// 保存点击时间并触发点击
                    clickedView.setTag(R.id.single_click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                    trackAndOpenBadgeDetail(listener, adapter, view, pos, joinPoint);
                }
            } catch (Throwable th) {
                // Any error while checking, such as a tag that is not a Long, is printed and the
                // tap still goes through.
                th.printStackTrace();
// 异常情况直接触发点击
                trackAndOpenBadgeDetail(listener, adapter, view, pos, joinPoint);
            }
            return;
        }
// 防快速点击未启用，直接触发点击
        trackAndOpenBadgeDetail(listener, adapter, view, pos, joinPoint);
    }


    public static final void trackAndOpenBadgeDetail(BadgeClickListener3 listener, BaseQuickAdapter adapter, View view, int pos, JoinPoint joinPoint) {
        Analytics.getInstance().trackEvent("badge_page_item_click");
        // Adapter positions start at 0 and levels at 1, so position 0 shows the icon for level 1.
        int level = pos + 1;
        int badgeIcon = AppState.INSTANCE.getLevelIconSmall(level);
        DialogHelper.showVipBadgeDialog(listener.activity, badgeIcon);
    }
}
