/*
 * Runs the click of a proxy video view. onClick wraps each tap in an AspectJ join point and sends
 * it through a per-view debounce before the action. The time of the last accepted click is stored
 * as a tag on the clicked view, and taps the aspect's interval check rejects are dropped. A
 * disabled aspect, a SingleClick-annotated method, no found view or any thrown error lets the tap
 * through. The action asks the owner's callback, if one is set, to release using this listener's
 * context and true.
 */
package unnamed;

import com.obnotro.pure.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;

import java.lang.reflect.Method;

public class ProxyVideoViewClickListener implements View.OnClickListener {
        /**
         * Passed to the callback's release; the listener uses it nowhere else.
         */
        public final Context context;
        public final ProxyVideoView owner;

        public ProxyVideoViewClickListener(ProxyVideoView owner,Context context) {
            this.owner = owner;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            onClickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
        /**
         * The static initializer below sets this before any onClick can build a join point.
         */
        public static JoinPoint.StaticPart onClickStaticPart = null;
        static { createJoinPoint(); }
        public static void createJoinPoint() {
            Factory factory = new Factory("ProxyVideoView.java", ProxyVideoViewClickListener.class);
            // Describes the intercepted method as a public void onClick taking one View named v.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obnotro.pure.mvp.video.call.ProxyVideoView$1", "android.view.View", "v", "", "void"), 50);
        }
        // Ignores repeated clicks on the same view within the aspect's interval.
        public static final void onClickAround(ProxyVideoViewClickListener object, View v, JoinPoint jp, SingleClickAspect aspectOf, ProceedingJoinPoint pjp){
            // With the aspect off, each tap runs at once and no time tag is written.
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

                // A SingleClick-annotated method bypasses the interval check on this path.
                if (isSingleClick) {
                    performClick(object,v, pjp);
                    return;
                }

                // Without a view from the join point's arguments there is no tag to keep a time
                // on, so the tap runs.
                View targetView = SingleClickAspect.findClickedView(aspectOf, pjp.getArgs());

                if (targetView == null) {
                    performClick(object,v, pjp);
                    return;
                }
                // Because the time is a tag on the view, each view has its own debounce window.
                final Long lastClickTime = (Long) targetView.getTag(R.id.online_listener_tag);
                if (lastClickTime == null) {
                    targetView.setTag(R.id.online_listener_tag, SystemClock.elapsedRealtime());
                    performClick(object,v, pjp);
                } else {
                    // A rejected tap leaves the stored time unchanged, so the window is measured
                    // from the last accepted click.
                    boolean enable = SingleClickAspect.checkClickInterval(aspectOf,lastClickTime);
                    if (enable) {
                        targetView.setTag(R.id.online_listener_tag, SystemClock.elapsedRealtime());
                        performClick(object,v, pjp);
                    }
                }

            } catch (Throwable throwable) {
                // An error in the check never drops the tap; it is printed and the click still
                // runs.
                throwable.printStackTrace();
                performClick(object,v, pjp);
            }
        }
        public static final void performClick(ProxyVideoViewClickListener object, View v, JoinPoint joinPoint){
            // With no callback the click does nothing, though its time was still recorded above.
            if (ProxyVideoView.getCallback(object.owner) != null) {
                ProxyVideoView.getCallback(object.owner).release(object.context, true);
            }
        }
    }
