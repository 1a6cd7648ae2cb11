/*
 * Runs the auto-reply action for a dialog click, but first passes the click through the
 * single-click aspect by hand. onClick wraps the clicked view in a join point built from the
 * static part that the class initializer prepares. It then calls aroundOnClick with the aspect
 * singleton, and that method either runs gotoAutoReply or drops the click. The time of the last
 * accepted click is kept in a tag on the view, so any listener using the same tag key on that view
 * shares one throttle.
 */
package unnamed;

import android.content.Context;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

import java.lang.reflect.Method;

public final class AutoReplyClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public AutoReplyClickListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        // The join point carries this listener as both this and target, and the clicked view as
        // its only argument; findClickedView later receives that argument through getArgs.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
        aroundOnClick(this, v,joinPoint, aspectOf, pjp);
    }

    public static final  void aroundOnClick( AutoReplyClickListener object, View v, JoinPoint joinPoint , SingleClickAspect aspectOf, ProceedingJoinPoint pjp) {
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            gotoAutoReply(object, v, pjp);
            return;
        }
        try {
            Signature sig = pjp.getSignature();
            // When the signature resolves to a method that carries IgnoreSingleClick, the click
            // passes straight through without the time check.
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                boolean methodAnnotationPresent = method != null && method.isAnnotationPresent(IgnoreSingleClick.class);
                if (methodAnnotationPresent) {
                    gotoAutoReply(object, v, pjp);
                    return;
                }
            }
            // A null target means no view was found among the arguments, so there is nowhere to
            // keep a time and the click goes through.
            View target = SingleClickAspect.findClickedView(aspectOf, pjp.getArgs());
            if (target == null) {
                gotoAutoReply(object, v, pjp);
                return;
            }
            // the view tag keeps the time of the last accepted click
            Long mLastClickTime = (Long) target.getTag(2131821325);
            if (mLastClickTime == null) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                gotoAutoReply(object, v, pjp);
                return;
            }
            // Example: a first click stores, say, 5000 from elapsedRealtime and runs. The next
            // click passes 5000 here. If the check returns false, the click is dropped and the tag
            // keeps 5000, so later clicks are still measured from the last accepted one.
            boolean isAllowFastClick = SingleClickAspect.checkClickInterval(aspectOf, mLastClickTime.longValue());
            if (isAllowFastClick) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                gotoAutoReply(object, v, pjp);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            gotoAutoReply(object, v, pjp);
        }
    }


    public static final  void gotoAutoReply( AutoReplyClickListener object, View v, JoinPoint joinPoint ) {
        Analytics.getInstance().trackEvent("dialog_click_goto_auto_reply");
        AutoReplyActivity.startActivity(object.context);
        object.dialog.dismiss();
    }
    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * getMethod later resolves onClick(View) on the declaring type named here, not on this class,
     * so the annotation check reads that type's method. The trailing int is recorded as the join
     * point's source location.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("DialogFactory.java", AutoReplyClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$27", "android.view.View", "v", "", "void"), 893);
    }
    static {
       // Runs once when the class loads, so onClickStaticPart is set before any onClick builds a
       // join point from it.
       initStaticPart();
    }
}
