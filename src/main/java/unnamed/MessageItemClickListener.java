/*
 * Handles taps on MessageFragment's list rows, passing each one through the same SingleClickAspect
 * throttle used for plain clicks. onItemClick builds a JoinPoint whose arguments are the adapter,
 * the view and the boxed position, then hands it to onItemClickAspect. That method passes the tap
 * on to handleItemClick or drops it. handleItemClick either toggles selection in edit mode or
 * opens a text chat for the row's bean. When opening a chat clears the bean's gift or unread
 * marker, the whole adapter is refreshed.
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
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.MessageListBean;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public final class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Built once by the static block, before any click can reach makeJP.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public final MessageFragment this$0;

    public static void initJoinPoint() {
        Factory factory = new Factory("MessageFragment.kt", MessageItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick",
                "com.obnotro.pure.mvvm.msg.MessageFragment$initAdapter$1",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                "adapter:$noName_1:position", "",
                "void"), 0);
    }

    static {
        initJoinPoint();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        MessageItemClickListener listener = this;
        // The position is boxed through Conversions.intObject because join point arguments are
        // Objects; findClickedView later scans this array for a View.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, listener, listener, new Object[]{baseQuickAdapter, view,
                Conversions.intObject(i)});
        onItemClickAspect(listener, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemClickAspect(MessageItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean z = false;
        // With the aspect disabled, every tap is handled with no timing check.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            handleItemClick(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
        } else {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                // A method carrying the SingleClick annotation is handled at once, skipping the
                // interval check.
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        z = true;
                    }
                    if (z) {
                        handleItemClick(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                        return;
                    }
                }
                // No View among the arguments means there is nowhere to store a timestamp, so the
                // tap passes unthrottled.
                View findSingleClickView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
                if (findSingleClickView == null) {
                    handleItemClick(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
                // The tag is the elapsedRealtime of the last accepted tap on this row view, so
                // throttling is kept per view. A first tap finds no tag, stores the time and
                // passes.
                Long l = (Long) findSingleClickView.getTag(2131821325);
                if (l == null) {
                    findSingleClickView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    handleItemClick(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
                // Only a tap that checkClickInterval accepts refreshes the stored time. A rejected
                // tap is dropped and leaves the time alone, so the window is always measured from
                // the last accepted tap.
                if (SingleClickAspect.checkClickInterval(singleClickAspect, l.longValue())) {
                    findSingleClickView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                    handleItemClick(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
            } catch (Throwable th) {
                // If the throttle logic fails, the tap is still handled, so an error never
                // swallows it.
                th.printStackTrace();
                handleItemClick(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
            }
        }
    }

    /**
     * A negative position or a null item ends the call with no effect; joinPoint is not used.
     */
    public static final void handleItemClick(MessageItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        Intrinsics.checkParameterIsNotNull(baseQuickAdapter, "adapter");
        if (i >= 0) {
            // The cast requires every adapter item to be a MessageListBean.
            MessageListBean messageListBean = (MessageListBean) baseQuickAdapter.getItem(i);
            if (messageListBean != null) {
                Object obj = messageListBean;
                boolean changed = false;
                if (obj instanceof String) {
                    if (((CharSequence) obj).length() == 0) {
                        return;
                    }
                    if (MessageFragment.isEditMode(listener.this$0)) {
                        messageListBean.isChecked = !messageListBean.isChecked;
                        return;
                    }
                    Analytics.getInstance().trackEvent("msg_list_click");
                    MessageFragment.setChatOpened(listener.this$0, true);
                    MessageFragment messageFragment = listener.this$0;
                    String str = messageListBean.aid;
                    Intrinsics.checkExpressionValueIsNotNull(str, "it.aid");
                    MessageFragment.setSelectedAid(messageFragment, str);
                    if (messageListBean.gift_flag == 2) {
                        messageListBean.gift_flag = 1;
                        changed = true;
                    }
                    LoginManager.getInstance().textChat(listener.this$0.getContext(), messageListBean.aid, messageListBean.name, messageListBean.head, false);
                    if (messageListBean.unread > 0) {
                        messageListBean.unread = 0;
                        changed = true;
                    }
                    if (!changed) {
                        return;
                    }
                } else if (obj instanceof Collection) {
                    if (((Collection) obj).isEmpty()) {
                        return;
                    }
                    if (MessageFragment.isEditMode(listener.this$0)) {
                        messageListBean.isChecked = !messageListBean.isChecked;
                        return;
                    }
                    Analytics.getInstance().trackEvent("msg_list_click");
                    MessageFragment.setChatOpened(listener.this$0, true);
                    MessageFragment messageFragment = listener.this$0;
                    String str2 = messageListBean.aid;
                    Intrinsics.checkExpressionValueIsNotNull(str2, "it.aid");
                    MessageFragment.setSelectedAid(messageFragment, str2);
                    if (messageListBean.gift_flag == 2) {
                        messageListBean.gift_flag = 1;
                        changed = true;
                    }
                    LoginManager.getInstance().textChat(listener.this$0.getContext(), messageListBean.aid, messageListBean.name, messageListBean.head, false);
                    if (messageListBean.unread > 0) {
                        messageListBean.unread = 0;
                        changed = true;
                    }
                    if (!changed) {
                        return;
                    }
                } else if (obj instanceof Map) {
                    if (((Map) obj).isEmpty()) {
                        return;
                    }
                    if (MessageFragment.isEditMode(listener.this$0)) {
                        messageListBean.isChecked = !messageListBean.isChecked;
                        return;
                    }
                    Analytics.getInstance().trackEvent("msg_list_click");
                    MessageFragment.setChatOpened(listener.this$0, true);
                    MessageFragment messageFragment = listener.this$0;
                    String str3 = messageListBean.aid;
                    Intrinsics.checkExpressionValueIsNotNull(str3, "it.aid");
                    MessageFragment.setSelectedAid(messageFragment, str3);
                    if (messageListBean.gift_flag == 2) {
                        messageListBean.gift_flag = 1;
                        changed = true;
                    }
                    LoginManager.getInstance().textChat(listener.this$0.getContext(), messageListBean.aid, messageListBean.name, messageListBean.head, false);
                    if (messageListBean.unread > 0) {
                        messageListBean.unread = 0;
                        changed = true;
                    }
                    if (!changed) {
                        return;
                    }
                } else {
                    // In edit mode a tap changes only the selection, so no chat opens and the
                    // adapter is not refreshed here.
                    if (MessageFragment.isEditMode(listener.this$0)) {
                        // The row's checkbox flips, so the tap shows; its listener keeps the bean in step.
                        ((CompoundButton) view.findViewById(R.id.edit_check)).toggle();
                        return;
                    }
                    // The tap is tracked, the fragment is marked as having a chat open and the aid
                    // is recorded as selected, all before the chat starts.
                    Analytics.getInstance().trackEvent("msg_list_click");
                    MessageFragment.setChatOpened(listener.this$0, true);
                    MessageFragment messageFragment = listener.this$0;
                    String str4 = messageListBean.aid;
                    // A null aid throws here, so the chat is never opened for a bean without one.
                    Intrinsics.checkExpressionValueIsNotNull(str4, "it.aid");
                    MessageFragment.setSelectedAid(messageFragment, str4);
                    // Only gift_flag 2 is lowered to 1. For example, gift_flag 2 with unread 3
                    // ends as 1 and 0, with changed true.
                    if (messageListBean.gift_flag == 2) {
                        messageListBean.gift_flag = 1;
                        changed = true;
                    }
                    // The final false is passed to textChat unchanged, and the bean's aid, name
                    // and head are handed over as they are.
                    LoginManager.getInstance().textChat(listener.this$0.getContext(), messageListBean.aid, messageListBean.name, messageListBean.head, false);
                    // The unread count is reset after the chat is launched, and the reset marks
                    // the row for redraw.
                    if (messageListBean.unread > 0) {
                        messageListBean.unread = 0;
                        changed = true;
                    }
                    // With gift_flag not 2 and unread 0, nothing changed, so the method returns
                    // without refreshing.
                    if (!changed) {
                        return;
                    }
                }
                // The whole adapter is redrawn rather than one row, so any changed marker shows at
                // once.
                baseQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    public MessageItemClickListener(MessageFragment fragment) {
        this.this$0 = fragment;
    }
}
