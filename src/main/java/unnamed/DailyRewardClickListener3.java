/*
 * Handles child clicks in the daily reward list. A finished, unclaimed task claims its reward, and
 * an unfinished one starts task action 3. Each click wraps its arguments in an AspectJ join point
 * built from the static part that the class initializer prepares. It then passes through
 * aroundItemChildClick, which applies SingleClickAspect throttling before handleItemChildClick
 * runs. The static part must exist before the first click, and the static block guarantees that.
 */
package unnamed;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

import java.lang.reflect.Method;

public final class DailyRewardClickListener3 implements BaseQuickAdapter.OnItemChildClickListener {

    public final DailyRewardActivity activity;
    /**
     * Static description of the intercepted onItemChildClick. It is filled once by initJoinPoints
     * and reused for every click.
     */
    public static JoinPoint.StaticPart clickFactory = null;

    public DailyRewardClickListener3(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter,
                                       View view,
                                       int position) {
        // The int position is boxed so the join point's argument array can carry it next to the
        // adapter and view.
        JoinPoint jp = Factory.makeJP(clickFactory, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        aroundItemChildClick(this, adapter, view, position,
                jp,
                SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) jp);
    }

    /* ---------- 核心业务 ---------- */
    public static final void handleItemChildClick(DailyRewardClickListener3 listener,
                                                  BaseQuickAdapter adapter,
                                                  View view,
                                                  int position,
                                                  JoinPoint joinPoint) {
        // Positions at or beyond the current data size are ignored, so clicks on a shrunken list
        // do nothing.
        if (position < listener.activity.getDollarAdapter().getData().size()) {
            DailyRewardResponse response = listener.activity.getDollarAdapter().getData().get(position);
            // Only entries whose isReceived is 0 react; any other value ignores the click.
            if (response.isReceived() == 0) {
                int process = response.getProcess();
                int target = response.getTarget();
                // The reward is claimable when progress has reached a positive target. For
                // example, process 5 with target 5 claims, process 2 with target 5 runs action 3,
                // and target 0 never claims.
                if (process >= target && target > 0) {
                    DailyRewardActivity.getViewModel(listener.activity).receiveDailyTaskReward(response.getType());
                } else {
                    DailyRewardActivity.performTaskAction(listener.activity, 3);
                }
            }
        }
    }

    /* ---------- 静态初始化 ---------- */
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DailyRewardActivity.kt", DailyRewardClickListener3.class);
        // The signature strings describe the intercepted method. aroundItemChildClick reads this
        // signature back through getSignature to look for the SingleClick annotation.
        clickFactory = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11",
                        "onItemChildClick",
                        "com.obnotro.pure.mvvm.daily.DailyRewardActivity$initData$3",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                        "$noName_0:$noName_1:position", "", "void"),
                117);
    }

    /* ---------- 环绕切面 ---------- */
    // 防重复点击：在间隔内的再次点击被忽略
    public static final void aroundItemChildClick(DailyRewardClickListener3 listener,
                                                  BaseQuickAdapter adapter,
                                                  View view,
                                                  int position,
                                                  JoinPoint joinPoint,
                                                  SingleClickAspect aspectOf,
                                                  ProceedingJoinPoint proceedingJoinPoint) {
        Signature signature;
        // With the aspect disabled, every click goes straight through with no throttling.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
            return;
        }
        try {
            signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method that carries SingleClick is handled directly here, without the interval
                // check below.
                boolean shouldSkip = (method == null || !method.isAnnotationPresent(SingleClick.class)) ? false : true;
                if (shouldSkip) {
                    handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            // Throttling is keyed on the clicked view found among the arguments. Without such a
            // view, the click is handled unthrottled.
            View findClickedView = SingleClickAspect.findClickedView(aspectOf, proceedingJoinPoint.getArgs());
            if (findClickedView == null) {
                handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // The view's tag holds the elapsedRealtime of its last accepted click. A null tag
            // means this is the first click, which is accepted and timestamped.
            Long l = (Long) findClickedView.getTag(2131821325);
            if (l == null) {
                findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
            } else if (SingleClickAspect.checkClickInterval(aspectOf, l.longValue())) {
                findClickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // Any failure in the throttling logic still lets the click through after printing the
            // trace.
            th.printStackTrace();
            handleItemChildClick(listener, adapter, view, position, proceedingJoinPoint);
        }
    }
}
