package unnamed;

import android.content.Intent;

/**
 * Handles the activity result of a launched activity.
 */
public interface ActivityResultHandler {
    /**
     * Handles the result of an activity.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The factory for creating {@link ActivityResultHandler}.
     */
    class Factory {

        /**
         * Creates a {@link ActivityResultHandler}.
         */
        public static ActivityResultHandler create() {
            // Each call returns a new handler, so none are shared.
            return new ActivityResultHandlerImpl();
        }
    }

}
