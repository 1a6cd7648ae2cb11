/*
 * Handles taps on quick-reply items in the chat screen, with throttling of repeated clicks. Each
 * tap builds an AspectJ join point from the shared static part and passes it to onItemClickAdvice.
 * That method decides, using SingleClickAspect and a timestamp stored on the clicked view, whether
 * to run onItemClickBody or drop the tap. The body logs analytics events and hides the keyboard.
 * For a type 0 reply it fills the input; for a type 1 reply it sends and schedules a
 * QuickReplySender.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.utils.LifecycleHandler;

import java.lang.reflect.Method;

public final class ChatQuickReplyClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set once by the static initializer and shared by every instance; it must exist before the
     * first click, because each join point is built from it.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final ChatActivity this$0;

    static {
        preClinit();
    }

    public ChatQuickReplyClickListener(ChatActivity chatActivity) {
        this.this$0 = chatActivity;
    }

    public static void preClinit() {
        Factory factory = new Factory("ChatActivity.kt", ChatQuickReplyClickListener.class);
        // Describes the onItemClick method (modifiers, name, declaring type, parameter types and
        // names, return type) as the static part of every join point this listener creates.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.msg.chat.ChatActivity$initKeyboard$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:pos", "", "void"), 843);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int pos) {
        // The position is boxed so the join point's argument array holds only objects;
        // findClickedView later searches that array for a View.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(pos)});
        onItemClickAdvice(this, baseQuickAdapter, view, pos, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public static final void onItemClickBody(ChatQuickReplyClickListener listener, BaseQuickAdapter adapter, View view, int pos, JoinPoint joinPoint) {
        Analytics.getInstance().trackEvent("au_quick_reply_send");
        ChatActivity.getBinding(listener.this$0).hideKeyboard();
        // The position indexes the quick-reply adapter's data directly, so it must be within that
        // list's bounds.
        QuickReplyResponse quickReplyResponse = (QuickReplyResponse) ChatActivity.getQuickReplyAdapter(listener.this$0).getData().get(pos);
        Analytics.getInstance().trackEvent("sent_msg_by_quick_reply_" + quickReplyResponse.getType());
        // Type 0 copies the reply text into the input and puts the cursor at its end, leaving the
        // user to send it; any type other than 0 or 1 only gets the analytics events.
        if (quickReplyResponse.getType() == 0) {
            ChatActivity.getBinding(listener.this$0).getMEtText().setText(quickReplyResponse.getBody());
            ChatActivity.getBinding(listener.this$0).getMEtText().setSelection(quickReplyResponse.getBody().length());
        } else if (quickReplyResponse.getType() == 1) {
            ChatActivity.getBinding(listener.this$0).sendMessage();
            // The handler is bound to the activity, and the QuickReplySender runs 500 ms after
            // sendMessage has been called.
            LifecycleHandler lifecycleHandler = new LifecycleHandler(listener.this$0);
            lifecycleHandler.postDelayed(new QuickReplySender(listener, quickReplyResponse),
                    500L);
        } 
    }
    
    // Runs the item click body unless the aspect drops it as a repeated click within the interval.
    public static final void onItemClickAdvice(ChatQuickReplyClickListener listener, BaseQuickAdapter adapter, View view, int pos, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click runs the body without any interval check.
        if (!SingleClickAspect.isEnabled(aspect)) {
        onItemClickBody(listener, adapter, view, pos, proceedingJoinPoint);

        return;
        }

        try {
            Signature memberSignature = proceedingJoinPoint.getSignature();
            if (memberSignature instanceof MethodSignature) {
                Method method = ((MethodSignature) memberSignature).getMethod();
                boolean bool = (method != null && method.isAnnotationPresent(SingleClick.class)) ? true : false;

                // A method that carries SingleClick runs straight away, without the interval check
                // below.
                if (bool) {
                    onItemClickBody(listener, adapter, view, pos, proceedingJoinPoint);
                    return;
                }
            }

            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // If no View is found among the arguments, there is nothing to key the timestamp on,
            // so the click goes through.
            if (clickedView == null) {
                onItemClickBody(listener, adapter, view, pos, proceedingJoinPoint);
                return;
            }

            // The last accepted click time is stored on the view itself under a fixed tag key, so
            // throttling is tracked per view.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // On the first click on a view, the time is recorded and the click always goes
            // through.
            if (lastClickTime == null) {
                Object object = Long.valueOf(SystemClock.elapsedRealtime());
                clickedView.setTag(2131821325, object);
                onItemClickBody(listener, adapter, view, pos, proceedingJoinPoint);
                return;
            }

            // The timestamp is only updated when a click is accepted, so a dropped click does not
            // extend the wait for the next one.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                Object object = Long.valueOf(SystemClock.elapsedRealtime());
                clickedView.setTag(2131821325, object);
                onItemClickBody(listener, adapter, view, pos, proceedingJoinPoint);
            }
        } catch (Throwable throwable) {
            // If the throttling checks fail, the body still runs, so the tap is not lost.
            throwable.printStackTrace();
            onItemClickBody(listener, adapter, view, pos, proceedingJoinPoint);
        }
    }
}
