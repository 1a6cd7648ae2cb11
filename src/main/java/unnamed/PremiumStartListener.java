/*
 * Opens the premium member screen from a click, but first routes each click through a single-click
 * check. onClick builds a join point for the click and passes it, along with the shared
 * SingleClickAspect instance, to clickAround, which decides whether startPremiumActivity runs. The
 * static part of that join point is built once in the static initializer and reused for every
 * click.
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

import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

import java.lang.reflect.Method;

public final class PremiumStartListener implements View.OnClickListener {
  public final FragmentActivity activity;

  /**
   * Set by initJoinPoints when the class loads, and null until then.
   */
  public static JoinPoint.StaticPart clickJoinPointStaticPart = null;

  public static void initJoinPoints() {
    Factory factory = new Factory("DialogFactory.java", PremiumStartListener.class);

    // The signature is the same for every click, so it is built once.
    clickJoinPointStaticPart =
        factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$11", "android.view.View", "v1", "", "void"), 407);
  }
  static {
    initJoinPoints();
  }

  public PremiumStartListener(FragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    final PremiumStartListener premiumStartListener = this;
    JoinPoint joinPoint = Factory.makeJP(clickJoinPointStaticPart, premiumStartListener, premiumStartListener, v);
    SingleClickAspect aspectOf = SingleClickAspect.aspectOf();

    // The same join point is passed both as a JoinPoint and cast to ProceedingJoinPoint;
    // clickAround reads the signature and arguments from the cast form.
    clickAround(premiumStartListener, v, joinPoint, aspectOf, (ProceedingJoinPoint) joinPoint);
  }

  // Runs the click only when the single-click aspect lets it through.
  public static final void clickAround(PremiumStartListener listener, View v, final JoinPoint joinPoint, final SingleClickAspect aspectOf, final ProceedingJoinPoint joinPoint1) {
    Object[] args;
    // When the check is disabled, every click opens the screen.
    if (!SingleClickAspect.isEnabled(aspectOf)) {
      startPremiumActivity(listener, v, joinPoint1);
      return;
    }
    try {
      Signature signature = joinPoint1.getSignature();
      boolean isAnnotationPresent = false;
      if (signature instanceof MethodSignature) {
        Method method = ((MethodSignature) signature).getMethod();
        if (method != null && method.isAnnotationPresent(SingleClick.class)) {
          isAnnotationPresent = true;
        }
        // A method that carries the SingleClick annotation opens the screen at once, without the
        // time check below.
        if (isAnnotationPresent) {
          startPremiumActivity(listener, v, joinPoint1);
          return;
        }
      }

      args = joinPoint1.getArgs();

      // If no View is found among the click arguments, there is nothing to time clicks by, so the
      // click goes through.
      View method = SingleClickAspect.findClickedView(aspectOf, args);
      if (method == null) {
        startPremiumActivity(listener, v, joinPoint1);
        return;
      }
      Long tag = (Long) method.getTag(R.id.tag_single_click_id);
      // The first click on a view records its time in a view tag and goes through.
      if (tag == null) {
        method.setTag(R.id.tag_single_click_id, SystemClock.elapsedRealtime());
        startPremiumActivity(listener, v, joinPoint1);
        return;
      }
      // A later click goes through only when checkClickInterval approves the stored time. The
      // stored time is then refreshed, so the interval is measured from the last accepted click. A
      // rejected click leaves the tag unchanged and does nothing.
      if (SingleClickAspect.checkClickInterval(aspectOf, tag.longValue())) {
        method.setTag(R.id.tag_single_click_id, SystemClock.elapsedRealtime());
        startPremiumActivity(listener, v, joinPoint1);
      }
    } catch (Throwable e) {
      // Any failure in the check still opens the screen, so an exception does not swallow the
      // click.
      e.printStackTrace();
      startPremiumActivity(listener, v, joinPoint1);
    }
  }

  public static final void startPremiumActivity(PremiumStartListener listener, View v,
      JoinPoint joinPoint) {
    // Only the activity held by the listener is used; the view and join point are ignored.
    PremiumMemberActivity.Companion.startActivity(listener.activity);
  }
}
