/*
 * Runs the cancel action of the calling-wait screen. onClick wraps each tap in an AspectJ join
 * point and sends it through a per-view debounce before the action. The time of the last accepted
 * click is stored as a tag on the clicked view, and taps the aspect's interval check rejects are
 * dropped. A disabled aspect, a SingleClick-annotated method, no found view or any thrown error
 * lets the tap through at once. The action logs an analytics event, disables the cancel icon,
 * sends a chat notification, marks the call cancelled and finishes the activity.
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
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

import java.lang.reflect.Method;

public class CallingWaitClickListener2 implements View.OnClickListener {

        /**
         * Every field performClick touches is read through this activity reference.
         */
        public final CallingWaitActivity activity;
        public CallingWaitClickListener2(CallingWaitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            onClickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
        /**
         * Filled once by the static initializer below, so it is ready before any onClick builds a
         * join point from it.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;
        static { createJoinPoint(); }
        public static void createJoinPoint() {
            Factory factory = new Factory("CallingWaitActivity.java", CallingWaitClickListener2.class);
            // Describes the intercepted method as a public void onClick taking one View argument
            // named v.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.mvp.video.waiting.CallingWaitActivity$4", "android.view.View", "v", "", "void"), 219);
        }
        // Ignores repeated clicks on the same view within the aspect's interval.
        public static final void onClickAround(CallingWaitClickListener2 object, View v, JoinPoint jp, SingleClickAspect aspectOf, ProceedingJoinPoint pjp){
            // With the aspect off, every tap runs with no time check and no tag written.
            if (!SingleClickAspect.isEnabled(aspectOf)) {
                performClick(object,v, pjp);
                return;
            }

            try {
                Method method = null;
                Signature signature = pjp.getSignature();
                if (signature instanceof MethodSignature) {
                    method = ((MethodSignature) signature).getMethod();
                }

                boolean isSingleClick = false;
                if (method != null) {
                    isSingleClick = method.isAnnotationPresent(SingleClick.class);
                }

                // A method that carries SingleClick skips the interval check on this path and runs
                // directly.
                if (isSingleClick) {
                    performClick(object,v, pjp);
                    return;
                }

                // Without a view from the join point's arguments there is nowhere to keep a time,
                // so the tap runs.
                View targetView = SingleClickAspect.findClickedView(aspectOf, pjp.getArgs());

                if (targetView == null) {
                    performClick(object,v, pjp);
                    return;
                }
                // Keeping the time as a view tag means each view has its own debounce window.
                final Long lastClickTime = (Long) targetView.getTag(R.id.online_listener_tag);
                // First tap on this view: record elapsedRealtime, then run.
                if (lastClickTime == null) {
                    targetView.setTag(R.id.online_listener_tag, SystemClock.elapsedRealtime());
                    performClick(object,v, pjp);
                } else {
                    // A rejected tap leaves the stored time as it is, so the window keeps counting
                    // from the last accepted click, not from the last tap.
                    boolean enable = SingleClickAspect.checkClickInterval(aspectOf,lastClickTime);
                    if (enable) {
                        targetView.setTag(R.id.online_listener_tag, SystemClock.elapsedRealtime());
                        performClick(object,v, pjp);
                    }
                }

            } catch (Throwable throwable) {
                // Any failure in the check falls back to running the tap, so an error here never
                // swallows a click.
                throwable.printStackTrace();
                performClick(object,v, pjp);
            }
        }
        /**
         * Ignores v and joinPoint and reads all its state from the listener's activity.
         */
        public static final void performClick(CallingWaitClickListener2 object, View v, JoinPoint joinPoint){
            String eventName = "chat_start_cancel_confirm_dialog_ok";
            Analytics.getInstance().trackEvent(eventName);

            // A disabled icon gets no further clicks, so the cancel cannot be sent twice while the
            // activity is finishing.
            object.activity.ivCancel.setEnabled(false);
            object.activity.ivCancel.setImageResource(2131231102);
            ImManager.getInstance().sendNotification(2,
                    object.activity.chatMsg.cid,
                    object.activity.chatMsg.aid,
                    1);
            // As cancelCall does, a late agree for the cancelled call is then ignored.
            object.activity.isCallCancelled = true;
            // The user status changes before finish is called, so it is set even though the screen
            // closes right after.
            AppState.INSTANCE.setUserStatus(1);
            object.activity.finish();
        }
    }
