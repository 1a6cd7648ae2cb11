/*
 * Click function for one title of HistoryRankTitleAdapter: it stores the adapter and a position,
 * and on click sets the activity's view pager to that position.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.rank.history.HistoryRankActivity;
import kotlin.jvm.internal.Lambda;

public final class TitleClickListener extends Lambda implements Function1 {
    public final HistoryRankTitleAdapter adapter;
    public final int position;

    @Override
    public Object invoke(Object view) {
        // Casts the argument to View; anything else throws ClassCastException.
        this.invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        HistoryRankActivity.getViewPager(this.adapter.activity).setCurrentItem(this.position);
    }
    public TitleClickListener(HistoryRankTitleAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }
}
