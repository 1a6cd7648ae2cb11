/*
 * Closes an AlertDialog after logging an analytics event, passing each click through
 * SingleClickAspect so rapid repeat taps can be dropped. onClick wraps a shared static descriptor,
 * this listener and the clicked view into a join point and hands it to aroundClick, which alone
 * decides whether performClick runs. The last accepted click time is kept as a tag on the clicked
 * view.
 */
package unnamed;

import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class CancelConfirmClickListener implements View.OnClickListener {

    /**
     * Dialog to close; reached through the instance passed into the static methods.
     */
    public final AlertDialog dialog;

    public CancelConfirmClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Filled by the static block before any onClick can read it, and shared by all instances.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoint();
    }

    /**
     * 初始化切面
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", CancelConfirmClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$16", "android.view.View", "v", "", "void"),
                525);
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
    public static final void aroundClick(CancelConfirmClickListener mApplication, View view,
                                    JoinPoint joinPoint, SingleClickAspect aspectJSingleClick, ProceedingJoinPoint pjp) {
        /** 是否开启点击拦截 */
        if (!SingleClickAspect.isEnabled(aspectJSingleClick)) {
            // With filtering off the click always runs and no time is stored on the view.
            performClick(mApplication, view, pjp);
            return;
        }
        try {
            /** 获取注解 */
            Signature mSignature = pjp.getSignature();
            if (mSignature instanceof MethodSignature) {
                Method mMethod = ((MethodSignature) mSignature).getMethod();
                boolean methodAnnotationPresent = mMethod != null && mMethod.isAnnotationPresent(SingleClick.class);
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

            Long preTime = (Long) mOnClickView.getTag(R.id.last_click_time);
            // First click seen on this view: stamp the current elapsedRealtime and let it through.
            if (preTime == null) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
                return;
            }

            // Example: accepted click at 1000 ms, next tap at 1200 ms; if checkClickInterval
            // returns true the stamp becomes 1200 and the dialog closes, if false the tap is
            // dropped and 1000 stays.
            boolean intercept = SingleClickAspect.checkClickInterval(aspectJSingleClick, preTime);
            if (intercept) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
            }
        } catch (Throwable e) {
            // A filtering failure is logged and the click still runs.
            e.printStackTrace();
            performClick(mApplication, view, pjp);
        }
    }

    /**
     * 执行点击事件
     */
    public static final void performClick(CancelConfirmClickListener mApplication, View view, JoinPoint joinPoint) {
        // Logged once per accepted click, before the dismiss; the view and join point arguments
        // are not used.
        Analytics.getInstance().trackEvent("chat_start_cancel_confirm_dialog_cancel");
        mApplication.dialog.dismiss();
    }
}
