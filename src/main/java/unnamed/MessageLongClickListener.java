/*
 * Handles a long press on a row of the message list. It logs an analytics event, fetches the row's
 * item from the adapter and, unless the item is null or empty, shows an options popup. The
 * selected option is handled by a MessageDeleteClickListener, which receives the item, this
 * listener, the row view, the position and the adapter. Each popup is handed to the fragment
 * through MessageFragment.showPopupWindow.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.R;
import com.obnotro.pure.model.MessageListBean;

import java.util.Collection;
import java.util.Map;

public final class MessageLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final MessageFragment messageFragment;

    public MessageLongClickListener(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The event is sent before the item is checked, so every long press is counted, including
        // presses on rows that show no popup.
        Analytics.getInstance().trackEvent("msg_list_longclick");
        MessageListBean findByUIDAndAudioIdMessageListBean = (MessageListBean) adapter.getItem(i);
        // With a null item no popup appears, but the press is still reported as handled below.
        if (findByUIDAndAudioIdMessageListBean != null) {
            // The String, Collection and Map branches skip only empty values. A value of any other
            // type falls into the non-Map branch and always gets the popup.
            if ((Object) findByUIDAndAudioIdMessageListBean instanceof String) {
                if (!(((CharSequence) findByUIDAndAudioIdMessageListBean).length() == 0)) {
                    MessageFragment messageFragment2 = this.messageFragment;
                    // The option labels come from the string_select_options array resource,
                    // resolved through the fragment's resources.
                    PopupWindow window = DialogHelper.showOptionPopup(view, messageFragment2.getResources().getStringArray(R.array.string_select_options), new MessageDeleteClickListener(findByUIDAndAudioIdMessageListBean, this, view, i, adapter));
                    MessageFragment.showPopupWindow(messageFragment2, window);
                }
            } else if (findByUIDAndAudioIdMessageListBean instanceof Collection) {
                if (!((Collection) findByUIDAndAudioIdMessageListBean).isEmpty()) {
                    MessageFragment messageFragment3 = this.messageFragment;
                    PopupWindow window = DialogHelper.showOptionPopup(view, messageFragment3.getResources().getStringArray(R.array.string_select_options), new MessageDeleteClickListener(findByUIDAndAudioIdMessageListBean, this, view, i, adapter));
                    MessageFragment.showPopupWindow(messageFragment3, window);
                }
            } else if (!(findByUIDAndAudioIdMessageListBean instanceof Map)) {
                MessageFragment messageFragment4 = this.messageFragment;
                PopupWindow window = DialogHelper.showOptionPopup(view, messageFragment4.getResources().getStringArray(R.array.string_select_options), new MessageDeleteClickListener(findByUIDAndAudioIdMessageListBean, this, view, i, adapter));
                MessageFragment.showPopupWindow(messageFragment4, window);
            } else if (!((Map) findByUIDAndAudioIdMessageListBean).isEmpty()) {
                MessageFragment messageFragment5 = this.messageFragment;
                PopupWindow window = DialogHelper.showOptionPopup(view, messageFragment5.getResources().getStringArray(R.array.string_select_options), new MessageDeleteClickListener(findByUIDAndAudioIdMessageListBean, this, view, i, adapter));
                MessageFragment.showPopupWindow(messageFragment5, window);
            }
        }
        // Returns true on every path, so the adapter always treats the long press as consumed.
        return true;
    }
}
