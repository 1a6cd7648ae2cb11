/*
 * Handles a click that logs a charge event, closes an AlertDialog and then calls
 * LoginManager.toStore with the stored activity, with rapid repeat taps filtered through
 * SingleClickAspect. onClick packs a static join-point descriptor, this listener and the clicked
 * view into a join point; aroundClick runs the filter and calls performClick only when the tap is
 * accepted. Accepted times are kept per view in its last_click_time tag.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import com.obnotro.pure.R;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;

import java.lang.reflect.Method;

public final class GoldNotEnoughClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    /**
     * Activity handed to toStore after the dialog is dismissed.
     */
    public final FragmentActivity context;

    public GoldNotEnoughClickListener(AlertDialog dialog, FragmentActivity context) {
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * Set once by the static initializer and reused by every instance of the class.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoint();
    }

    /**
     * 初始化切面
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", GoldNotEnoughClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$7", "android.view.View", "v", "", "void"),
                275);
    }

    /**
     * 切点（使用环绕通知）
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        /** aspectj框架获取类信息 */
        JoinPoint mJoinPoint = Factory.makeJP(joinPoint, this, this,  view);
        /** 获取切面实例 */
        SingleClickAspect mSingleClickHandler = SingleClickAspect.aspectOf();
        /** 调用切点onClick方法 */
        aroundClick(this, view, mJoinPoint, mSingleClickHandler, (ProceedingJoinPoint) mJoinPoint);
    }

    /**
     * 环绕通知
     */
    public static final void aroundClick(GoldNotEnoughClickListener mApplication, View view,
                                    JoinPoint joinPoint, SingleClickAspect aspectJSingleClick, ProceedingJoinPoint pjp) {
        /** 是否开启点击拦截 */
        if (!SingleClickAspect.isEnabled(aspectJSingleClick)) {
            // No filtering: the full dismiss-and-navigate sequence runs on every tap.
            performClick(mApplication, view, pjp);
            return;
        }
        try {
            /** 获取注解 */
            Signature mSignature = pjp.getSignature();
            if (mSignature instanceof MethodSignature) {
                Method mMethod = ((MethodSignature) mSignature).getMethod();
                // IgnoreSingleClick on the resolved method turns off debouncing for it.
                boolean methodAnnotationPresent = mMethod != null && mMethod.isAnnotationPresent(IgnoreSingleClick.class);
                if (methodAnnotationPresent) {
                    performClick(mApplication, view, pjp);
                    return;
                }
            }

            View mOnClickView = SingleClickAspect.findClickedView(aspectJSingleClick, pjp.getArgs());
            if (mOnClickView == null) {
                performClick(mApplication, view, pjp);
                return;
            }

            // A missing stamp marks the first click on this view; it is stamped and accepted.
            Long preTime = (Long) mOnClickView.getTag(R.id.last_click_time);
            if (preTime == null) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
                return;
            }

            // Example: stamp 5000 ms, new tap at 5300 ms; checkClickInterval is given 5000, and
            // only a true result restamps the view and runs performClick. A false result leaves
            // 5000 and does nothing, so the navigation does not run for that tap.
            boolean intercept = SingleClickAspect.checkClickInterval(aspectJSingleClick, preTime);
            if (intercept) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            performClick(mApplication, view, pjp);
        }
    }

    /**
     * 执行点击事件
     */
    public static final void performClick(GoldNotEnoughClickListener mApplication, View view, JoinPoint joinPoint) {
        // The event is recorded even if the later navigation fails, since it runs first.
        Analytics.getInstance().trackEvent("chat_gold_not_enough_charge");
        mApplication.dialog.dismiss();
        LoginManager.getInstance().toStore(mApplication.context, false);
    }
}
