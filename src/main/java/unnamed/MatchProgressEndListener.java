/*
 * When the circular progress on the match-success screen completes, logs the event, posts a
 * FlagHolder built with false on the default EventBus, and closes the activity.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.obnotro.pure.mvvm.match.MatchSuccessActivity;
import com.obnotro.pure.widgets.CircleProgressView;

public final class MatchProgressEndListener implements CircleProgressView.ProgressListener {
    public final MatchSuccessActivity activity;

    public MatchProgressEndListener(MatchSuccessActivity matchSuccessActivity) {
        this.activity = matchSuccessActivity;
    }

    @Override
    public void onProgressChanged(float f, float f2) {
    }

    @Override
    public void onEnd() {
        Logger.d("onEvent", "send ContinueMatchEvent=false");
        // Any subscriber to FlagHolder on the default bus receives this event.
        EventBus.getDefault().post(new FlagHolder(false, 1, null));
        this.activity.finish();
    }
}
