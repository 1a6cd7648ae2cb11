/*
 * Handles the chosen entry of a message's long-press dialog, ignoring which index was picked. It
 * logs an analytics event, then asks the fragment's MessageViewModel to remove the message by its
 * aid, then drops the captured row from the list adapter.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.mvvm.msg.MessageViewModel;

public final class MessageDeleteClickListener implements DialogHelper.IndexSelectListener {
    public final BaseQuickAdapter $adapter;
    public final MessageListBean $bean;
    public final int $position;
    public final View $view;
    public final MessageLongClickListener listener;

    public MessageDeleteClickListener(MessageListBean messageListBean, MessageLongClickListener messageLongClickListener, View view, int position, BaseQuickAdapter baseQuickAdapter) {
        this.$bean = messageListBean;
        this.listener = messageLongClickListener;
        this.$view = view;
        this.$position = position;
        this.$adapter = baseQuickAdapter;
    }

    @Override
    public final void onIndexSelected(int index) {
        Analytics.getInstance().trackEvent("msg_list_delete_click");
        MessageViewModel model = MessageFragment.getViewModel(this.listener.messageFragment);
        String aid = this.$bean.aid;
        Intrinsics.checkExpressionValueIsNotNull(aid, "it.aid");
        model.remove(aid);
        // Removes the row only while the captured position still indexes the adapter's current
        // data: with 3 items, position 3 is skipped.
        if (this.$position < this.$adapter.getData().size()) {
            this.$adapter.remove(this.$position);
        }
    }
}
