/*
 * Handles a tap on an album row: moves the adapter's selection to this row, redraws the old and
 * new rows and reports the change to the adapter's listener.
 */
package unnamed;

import android.view.View;

public class AlbumItemClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;

    public final int position;

    public AlbumItemClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int itemPosition = position;
        // When selectable and past the last position, the index passed on is one below the adapter
        // position.
        if (MediaHelper.isSelectable() && position > AlbumAdapter.getLastPosition(adapter)) {
            itemPosition -= 1;
        }
        // The previous selection is read before it is overwritten, so both the old row and the new
        // row get redrawn.
        int lastSelectedPosition = AlbumAdapter.getSelectedPosition(adapter);
        AlbumAdapter.assignSelectedPosition(adapter, position);
        adapter.notifyItemChanged(lastSelectedPosition);
        adapter.notifyItemChanged(position);
        // The listener gets both the raw adapter position and the shifted index. For example,
        // position 7 with a last position of 5 in selectable mode reports 7 and 6.
        AlbumAdapter.getListener(adapter).onSelectionChanged(position, itemPosition);

    }
}
