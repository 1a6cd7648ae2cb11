/*
 * Click handler in the form of a one-argument Kotlin function: invoke ignores the clicked view,
 * has the captured RankFragment show its reward dialog through access$showReward, and returns
 * Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

/**
 * The contributor button of a rank page shows that board's reward dialog.
 */
public final class ContributorClickAction extends Lambda implements Function1 {
    public final RankFragment this$0;

    public ContributorClickAction(RankFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object it) {
        RankFragment.access$showReward(this.this$0);
        return kotlin.Unit.INSTANCE;
    }
}
