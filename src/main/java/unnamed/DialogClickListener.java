/*
 * A dialog click listener that dismisses the dialog and opens the VIP detail screen. Clicks pass
 * through a single-click aspect that drops repeats. onClick builds a join point from the static
 * part prepared at class load and gives it to aroundClick. aroundClick decides whether
 * dismissAndOpenVip runs, and keeps the last accepted click time as a tag on the clicked view.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.vip.VipDetailActivity;

import java.lang.reflect.Method;

public final class DialogClickListener implements View.OnClickListener {
  public final AlertDialog val$dialog;

  public final FragmentActivity val$context;
  public static JoinPoint.StaticPart joinPointStaticPart = null;

  static {
    initJoinPoints();
  }

  public static void initJoinPoints() {
    Factory factory = new Factory("DialogFactory.java", DialogClickListener.class);
    // Built once in the static block, the static part describes an execution of onClick(View)
    // returning void, so each click needs only makeJP.
    joinPointStaticPart =
            factory.makeSJP(
                    "method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$19", "android.view.View", "v", "", "void"), 613  );
  }

  public DialogClickListener(AlertDialog dialog, FragmentActivity context) {
    this.val$dialog = dialog;
    this.val$context = context;
  }

  @Override
  public void onClick(View v) {
    // The same join point goes in twice, once as a plain JoinPoint and once cast to
    // ProceedingJoinPoint, because aroundClick reads the signature and arguments from the cast
    // one.
    JoinPoint joinPointContext = Factory.makeJP(joinPointStaticPart, this, this, v);
    aroundClick(this, v, joinPointContext, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPointContext);
  }

  /**
   * Dismisses the dialog first, then starts VipDetailActivity with the stored activity as its
   * context.
   */
  public static final void dismissAndOpenVip(DialogClickListener me, View v, JoinPoint joinPoint) {
    me.val$dialog.dismiss();
    me.val$context.startActivity(new Intent(me.val$context, VipDetailActivity.class));
  }

  /**
   * Runs the action directly when the aspect is off, the method carries IgnoreSingleClick, or no
   * view is found.
   */
  public static final void aroundClick(DialogClickListener me, View v, JoinPoint joinPointContext, SingleClickAspect aspect, ProceedingJoinPoint joinPoint) {
    if (!SingleClickAspect.isEnabled(aspect)) {
      dismissAndOpenVip(me, v, joinPoint);
      return;
    }

    try {
      Signature signature = joinPoint.getSignature();
      if (signature instanceof MethodSignature) {
        Method method = ((MethodSignature) signature).getMethod();
        boolean methodAnnotationPresent = (method != null) && method.isAnnotationPresent(IgnoreSingleClick.class);
        if (methodAnnotationPresent) {
          dismissAndOpenVip(me, v, joinPoint);
          return;
        }
      }

      View clickedView = SingleClickAspect.findClickedView(aspect, joinPoint.getArgs());
      if (clickedView == null) {
        dismissAndOpenVip(me, v, joinPoint);
        return;
      }

      // The tag under this fixed key holds the elapsedRealtime value of the last accepted click,
      // so changes to the wall clock do not affect it. A view with no tag yet gets one, and its
      // first click always goes through.
      Long lastClickTime = (Long) clickedView.getTag(2131821325);
      if (lastClickTime == null) {
        clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
        dismissAndOpenVip(me, v, joinPoint);
      } else {
        // Only when checkClickInterval allows it is the click accepted and the time refreshed;
        // otherwise the click is dropped.
        boolean intervalElapsed = SingleClickAspect.checkClickInterval(aspect, lastClickTime);
        if (intervalElapsed) {
          clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
          dismissAndOpenVip(me, v, joinPoint);
        }
      }
    } catch (Throwable t) {
      // Any exception in the throttle steps, including a ClassCastException if the tag holds
      // something other than a Long, still runs the action, so an error never swallows a click.
      t.printStackTrace();
      dismissAndOpenVip(me, v, joinPoint);
    }
  }
}
