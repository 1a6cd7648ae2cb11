/*
 * Closes an AlertDialog and then forwards the click to a wrapped listener, filtering rapid repeats
 * through SingleClickAspect. A static join-point descriptor is built once when the class loads;
 * each onClick combines it with this instance and the clicked view, and aroundClick chooses
 * between running performClick and dropping the tap. Acceptance is tracked by an elapsedRealtime
 * stamp stored in the clicked view's last_click_time tag.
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

public final class DismissAndNotifyClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    /**
     * Receives the same clicked view after the dialog is dismissed; it is called without a null
     * check, so it must be set.
     */
    public final View.OnClickListener listener;

    public DismissAndNotifyClickListener(AlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * Assigned by initJoinPoint from the static block; it is null only until the class finishes
     * loading.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoint();
    }

    /**
     * 初始化切面
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", DismissAndNotifyClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$15", "android.view.View", "v", "", "void"),
                516);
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
    public static final void aroundClick(DismissAndNotifyClickListener mApplication, View view,
                                    JoinPoint joinPoint, SingleClickAspect aspectJSingleClick, ProceedingJoinPoint pjp) {
        /** 是否开启点击拦截 */
        if (!SingleClickAspect.isEnabled(aspectJSingleClick)) {
            performClick(mApplication, view, pjp);
            return;
        }
        try {
            /** 获取注解 */
            Signature mSignature = pjp.getSignature();
            if (mSignature instanceof MethodSignature) {
                Method mMethod = ((MethodSignature) mSignature).getMethod();
                // A method marked IgnoreSingleClick skips the interval check entirely.
                boolean methodAnnotationPresent = mMethod != null && mMethod.isAnnotationPresent(IgnoreSingleClick.class);
                if (methodAnnotationPresent) {
                    performClick(mApplication, view, pjp);
                    return;
                }
            }

            // When no View is found among the arguments there is nothing to stamp, so the click
            // runs unfiltered.
            View mOnClickView = SingleClickAspect.findClickedView(aspectJSingleClick, pjp.getArgs());
            if (mOnClickView == null) {
                performClick(mApplication, view, pjp);
                return;
            }

            Long preTime = (Long) mOnClickView.getTag(R.id.last_click_time);
            if (preTime == null) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
                return;
            }

            // A false result drops the tap and leaves the older stamp in place, so the interval
            // keeps counting from the last click that was accepted rather than the last tap.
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
    public static final void performClick(DismissAndNotifyClickListener mApplication, View view, JoinPoint joinPoint) {
        // Dismiss is called before the forward, so the wrapped listener runs after dismiss has
        // already been requested.
        mApplication.dialog.dismiss();
        mApplication.listener.onClick(view);
    }
}
