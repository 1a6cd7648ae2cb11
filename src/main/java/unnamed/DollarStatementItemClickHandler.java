/*
 * Handles taps on dollar statement list items, sending each tap through a single-click throttle
 * before acting on it. A static join point that describes onItemClick is built once when the class
 * loads. Each onItemClick call wraps its arguments in a runtime join point and hands it, with the
 * SingleClickAspect instance, to aroundItemClick. That method decides whether the tap goes
 * through, keeping the last accepted tap time as a tag on the clicked view. Only then does
 * handleStatementClick look up the tapped StatementResponse and open the user home page for its
 * aid.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public final class DollarStatementItemClickHandler implements BaseQuickAdapter.OnItemClickListener {
   public final DollarStatementActivity activity;
   /**
    * Built once in initJoinPoints and shared by every instance; onItemClick reads it, so it must
    * be set before any click arrives.
    */
   public static JoinPoint.StaticPart clickJoinPoint;

   static {
      initJoinPoints();
   }

   public DollarStatementItemClickHandler(DollarStatementActivity activity) {
      this.activity = activity;
   }

   public static void initJoinPoints() {
      Factory factory;
      factory = new Factory("DollarStatementActivity.kt", DollarStatementItemClickHandler.class);
      MethodSignature signature = factory.makeMethodSig(
         "11",
         "onItemClick",
         "com.obnotro.pure.mvvm.statement.DollarStatementActivity$setViewsAndEvents$2",
         "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
         "$noName_0:$noName_1:position",
         "",
         "void"
      );
      // Marks the join point as a method execution of the signature above; the file name and
      // position given here only label it.
      clickJoinPoint = factory.makeSJP("method-execution", signature, 78);
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
      // The int position is boxed so that the args array holds objects; findClickedView later
      // searches this array for the clicked View.
      Object[] args = new Object[]{adapter, view, Conversions.intObject(position)};
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, args);
      aroundItemClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }

   public static final void aroundItemClick(
      DollarStatementItemClickHandler handler, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint
   ) {
      // With the aspect switched off, every tap runs at once and no time stamp is written.
      if (!SingleClickAspect.isEnabled(aspect)) {
         handleStatementClick(handler, adapter, view, position, proceedingJoinPoint);
         return;
      }

      try {
         Signature signature = proceedingJoinPoint.getSignature();
         if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature)signature).getMethod();
            // annotated methods are not throttled
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
               handleStatementClick(handler, adapter, view, position, proceedingJoinPoint);
               return;
            }
         }

         View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
         // With no View among the arguments there is nowhere to keep a time stamp, so the tap is
         // let through without throttling.
         if (clickedView == null) {
            handleStatementClick(handler, adapter, view, position, proceedingJoinPoint);
            return;
         }

         // The tag holds the elapsedRealtime of the last accepted tap on this view; that clock
         // counts from boot, so changing the wall clock does not shift the interval.
         Long lastClick = (Long)clickedView.getTag(2131821325);
         if (lastClick == null) {
            // First tap seen on this view: stamp it and let it through.
            clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
            handleStatementClick(handler, adapter, view, position, proceedingJoinPoint);
            return;
         }

         // otherwise the click came too soon after the previous one and is dropped
         boolean intervalPassed = SingleClickAspect.checkClickInterval(aspect, (long)lastClick);
         if (intervalPassed) {
            // Only accepted taps move the stamp forward, so a burst of dropped taps does not push
            // back the next allowed tap.
            clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
            handleStatementClick(handler, adapter, view, position, proceedingJoinPoint);
            return;
         }
      } catch (Throwable e) {
         // Any failure while checking falls back to running the tap, so an error in throttling
         // never loses a click.
         e.printStackTrace();
         handleStatementClick(handler, adapter, view, position, proceedingJoinPoint);
         return;
      }

   }

   /**
    * Reads the item from the activity's adapter, not from the adapter argument; a position at or
    * past the data size is ignored.
    */
   public static final void handleStatementClick(DollarStatementItemClickHandler handler, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
      if (position < DollarStatementActivity.getAdapter(handler.activity).getData().size()) {
         StatementResponse response = (StatementResponse)DollarStatementActivity.getAdapter(handler.activity).getData().get(position);
         if (response != null) {
            Object item = response;
            // empty strings, collections and maps are ignored
            if (item instanceof String) {
               if (((CharSequence)item).length() == 0) {
                  return;
               }
            } else if (item instanceof Collection) {
               if (((Collection)item).isEmpty()) {
                  return;
               }
            } else if (item instanceof Map) {
               if (((Map)item).isEmpty()) {
                  return;
               }
            }

            // The event is logged before the aid check, so taps on items without an aid are still
            // counted but open nothing.
            Analytics.getInstance().trackEvent("money_detail_item_click");
            if (TextUtils.isEmpty(response.getAid())) {
               return;
            }

            LoginManager.getInstance().openUserHomePage(handler.activity, response.getAid());
         }
      }
   }
}
