/*
 * The message goes out before finish(), with the match id and aid read through the companion's
 * accessors on this activity. Returning Unit lets the handler serve as a Kotlin Function1 of the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.match.ReceivedMatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hang up on an incoming match: the server hears the match end (action 2, reason 1) and the
 * screen closes.
 */
public final class HangupClickListener implements Function1<View, Unit> {
    public final ReceivedMatchActivity activity;

    public HangupClickListener(ReceivedMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        ImManager.getInstance().sendSystemMessage(2, ReceivedMatchActivity.Companion.getMatchId(activity),
                ReceivedMatchActivity.Companion.getAid(activity), 1);
        activity.finish();
        return Unit.INSTANCE;
    }
}
