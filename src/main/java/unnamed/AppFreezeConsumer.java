/*
 * Receives a timer tick and, ignoring its value, asks App to report the scene status with true.
 */
package unnamed;

import com.obnotro.pure.core.App;

/**
 * Ends the freeze after the app came back to the foreground: the current screen is reported to the
 * server again.
 */
public final class AppFreezeConsumer implements Consumer<Long> {
    public final App app;

    public AppFreezeConsumer(App app) {
        this.app = app;
    }

    @Override
    public void accept(Long tick) {
        app.reportSceneStatus(true);
    }
}
