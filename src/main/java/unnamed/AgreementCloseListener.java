/*
 * Closes an agreement dialog and finishes its host activity on click, with each click first passed
 * through a click-throttling aspect that is woven in by hand. onClick builds a join point from the
 * static part set up in the static initializer, then aroundOnClick decides whether
 * dismissAndFinish runs. The time of the last accepted click is stored as a tag on the clicked
 * view, so the throttling state lives on the view and not on the listener.
 */
package unnamed;

import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class AgreementCloseListener implements View.OnClickListener {
   public final AlertDialog dialog;
   public final FragmentActivity activity;

   public AgreementCloseListener(AlertDialog dialog, FragmentActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   static {
      // The static part must exist before any onClick builds a join point from it.
      initJoinPoints();
   }
   //********************************AspectJ static method***************************************//
   public static JoinPoint.StaticPart clickJoinPoint;

   public static void initJoinPoints() {
      Factory factory = new Factory("DialogFactory.java", AgreementCloseListener.class);
      // Describes an onClick execution that takes one View argument and returns void. The aspect
      // reads this signature back through getSignature.
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$39", "android.view.View", "v", "", "void"), 1348);
   }

   //************************************aspectJ facets***************************************//
   public final static void aroundOnClick(final AgreementCloseListener agreementcloselistener, final View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // With the aspect disabled, every click goes straight through to closing.
      if (!SingleClickAspect.isEnabled(aspect)) {
         dismissAndFinish(agreementcloselistener, view, proceedingJoinPoint);
      } else {
         try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
               Method method = ((MethodSignature) signature).getMethod();
               // A method carrying SingleClick skips the interval check and proceeds at once.
               if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                  dismissAndFinish(agreementcloselistener, view, proceedingJoinPoint);
                  return;
               }
            }

            // The view is picked out of the join point's arguments. If none is found there is
            // nothing to throttle against, so the click proceeds.
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
               dismissAndFinish(agreementcloselistener, view, proceedingJoinPoint);
               return;
            }

            // Time of the previous accepted click, in elapsedRealtime milliseconds, kept on the
            // view under single_click_tag.
            Long lastClickTime = (Long) clickedView.getTag(R.id.single_click_tag);
            // First click on this view: its time is recorded and the click proceeds.
            if (lastClickTime == null) {
               clickedView.setTag(R.id.single_click_tag, SystemClock.elapsedRealtime());
               dismissAndFinish(agreementcloselistener, view, proceedingJoinPoint);
               return;
            }

            // When checkClickInterval accepts the stored time, the tag is refreshed and the click
            // proceeds. Otherwise control falls through and nothing happens.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime)) {
               clickedView.setTag(R.id.single_click_tag, SystemClock.elapsedRealtime());
               dismissAndFinish(agreementcloselistener, view, proceedingJoinPoint);
               return;
            }

            // a repeated click inside the interval is dropped

         } catch (Throwable throwable) {
            // An error while checking still lets the click through, so a throttling failure does
            // not keep the dialog open.
            throwable.printStackTrace();
            dismissAndFinish(agreementcloselistener, view, proceedingJoinPoint);
         }

      }
   }

   /**
    * Dismisses the dialog before finishing the activity. The view and join point arguments are not
    * read.
    */
   public final static void dismissAndFinish(AgreementCloseListener listener, View view, JoinPoint joinPoint) {
      listener.dialog.dismiss();
      listener.activity.finish();
   }


   @Override
   public void onClick(View view) {
      // Both this and the target are the listener, and the view is the only argument, which
      // findClickedView later looks for.
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      aroundOnClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }
}
