/*
 * Receives session events through onEvent and a separate readiness signal through onSessionReady.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SessionCallback {
    void onEvent(@NonNull SessionEvent event);

    void onSessionReady();
}
