/*
 * Function0 that returns the string array R.array.history_rank_name, looked up through the
 * adapter's context.
 */
package unnamed;

import com.obnotro.pure.R;
import android.content.Context;

import com.obnotro.pure.mvvm.rank.history.RankHistoryAdapter;

public final class RankHistoryTypeNames extends kotlin.jvm.internal.Lambda<String[]> implements Function0<String[]> {

		 public RankHistoryTypeNames(RankHistoryAdapter rankHistoryAdapter) {
			super(0);
			this.adapter = rankHistoryAdapter;
		}

		@Override
		public final String[] invoke() {
			RankHistoryAdapter rankHistoryAdapter = this.adapter;
			// The context is read from the adapter on each call rather than stored, so the strings
			// come from its current resources.
			Context context = RankHistoryAdapter.getContext(rankHistoryAdapter);
			Intrinsics.IllIlIIlIIll(context, "mContext");
			return context.getResources().getStringArray(R.array.history_rank_name);
		}
		public final RankHistoryAdapter adapter;

	}
