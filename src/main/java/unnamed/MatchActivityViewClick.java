/*
 * Click handler that sends a system message carrying the activity's match id and aid, then ends
 * the match in the activity.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.match.MatchActivity;
import kotlin.jvm.internal.Lambda;

public final class MatchActivityViewClick extends Lambda implements Function1 {
    public final MatchActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Both branches pass 2 as the first argument; the last argument is 0 once video chat has
        // started and 4 otherwise.
        if (MatchActivity.access$isVideoChatStarted$p(this.activity)) {
            ImManager.getInstance().sendSystemMessage(2, MatchActivity.access$getMatchId$p(this.activity), MatchActivity.access$getAid$p(this.activity), 0);
        } else {
            ImManager.getInstance().sendSystemMessage(2, MatchActivity.access$getMatchId$p(this.activity), MatchActivity.access$getAid$p(this.activity), 4);
        }
        MatchActivity.endMatch$default(this.activity, false, 1, null);
    }

    public MatchActivityViewClick(MatchActivity matchActivity) {
        super(1);
        this.activity = matchActivity;
    }
}
