/*
 * Click handler for a MeFragment view that opens DailyRewardActivity through its companion's
 * startActivity, using the fragment's context.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

public final class PrivacyClickListener extends Lambda implements Function1 {
    public final MeFragment meFragment;

    public PrivacyClickListener(MeFragment meFragment) {
        super(1);
        this.meFragment = meFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        // A null view throws here before any navigation; otherwise the view is not used.
        Intrinsics.checkNotNullParameter(view, "it");
        DailyRewardActivity.Companion.startActivity(this.meFragment.getContext());
    }
}
