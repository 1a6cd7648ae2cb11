/*
 * ItemAdapterBase subclass for the call screen's gifts: createAdapter wraps the items it is given
 * in a GiftListAdapter bound to the activity, and onItemClick turns a tap's page and in-page
 * position into an index of the full list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.obnotro.pure.model.GiftSystemBean;

import java.util.List;

/**
 * The call screen's gift pages: rows x columns gifts a page, each page a GiftListAdapter; a tap
 * selects the gift and sends it.
 */
public class GiftGridAdapter extends ItemAdapterBase<GiftSystemBean> {
    public final BaseVideoChatActivity activity;

    public GiftGridAdapter(BaseVideoChatActivity activity, List<GiftSystemBean> items, int rows, int columns) {
        super(items, rows, columns);
        this.activity = activity;
    }

    @Override
    public BaseAdapter createAdapter(List<GiftSystemBean> items, int page) {
        return new GiftListAdapter(activity, items);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id, int page) {
        // Example: with offset 2 and limit 4, position 3 on page 1 gives 1*2*4+3 = 11.
        int index = page * offset * limit + position;
        BaseVideoChatActivity.setSelectedGiftIndex(activity, index);
        // Index and position get the same value and are both set before the send reads the
        // selection.
        BaseVideoChatActivity.setSelectedGiftPosition(activity, index);
        // Nothing else sends a gift: the tap both selects and sends it.
        BaseVideoChatActivity.accessSendSelectedGift(activity);
    }
}
