/*
 * Click callback that takes a View and opens the history rank activity from the held fragment's
 * context, with a type chosen from that fragment's mType.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.obnotro.pure.mvvm.rank.history.HistoryRankActivity;
import kotlin.jvm.internal.Lambda;

public final class HistoryRankClickListener extends Lambda implements Function1 {
    public final RankingChildFragment this$0;

    public HistoryRankClickListener(RankingChildFragment rankingChildFragment) {
        super(1);
        this.this$0 = rankingChildFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HistoryRankActivity.Companion.startActivity(this.this$0.getContext(),
                RankingChildFragment.access$getMType$p(this.this$0) != 1 ? 0 : 1);
    }
}
