/*
 * Handles taps on items in the InviteActivity list, with an AspectJ single-click check placed in
 * front of the real action. onItemClick wraps its arguments in a join point and passes it to
 * aroundOnItemClick. That method uses SingleClickAspect and a time stored in the clicked view's
 * tag to decide whether the tap goes through. Accepted taps reach onItemClickAction, which opens
 * the home page of the tapped user. The static initializer must set the shared join point part
 * before the first click.
 */
package unnamed;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.InviteResponse;
import com.obnotro.pure.mvvm.invite.InviteActivity;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public final class InviteItemClickHandler implements BaseQuickAdapter.OnItemClickListener {

    public final InviteActivity activity;

    public InviteItemClickHandler(InviteActivity activity) {
        this.activity = activity;
    }
    
    static {
        initJoinPoints();
    }
    /**
     * Static description of the onItemClick execution, shared by every join point that onItemClick
     * builds.
     */
    public static JoinPoint.StaticPart joinPointHolder;
    
    public static void initJoinPoints() {
         Factory factory = new Factory("InviteActivity.kt", InviteItemClickHandler.class);
       InviteItemClickHandler.joinPointHolder = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.invite.InviteActivity$initAdapter$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 213);
    }

    /**
     * Around advice for onItemClick: it either runs onItemClickAction or, when a tap comes too
     * soon after the last accepted one, returns without running it.
     */
    public static final void aroundOnItemClick(final InviteItemClickHandler handler, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
         boolean enabled = SingleClickAspect.isEnabled(aspect);
        // When the aspect is disabled, no throttling happens at all.
        if (!enabled) {
           onItemClickAction(handler, adapter, view, position, proceedingJoinPoint);
        } else {
           try {
           Signature signature = proceedingJoinPoint.getSignature();
           boolean skipIntervalCheck = false;
           // When the executing method carries SingleClick, the action runs at once and the
           // interval check below is never reached.
           if ((signature instanceof MethodSignature) != false) {
              Method method = ((MethodSignature) signature).getMethod();
              boolean annotated;
              if (method != null) {
                 boolean annotationPresent;

                 if (method.isAnnotationPresent(SingleClick.class) != false) {
                    annotationPresent = true;
                 } else {
                    annotationPresent = false;
                 }

                 boolean result;
                 if (annotationPresent) {
                    result = true;
                 } else {
                    result = false;
                 }

                 annotated = result;
              } else {
                 annotated = false;
              }

              if (annotated) {
                skipIntervalCheck = true;
              }

              if (skipIntervalCheck) {
                  onItemClickAction(handler, adapter, view, position, proceedingJoinPoint);
                 return;
              }
           }

           // If no View is among the join point arguments, there is nothing to store a time on, so
           // the tap is accepted.
           View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
           if (clickedView == null) {
               onItemClickAction(handler, adapter, view, position, proceedingJoinPoint);
              return;
           }

           // The tag holds the time of the last accepted click
           Long lastClickTime = (Long)clickedView.getTag(2131821325);
           // First tap on this view: record the current time and accept the tap.
           if (lastClickTime == null) {
              clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
               onItemClickAction(handler, adapter, view, position, proceedingJoinPoint);
              return;
           }

           // The tap is accepted only if checkClickInterval approves the stored time; the tag then
           // moves to now, so the next interval is measured from this tap. When the check refuses,
           // the method falls through and the tap is dropped.
           if (SingleClickAspect.checkClickInterval(aspect, lastClickTime)) {
               clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
               onItemClickAction(handler, adapter, view, position, proceedingJoinPoint);
              return;
           }
        } catch (Throwable e) {
           // A failure in the check only prints the stack trace; the tap is still delivered.
           e.printStackTrace();
            onItemClickAction(handler, adapter, view, position, proceedingJoinPoint);
        }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        JoinPoint joinPoint;
        // The position is boxed so it can sit in the join point's Object argument array next to
        // the adapter and view.
        joinPoint = Factory.makeJP(joinPointHolder,this,this, new Object[]{adapter, view, Conversions.intObject(position)});
       aroundOnItemClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    public static final void onItemClickAction(InviteItemClickHandler handler, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        InviteResponse item = (InviteResponse) InviteActivity.access$getMAdapter$p(handler.activity).getData().get(position);
        // The emptiness tests apply only when the item is a String, Collection or Map; any other
        // non-null item passes, and its aid opens the user home page.
        if (item != null && ((Object) item instanceof String
                ? ((CharSequence) (Object) item).length() != 0
                : (Object) item instanceof Collection ? !((Collection) (Object) item).isEmpty()
                : !((Object) item instanceof Map) || !((Map) (Object) item).isEmpty())) {
            LoginManager.getInstance().openUserHomePage(handler.activity, item.getAid());
        }

    }
    
}
