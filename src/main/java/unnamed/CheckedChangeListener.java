/*
 * Keeps a message list item's isChecked flag equal to a compound button's checked state: every
 * change the button reports is written straight into the item.
 */
package unnamed;

import android.widget.CompoundButton;

import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.ui.adapter.MessageAdapter;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MessageAdapter adapter;
    public final MessageListBean data;
    public CheckedChangeListener(MessageAdapter messageAdapter, MessageListBean messageListBean) {
        this.adapter = messageAdapter;
        this.data = messageListBean;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        data.isChecked = isChecked;
    }
}
