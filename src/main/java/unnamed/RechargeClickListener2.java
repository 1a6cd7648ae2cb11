/*
 * Click listener that opens DailyRewardActivity and dismisses its dialog, routed through a
 * single-click aspect that drops repeated taps. onClick builds an AspectJ join point from a static
 * part created once in the class initializer, and aroundOnClick decides whether to run
 * openDailyReward. It runs it when the aspect is off, when no clicked view is found, on a view's
 * first click, once the aspect's interval has passed since the stored time, or after an exception.
 * A click within the interval does nothing.
 */
package unnamed;

import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

import java.lang.reflect.Method;

public final class RechargeClickListener2 implements View.OnClickListener {
  public final AlertDialog dialog;

  public final Context activity;

  public RechargeClickListener2(Context activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static JoinPoint.StaticPart staticPart;

  /**
   * The static part carries the method signature that aroundOnClick reads back through
   * getSignature, so it must exist before any onClick; the static initializer builds it.
   */
  public static void initJoinPoints() {
    Factory factory = new Factory("DialogFactory.java", RechargeClickListener2.class);
    staticPart = factory.makeSJP(
        "method-execution",
        factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$34", "android.view.View", "v", "", "void"),
        1131);
  }

  static {
    RechargeClickListener2.initJoinPoints();
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(RechargeClickListener2.staticPart, this, this, view);
    SingleClickAspect aspect = SingleClickAspect.aspectOf();
    ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
    RechargeClickListener2.aroundOnClick(this, view, joinPoint, aspect, proceedingJoinPoint);
  }

  /**
   * The activity is started from the stored context, and the dialog is dismissed after the start
   * request.
   */
  public static final void openDailyReward(RechargeClickListener2 listener, View view, JoinPoint joinPoint) {
    Context context = listener.activity;
    context.startActivity(new Intent(context, DailyRewardActivity.class));
    listener.dialog.dismiss();
  }

  public static final void aroundOnClick(RechargeClickListener2 listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    boolean enabled = SingleClickAspect.isEnabled(aspect);
    if (!enabled) {
      openDailyReward(listener, view, proceedingJoinPoint);
      return;
    }
    try {
      Signature signature = proceedingJoinPoint.getSignature();
      if (signature instanceof MethodSignature) {
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = methodSignature.getMethod();
        boolean annotated = true;
        if ((method == null) || (!method.isAnnotationPresent(SingleClick.class))) {
          annotated = false;
        }
        if (annotated) {
          openDailyReward(listener, view, proceedingJoinPoint);
          return;
        }
      }
      View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
      if (clickedView == null) {
        openDailyReward(listener, view, proceedingJoinPoint);
        return;
      }
      // The view's tag under this key holds the elapsed-realtime millis of its last accepted click
      // and is absent before the first click.
      Object lastClickTag = clickedView.getTag(2131821325);
      if (lastClickTag == null) {
        clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
        openDailyReward(listener, view, proceedingJoinPoint);
        return;
      }
      // The tag is read as a Long, so only a long value may ever be stored under this key.
      long lastClickTime = ((Long) lastClickTag).longValue();
      boolean intervalPassed = SingleClickAspect.checkClickInterval(aspect, lastClickTime);
      if (intervalPassed) {
        // The stored time is refreshed only when a click is accepted, so rejected taps do not
        // extend the wait.
        clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
        openDailyReward(listener, view, proceedingJoinPoint);
        return;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      openDailyReward(listener, view, proceedingJoinPoint);
    }
  }
}
