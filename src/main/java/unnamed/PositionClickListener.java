/*
 * A one-argument Kotlin function object made for each cell. It captures the adapter and the cell's
 * position, ignores the clicked view and returns Unit.
 */
package unnamed;

import com.obnotro.pure.ui.adapter.GridRecommendAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a recommended host's cell selects that cell.
 */
public final class PositionClickListener extends Lambda implements Function1 {
    public final GridRecommendAdapter adapter;
    public final int position;

    public PositionClickListener(GridRecommendAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        // The position is the one captured when the listener was made. If items move without the
        // cell being rebound, the old index is selected.
        this.adapter.setSelectedPosition(this.position);
        return Unit.INSTANCE;
    }
}
