/*
 * Delivers an engine state change to the owner's listener when run, so it can be posted to another
 * thread.
 */
package unnamed;

public class StateChangeRunnable implements Runnable {
        public final StateHandler stateHandler;
        public final int state;
        public final int reason;

        public StateChangeRunnable(StateHandler stateHandler, int state, int reason) {
            this.stateHandler = stateHandler;
            this.state = state;
            this.reason = reason;
        }

        @Override
        public void run() {
            // With no listener registered, the run does nothing.
            if (RtcEngineManager.getListener(this.stateHandler.owner) != null) {
                // The int reason is turned into its decimal text by string concatenation, so
                // reason 3 becomes "3".
                RtcEngineManager.getListener(this.stateHandler.owner).onStateChanged(state, reason + "");
            }
        }
    }
