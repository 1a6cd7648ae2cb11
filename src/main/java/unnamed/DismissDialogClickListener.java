/*
 * Only dismisses an AlertDialog, with the click routed through the same SingleClickAspect filter
 * as the sibling listeners. onClick builds a runtime join point from the static descriptor, this
 * listener and the clicked view, then aroundClick checks the enabled flag, the method annotation,
 * the clicked view and its last_click_time tag before deciding whether performClick runs. The
 * stamp is stored on the view rather than in this listener, so it outlives any single listener
 * instance.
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

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Created once per class, not per instance; onClick only adds the runtime parts.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoint();
    }

    /**
     * 初始化切面
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", DismissDialogClickListener.class);
        // The descriptor names an onClick(View) method returning void; it is built before any
        // click can happen.
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$14", "android.view.View", "v", "", "void"),
                490);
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
    public static final void aroundClick(DismissDialogClickListener mApplication, View view,
                                    JoinPoint joinPoint, SingleClickAspect aspectJSingleClick, ProceedingJoinPoint pjp) {
        /** 是否开启点击拦截 */
        if (!SingleClickAspect.isEnabled(aspectJSingleClick)) {
            // Filtering disabled: the dialog closes on every tap.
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

            // The stamps written below are autoboxed long values; a non-Long value in this tag
            // would throw here and fall into the catch, which still runs the click.
            Long preTime = (Long) mOnClickView.getTag(R.id.last_click_time);
            if (preTime == null) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
                return;
            }

            boolean intercept = SingleClickAspect.checkClickInterval(aspectJSingleClick, preTime);
            // Only an accepted click moves the stamp forward; rejected taps change nothing.
            if (intercept) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
            }
        } catch (Throwable e) {
            // Logged, then the dialog is closed anyway.
            e.printStackTrace();
            performClick(mApplication, view, pjp);
        }
    }

    /**
     * 执行点击事件
     */
    public static final void performClick(DismissDialogClickListener mApplication, View view, JoinPoint joinPoint) {
        mApplication.dialog.dismiss();
    }
}
