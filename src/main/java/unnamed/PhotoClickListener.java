/*
 * Toggles an album photo's selection on tap. In single-select mode the adapter handles the tap.
 * When the selection is full, only a deselect is accepted, and any other tap reports an error with
 * null. Otherwise the flag is flipped. A newly selected photo is checked by PhotoSelector and
 * numbered on its badge, and reaching PhotoSettings.count marks the adapter full. The whole list
 * is refreshed when the full state may change or a photo is removed.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final Photo item;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public PhotoClickListener(PhotoAdapter adapter, Photo item, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;

        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (PhotoAdapter.isSingleSelect(adapter)) {
            PhotoAdapter.selectSingle(adapter, item, position);
        } else if (PhotoAdapter.isSelectionFull(adapter)) {
            if (item.selected) {//移除
                PhotoSelector.unselect(item);
                // Removing one photo drops the count below the limit, so the full flag is cleared.
                if (PhotoAdapter.isSelectionFull(adapter)) {
                    PhotoAdapter.setSelectionFull(adapter, false);
                }
                PhotoAdapter.getChangeListener(adapter).onSelectionChanged();
                adapter.notifyDataSetChanged();
            } else {
                PhotoAdapter.getChangeListener(adapter).showError(null);
            }
        } else {
            // Flipped first so the branch below sees the new state; a rejected selection flips it
            // back.
            item.selected = !item.selected;

            if (item.selected) {
                int code = PhotoSelector.checkSelectable(item);
                // Any nonzero code means the photo cannot be selected: the error is shown and
                // onSelectionChanged does not fire.
                if (code != 0) {
                    PhotoAdapter.getChangeListener(adapter).showError(code);
                    item.selected = false;
                    return;
                }
                ((PhotoAdapter.PhotoViewHolder) holder).badge.setBackgroundResource(DrawableIds.bg_select_true_easy_photos);
                ((PhotoAdapter.PhotoViewHolder) holder).badge.setText(String.valueOf(PhotoSelector.count()));
                // Example: with a limit of 9, the ninth selection sets the full flag and redraws
                // every row.
                if (PhotoSelector.count() == PhotoSettings.count) {
                    PhotoAdapter.setSelectionFull(adapter, true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                PhotoSelector.unselect(item);
                if (PhotoAdapter.isSelectionFull(adapter)) {
                    PhotoAdapter.setSelectionFull(adapter, false);
                }
                adapter.notifyDataSetChanged();
            }
            // Runs after both the select and the deselect branches, unless the select branch
            // returned early.
            PhotoAdapter.getChangeListener(adapter).onSelectionChanged();
        }
    }
}
