/*
 * One-argument click callback bound to a MeFragment: each click on a non-null view logs the
 * match-records analytics event, then opens the match history screen with the fragment's context.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.mvvm.match.MatchHistoryActivity;
import com.obnotro.pure.mvvm.me.MeFragment;

public final class HelpClickListener extends Lambda implements Function1 {
    public final MeFragment fragment;

    public HelpClickListener(MeFragment meFragment) {
        super(1);
        this.fragment = meFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Analytics.getInstance().trackEvent("me_match_records");
        MatchHistoryActivity.Companion.startActivity(this.fragment.getContext());
    }
}
