/*
 * Selection callback that reloads the fragment's rank list through its view model, using the
 * fragment's current type and position; the selected RankBean is not used for the request.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.obnotro.pure.model.response.RankResponse;

public final class RankItemSelectAction extends Lambda implements Function1 {
		public RankItemSelectAction(RankingChildFragment rankingChildFragment) {
			super(1);
			this.fragment = rankingChildFragment;
		}

		public final void onRankSelected(RankResponse.RankBean it) {
			Intrinsics.IlIIIIllllIlIll(it, "it");
			RankingChildFragment.access$getViewModel(this.fragment).loadRankList(RankingChildFragment.access$getMType$p(this.fragment), RankingChildFragment.access$getMPos$p(this.fragment));
		}
		public final RankingChildFragment fragment;

@Override
		public Object invoke(Object p1) {
			// Casts the generic argument to RankBean and returns Unit, as Function1 requires.
			onRankSelected((RankResponse.RankBean) p1);
			return Unit.INSTANCE;
		}
}
