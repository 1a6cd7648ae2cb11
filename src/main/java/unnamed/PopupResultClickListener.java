/*
 * Reports the index stored in a clicked view's tag to an IndexSelectListener and closes a
 * ViewPopupWindow, with repeat taps filtered through SingleClickAspect. The class keeps one static
 * join-point descriptor; onClick adds this listener and the clicked view to it and passes the
 * result to aroundClick, which calls performClick only for accepted clicks. Unlike
 * ResultTagClickListener, the index is read from the view that was clicked.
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

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class PopupResultClickListener implements View.OnClickListener {

    /**
     * May be null; then a click does nothing, not even closing the popup.
     */
    public final DialogHelper.IndexSelectListener result;
    public final ViewPopupWindow popup;

    public PopupResultClickListener(DialogHelper.IndexSelectListener result, ViewPopupWindow popup) {
        this.result = result;
        this.popup = popup;
    }

    /**
     * Set by initJoinPoint during class loading; shared by every instance.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoint();
    }

    /**
     * 初始化切面
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogFactory.java", PopupResultClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$25", "android.view.View", "v", "", "void"),
                828);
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
    public static final void aroundClick(PopupResultClickListener mApplication, View view,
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
                // Methods marked IgnoreSingleClick bypass the interval check.
                boolean methodAnnotationPresent = mMethod != null && mMethod.isAnnotationPresent(IgnoreSingleClick.class);
                if (methodAnnotationPresent) {
                    performClick(mApplication, view, pjp);
                    return;
                }
            }

            // findClickedView searches the join point's arguments; a null result means no View to
            // stamp, so the click goes through.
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

            // Taps that fail the interval check are silently dropped and leave the previous stamp
            // unchanged.
            boolean intercept = SingleClickAspect.checkClickInterval(aspectJSingleClick, preTime);
            if (intercept) {
                mOnClickView.setTag(R.id.last_click_time, SystemClock.elapsedRealtime());
                performClick(mApplication, view, pjp);
            }
        } catch (Throwable e) {
            // A failure while filtering is printed and the selection still fires.
            e.printStackTrace();
            performClick(mApplication, view, pjp);
        }
    }

    /**
     * 执行点击事件
     */
    public static final void performClick(PopupResultClickListener mApplication, View view, JoinPoint joinPoint) {
        // Both the callback and the dismiss sit behind this check, so without a listener the popup
        // stays open.
        if (mApplication.result != null) {
            // The clicked view's tag must be an Integer; any other non-null tag fails the cast
            // with ClassCastException.
            mApplication.result.onIndexSelected((Integer) view.getTag());
            mApplication.popup.dismiss();
        }
    }
}
