/*
 * Handles a dialog click by passing the data item's mid to a string callback and then dismissing
 * the dialog. The body is wrapped by SingleClickAspect's around advice, which drops repeated
 * clicks. onClick builds an AspectJ join point from the static part made at class load and calls
 * onClickAroundAdvice. The advice runs onClickBody directly when the aspect is disabled, the
 * method carries IgnoreSingleClick, no clicked view is found, or an error is thrown. Otherwise the
 * body runs only if the view tag holds no earlier time or the interval check passes, and each
 * accepted click stores the current elapsed realtime in that tag.
 */
package unnamed;

import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.ChatHistoryData;

import java.lang.reflect.Method;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by the join point of every click.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final DialogHelper.StringCallback listener;
    public final ChatHistoryData data;
    public final AlertDialog dialog;

    static {
        initStaticParts();
    }

    public RewardClickListener(DialogHelper.StringCallback stringCallback, ChatHistoryData data, AlertDialog alertDialog) {
        this.listener = stringCallback;
        this.data = data;
        this.dialog = alertDialog;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("DialogFactory.java", RewardClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$33",
                        "android.view.View", "v", "", "void"), 1103);
    }

    // Runs the click body only if enough time has passed since the last accepted click on the view
    public static final void onClickAroundAdvice(RewardClickListener clickListener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is off, every click goes straight to the body and the tag is neither
        // read nor written.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // getMethod can yield null, hence the check. Annotated methods skip throttling and
                // leave the tag untouched.
                if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                onClickBody(clickListener, view, proceedingJoinPoint);
                return;
            }
            // the view tag holds the time of the last accepted click
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // First click on this view: there is no stored time yet, so the click is accepted and
            // starts the interval.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(clickListener, view, proceedingJoinPoint);
                return;
            }
            // A rejected click returns without running the body or updating the tag. The interval
            // is therefore measured from the last accepted click, not the latest attempt.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onClickBody(clickListener, view, proceedingJoinPoint);
                return;
            }
        } catch (Throwable th) {
            // Any failure, such as a tag value that is not a Long failing the cast, still runs the
            // body once.
            th.printStackTrace();
            onClickBody(clickListener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is passed as both this and target, with the view as the single argument
        // that the advice reads back through getArgs.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(RewardClickListener clickListener, View view, JoinPoint joinPoint) {
        // The callback runs before dismiss, while the dialog is still showing.
        clickListener.listener.onValueSelected(clickListener.data.getMid());
        clickListener.dialog.dismiss();
    }
}
