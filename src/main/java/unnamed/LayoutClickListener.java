/*
 * Handles a tap on one puzzle layout cell. Tapping the already selected cell does nothing.
 * Otherwise, if the adapter has a listener, it records the new selection, reports the layout's
 * type and theme, and redraws the list; with no listener, the selection is left unchanged.
 */
package unnamed;

import android.view.View;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;
import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout;
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout;

public class LayoutClickListener implements View.OnClickListener {
    public final PuzzleLayoutAdapter adapter;
    public final int position;
    public final PuzzleLayout layout;

    public LayoutClickListener(PuzzleLayoutAdapter adapter, int position, PuzzleLayout layout) {
        this.adapter = adapter;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // This early return keeps the listener from being notified again for the layout that is
        // already selected.
        if (PuzzleLayoutAdapter.getSelectedPosition(adapter) == position) {
            return;
        }


        if (PuzzleLayoutAdapter.getListener(adapter) != null) {
            // Slant layouts report type 0 and straight layouts type 1; any other layout reports
            // type 0 and theme 0.
            int type = 0;
            int theme = 0;
            if (layout instanceof NumberSlantLayout) {
                theme = ((NumberSlantLayout) layout).getTheme();
            } else if (layout instanceof NumberStraightLayout) {
                type = 1;
                theme = ((NumberStraightLayout) layout).getTheme();
            }
            PuzzleLayoutAdapter.setSelectedPosition(adapter, position);
            PuzzleLayoutAdapter.getListener(adapter).onLayoutSelected(type, theme);
            adapter.notifyDataSetChanged();
        }
    }
}
