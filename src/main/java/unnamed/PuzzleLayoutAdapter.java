/*
 * RecyclerView adapter that shows each PuzzleLayout as a non-interactive preview and highlights
 * the row at selectedPosition. Each bound row gets a LayoutClickListener carrying that row's
 * position and layout. The static accessors expose the selection and the listener to code outside
 * the instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;
import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.PuzzleViewHolder> {
    public List<PuzzleLayout> layouts = new ArrayList<>();
    public int selectedPosition = 0;
    public OnItemSelectListener selectListener;

    public static int getSelectedPosition(PuzzleLayoutAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static OnItemSelectListener getSelectListener(PuzzleLayoutAdapter adapter) {
        return adapter.selectListener;
    }

    /**
     * Returns the value it stored, so a caller can assign the new position and use it in one
     * expression.
     */
    public static int setSelectedPosition(PuzzleLayoutAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_puzzle_easy_photos, parent, false);
        return new PuzzleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, int position) {
        final PuzzleLayout puzzleLayout = layouts.get(position);
        // Both branches are needed because holders are recycled: a reused view must lose any
        // earlier highlight.
        if (selectedPosition == position) {
            holder.selector.setVisibility(View.VISIBLE);
        } else {
            holder.selector.setVisibility(View.GONE);
        }
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off so the preview cannot be edited in the list.
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(puzzleLayout);
        // A new listener is created on every bind, holding this row's position and layout.
        holder.itemView.setOnClickListener(new LayoutClickListener(this, position, puzzleLayout));
    }

    @Override
    public int getItemCount() {
        // A null list, which setLayouts can assign, counts as zero rows.
        return layouts == null ? 0 : layouts.size();
    }

    public PuzzleLayoutAdapter() {
    }

    public void setLayouts(List<PuzzleLayout> layouts) {
        // The list is kept by reference, not copied, and selectedPosition is left unchanged.
        this.layouts = layouts;
        notifyDataSetChanged();
    }

    public void setSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        public SquarePuzzleView puzzleView;
        public View selector;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = (SquarePuzzleView) itemView.findViewById(ViewIdConstants.puzzle);
            selector = itemView.findViewById(ViewIdConstants.m_selector);
        }
    }


    public interface OnItemSelectListener {
        /**
         * Receives the previously selected position and the newly chosen one.
         */
        void onPositionSelected(int oldPosition, int newPosition);
    }
}
