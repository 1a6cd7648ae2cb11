/*
 * Handles a chat choice click in a bottom-sheet dialog and passes it through the single-click
 * aspect by hand before onChatClicked runs. onClick packs the clicked view into a join point built
 * from the static part set up at class load, then calls aroundOnClick. aroundOnClick runs the
 * action, drops the click, or falls back to running it when an error occurs. The time of the last
 * accepted click lives in a tag on the view itself.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public final class ChatClickListener implements View.OnClickListener {
    public final DialogHelper.TypeChooser listener;
    public final BottomSheetDialog dialog;

    public ChatClickListener(DialogHelper.TypeChooser listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
        aroundOnClick(this, v,joinPoint, aspectOf, pjp);
    }

    public static final  void aroundOnClick( ChatClickListener object, View v, JoinPoint joinPoint , SingleClickAspect aspectOf, ProceedingJoinPoint pjp) {
        // When the aspect is off, onChatClicked runs directly and the view tag is never read or
        // written.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            onChatClicked(object, v, pjp);
            return;
        }
        try {
            Signature sig = pjp.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                // The annotation checked here is SingleClick; when the resolved method carries it,
                // onChatClicked runs at once and the time check below is skipped.
                boolean methodAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
                if (methodAnnotationPresent) {
                    onChatClicked(object, v, pjp);
                    return;
                }
            }
            View target = SingleClickAspect.findClickedView(aspectOf, pjp.getArgs());
            if (target == null) {
                onChatClicked(object, v, pjp);
                return;
            }
            // the view tag keeps the time of the last accepted click
            Long mLastClickTime = (Long) target.getTag(2131821325);
            // A view clicked for the first time has no tag, so it is stamped with the current
            // elapsedRealtime and the click passes.
            if (mLastClickTime == null) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                onChatClicked(object, v, pjp);
                return;
            }
            boolean isAllowFastClick = SingleClickAspect.checkClickInterval(aspectOf, mLastClickTime.longValue());
            // When checkClickInterval returns false, nothing runs and the tag keeps the earlier
            // time, so the click is dropped without any feedback.
            if (isAllowFastClick) {
                target.setTag(2131821325, SystemClock.elapsedRealtime());
                onChatClicked(object, v, pjp);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            onChatClicked(object, v, pjp);
        }
    }


    public static final  void onChatClicked( ChatClickListener object, View v, JoinPoint joinPoint ) {
        Analytics.getInstance().trackEvent("call_type_dialog_click_chat");
        // The dialog closes only when isVideoAvailable returns true; otherwise it stays open after
        // the analytics event, and no other action follows.
        if(object.listener.isVideoAvailable()) {
            object.dialog.dismiss();
        }
    }
    public static JoinPoint.StaticPart onClickStaticPart;

    public static void initStaticPart() {
        Factory factory = new Factory("DialogFactory.java", ChatClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.widgets.dialog.DialogFactory$29", "android.view.View", "v", "", "void"), 931);
    }
    static {
       // Loading the class fills onClickStaticPart once, before the first onClick needs it.
       initStaticPart();
    }
}
