/*
 * Listens to the circular count-down of ReceivedMatchActivity. Only the end matters; progress
 * ticks are ignored.
 */
package unnamed;

import com.obnotro.pure.mvvm.match.ReceivedMatchActivity;
import com.obnotro.pure.widgets.CircleProgressView;

/**
 * The answer count-down of an incoming match ran out: the server hears the match end (action 2,
 * reason 2) and the screen closes.
 */
public final class ProgressChangeListener implements CircleProgressView.ProgressListener {
    public final ReceivedMatchActivity activity;

    public ProgressChangeListener(ReceivedMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(float progress, float max) {
    }

    @Override
    public void onEnd() {
        // The match id and the aid are read from the activity when the count-down ends. The
        // message is sent before finish() closes the screen.
        ImManager.getInstance().sendSystemMessage(2, ReceivedMatchActivity.Companion.getMatchId(activity),
                ReceivedMatchActivity.Companion.getAid(activity), 2);
        activity.finish();
    }
}
