/*
 * Drives a RecyclerView list in which album entries and ad slots share one data list. An album
 * entry is shown as a row with cover, name, photo count and a selection mark. A WeakReference to
 * an ad View, or a null entry, is shown in an ad frame. Clicking a row calls setSelectedPosition,
 * which redraws the old and new rows. It then tells the SelectionListener the list position and
 * that position with the ad slot taken out, using lastPosition from the latest ad bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.ad.AdViewHolder;
import com.huantansheng.easyphotos.models.album.entity.AlbumItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Mixed list shared with the caller: album entries are cast to AlbumItem on bind, ad entries
     * to WeakReference<View>.
     */
    public ArrayList<Object> items;
    public LayoutInflater mInflater;
    /**
     * List position of the row that shows the selection mark; each album bind compares its
     * position against it.
     */
    public int selectedPosition;
    /**
     * Position of the ad row most recently bound without a forced refresh; setSelectedPosition
     * uses it to tell rows after the ad from rows before it.
     */
    public int lastPosition = 0;
    /**
     * Row padding taken from the first bound album row's layout; 0 means it has not been captured
     * yet.
     */
    public int padding = 0;
    public AlbumAdapter.SelectionListener listener;
    /**
     * Set by refreshAll and not cleared in this class, so every ad row bound afterwards is emptied
     * and hidden.
     */
    public boolean forceRefresh = false;

    public AlbumAdapter(Context context, ArrayList<Object> data, int selectedPosition, AlbumAdapter.SelectionListener listener) {
        this.items = data;
        this.mInflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Redraws every row and makes ad rows drop their ad views.
     */
    public void refreshAll(){
        this.forceRefresh = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as an ad slot too, as does any WeakReference.
        Object p = this.items.get(position);
        // 1 for an album item, 0 for an ad slot
        return (p != null && !(p instanceof WeakReference)) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the ad layout wrapped in AdViewHolder; any other type inflates the album
        // row.
        return viewType != 0 ? new AlbumAdapter.ViewHolder(mInflater.inflate(LayoutConstants.item_dialog_album_items_easy_photos, parent, false))
                : new AdViewHolder(mInflater.inflate(LayoutConstants.item_ad_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumAdapter.ViewHolder) {
            // The left padding is read once and reused for all four sides.
            if (padding == 0) {
                padding = ((ViewHolder) holder).mRoot.getPaddingLeft();
            }
            // Only the last row keeps bottom padding; with 5 items, position 4 is padded on all
            // sides and positions 0 to 3 get none at the bottom.
            if (position == this.getItemCount() - 1) {
                ((ViewHolder) holder).mRoot.setPadding(padding, padding, padding, padding);
            } else {
                ((ViewHolder) holder).mRoot.setPadding(padding, padding, padding, 0);
            }
            // An album entry must be an AlbumItem; the count shown is the size of its photos list.
            final AlbumItem albumItem = (AlbumItem) items.get(position);
            AppConfig.imageLoader.loadImage(((AlbumAdapter.ViewHolder) holder).cover.getContext(),
                    albumItem.coverImageUri, ((AlbumAdapter.ViewHolder) holder).cover);
            ((AlbumAdapter.ViewHolder) holder).nameText.setText(albumItem.name);
            ((AlbumAdapter.ViewHolder) holder).countText.setText(String.valueOf(albumItem.photos.size()));
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // selected.
            if (selectedPosition == position) {
                ((ViewHolder) holder).selectedMark.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).selectedMark.setVisibility(View.INVISIBLE);
            }
            // The click uses the position captured when this row was bound.
            holder.itemView.setOnClickListener(v -> {
                setSelectedPosition(position);
            });

        }else if (holder instanceof AdViewHolder) {
            // After refreshAll the frame is emptied and hidden before lastPosition is updated, so
            // lastPosition keeps its earlier value.
            if(this.forceRefresh){
                ((AdViewHolder) holder).adFrame.removeAllViews();
                ((AdViewHolder) holder).adFrame.setVisibility(View.GONE);
                return;
            }
            this.lastPosition = position;
            // With ads turned off the slot still updates lastPosition, but its frame is hidden.
            if(!AppConfig.adsEnabled){
                ((AdViewHolder) holder).adFrame.setVisibility(View.GONE);
                return;
            }
            // If the entry is null or its reference was cleared, the frame is left as it was.
            WeakReference<View> adWeakReference = (WeakReference<View>) items.get(position);
            if (adWeakReference != null) {
                View adView = adWeakReference.get();
                if (adView != null) {
                    // A View can have only one parent, so the ad is first removed from a previous
                    // FrameLayout holder; a parent of another type is left as it is.
                    if (adView.getParent() != null) {
                        if (adView.getParent() instanceof FrameLayout) {
                            ((FrameLayout) adView.getParent()).removeAllViews();
                        }
                    }
                    ((AdViewHolder) holder).adFrame.setVisibility(View.VISIBLE);
                    ((AdViewHolder) holder).adFrame.removeAllViews();
                    ((AdViewHolder) holder).adFrame.addView(adView);
                }
            }
        }
    }

    /**
     * Example: with an ad slot and lastPosition 3, clicking position 5 gives realPosition 4, while
     * position 2 stays 2; without an ad slot both numbers match. The old and new rows are both
     * refreshed so the mark moves, then the listener receives both values.
     */
    public void setSelectedPosition(int selectedPosition) {
        int realPosition = selectedPosition;
        if(AppConfig.hasAdSlot()){
            if(selectedPosition > this.lastPosition){
                realPosition = realPosition - 1;
            }
        }
        int oldSelection = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldSelection);
        notifyItemChanged(selectedPosition);
        this.listener.onSelectionChanged(selectedPosition, realPosition);
    }

    /**
     * Receives the list position and the same position with the ad row left out.
     */
    public interface SelectionListener {
        void onSelectionChanged(int selectedPosition, int realPosition);
    }

    /**
     * Holds the album row's views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView nameText;
        public TextView countText;
        public ImageView selectedMark;
        public ConstraintLayout mRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(ViewIdConstants.iv_album_cover);
            nameText = (TextView) itemView.findViewById(ViewIdConstants.tv_album_name);
            countText = (TextView) itemView.findViewById(ViewIdConstants.tv_album_photos_count);
            selectedMark = (ImageView) itemView.findViewById(ViewIdConstants.iv_selected);
            mRoot = (ConstraintLayout) itemView.findViewById(ViewIdConstants.m_root_view);
        }
    }
}
