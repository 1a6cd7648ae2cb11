/*
 * Click lambda for the match screen's skip button; it ignores the clicked view and returns Unit.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.match.MatchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Skip on the match screen: tells the server the match ends (reason 0 once the video chat has
 * started, 4 before) and ends it so that matching goes on with the next one.
 */
public final class SkipClickListener extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    public final MatchActivity activity;

    public SkipClickListener(MatchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        // Match id, aid and the started state are all read here, before endMatch is called; the
        // leading 2 is passed to sendSystemMessage as given.
        ImManager.getInstance().sendSystemMessage(2, MatchActivity.access$getMatchId$p(activity), MatchActivity.access$getAid$p(activity),
                MatchActivity.access$isVideoChatStarted$p(activity) ? 0 : 4);
        MatchActivity.access$endMatch(activity, true);
        return kotlin.Unit.INSTANCE;
    }
}
