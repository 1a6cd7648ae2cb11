/*
 * Passes the index held in a stored TextView's tag to an IndexSelectListener and then closes an
 * AlertDialog, filtering repeat taps through SingleClickAspect. onClick builds a join point from
 * the static descriptor, this listener and the clicked view; aroundClick checks the enabled flag,
 * the IgnoreSingleClick annotation and the view's last_click_time stamp before running
 * performClick. The debounce stamp is kept on the clicked view, while the index comes from the
 * TextView field.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class ResultTagClickListener implements View.OnClickListener {

    public final DialogHelper.IndexSelectListener result;
    /**
     * Source of the index tag; this is the field, not the clicked view passed to onClick.
     */
    public final TextView view;
    public final AlertDialog dialog;

    public ResultTagClickListener(DialogHelper.IndexSelectListener result, TextView view, AlertDialog dialog) {
        this.result = result;
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Built once by the static block, before any instance can receive a click.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoint();
    }

    /**
     * 初始化切面
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", ResultTagClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$24", "android.view.View", "v", "", "void"),
                794);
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
    public static final void aroundClick(ResultTagClickListener mApplication, View view,
                                    JoinPoint joinPoint, SingleClickAspect aspectJSingleClick, ProceedingJoinPoint pjp) {
        /** 是否开启点击拦截 */
        if (!SingleClickAspect.isEnabled(aspectJSingleClick)) {
            // Interception disabled: every tap reports the index and closes the dialog.
            performClick(mApplication, view, pjp);
            return;
        }
        try {
            /** 获取注解 */
            Signature mSignature = pjp.getSignature();
            if (mSignature instanceof MethodSignature) {
                Method mMethod = ((MethodSignature) mSignature).getMethod();
                boolean methodAnnotationPresent = mMethod != null && mMethod.isAnnotationPresent(IgnoreSingleClick.class);
                if (methodAnnotationPresent) {
                    performClick(mApplication, view, pjp);
                    return;
                }
            }

            // Without a clicked View to hold the stamp the tap cannot be timed, so it is accepted.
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

            // For example, with a stamp of 800 ms and a tap at 900 ms, a true result restamps 900
            // and runs performClick; a false one leaves 800 and ignores the tap.
            boolean intercept = SingleClickAspect.checkClickInterval(aspectJSingleClick, preTime);
            if (intercept) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
            }
        } catch (Throwable e) {
            // Errors during filtering are printed and the click is still handled.
            e.printStackTrace();
            performClick(mApplication, view, pjp);
        }
    }

    /**
     * 执行点击事件
     */
    public static final void performClick(ResultTagClickListener mApplication, View view, JoinPoint joinPoint) {
        if (mApplication.result != null) {
            // The TextView's tag must be an Integer, or the cast throws ClassCastException.
            mApplication.result.onIndexSelected((Integer) mApplication.view.getTag());
        }
        // Outside the null check, so the dialog closes even when no listener was given.
        mApplication.dialog.dismiss();
    }
}
