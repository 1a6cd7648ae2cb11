/*
 * Generic RecyclerView adapter that keeps its items in a list and leaves holder creation and
 * binding to subclasses through createItemViewHolder and bindViewHolder. onCreateViewHolder stores
 * each new holder as its item view's tag and attaches one shared click listener. A click reads the
 * holder back from the tag and forwards its adapter position and item id to the
 * OnItemClickListener given to setItemClickListener, if there is one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @noinspection ALL
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter {
    public OnItemClickListener itemClickListener;
    public Context mContext;
    /**
     * getItems returns this list itself, so changes made through it reach the adapter without any
     * notify call.
     */
    public List<T> mItems;
    public LayoutInflater mInflater;
    public ViewClickListener onClickListener;

    public BaseItemAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        // The shared listener reads itemClickListener at click time, so a listener set after
        // holders exist still gets clicks.
        onClickListener = new ViewClickListener() {
            @Override
            public void onItemSelected(int position, long itemId) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }

    public final T getItem(int n) {
        // Out-of-range positions, including -1, give null instead of throwing; on an empty list
        // every index does.
        if (n < 0 || n >= mItems.size()) {
            return null;
        }
        return mItems.get(n);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public final List<T> getItems() {
        return mItems;
    }

    public final void addItem(T item) {
        // Null items are dropped and trigger no notification.
        if (item != null) {
            mItems.add(item);
            // Notifies the insertion at the added item's index, the last one.
            notifyItemInserted(mItems.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Unlike getItem, this indexes the list directly, so position must be in range.
        bindViewHolder(viewHolder, mItems.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = createItemViewHolder(parent, viewType);
        // A subclass may return null; then no tag or listener is set and null is returned.
        if (viewHolder != null) {
            // The holder is kept as the view's tag so the click listener can resolve its position
            viewHolder.itemView.setTag(viewHolder);
            viewHolder.itemView.setOnClickListener(onClickListener);
        }
        return viewHolder;
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    static abstract class ViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
            // and that value is passed on unchanged.
            onItemSelected(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onItemSelected(int position, long itemId);
    }


}
