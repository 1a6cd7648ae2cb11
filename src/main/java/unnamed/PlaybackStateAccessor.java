/*
 * Reads fields of a platform PlaybackState and of its custom actions through static methods that
 * take a plain Object. Each method casts its argument and forwards the call to the matching
 * getter. An argument that is not a PlaybackState, or a CustomAction for the nested class, throws
 * ClassCastException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * PlaybackState appeared in API 21, so callers must check the SDK level before calling any of
 * these methods.
 */
@RequiresApi(21)
public class PlaybackStateAccessor {
    ///////////////////////////////////////////////////////////////////////////
    // Forwarders
    ///////////////////////////////////////////////////////////////////////////

    public static long getActions(Object state) {
        return ((PlaybackState) state).getActions();
    }

    public static int getState(Object state) {
        return ((PlaybackState) state).getState();
    }

    /**
     * The position is valid at the last update time; for example, position 10000 ms, last update
     * at 5000, speed 1.0 and elapsed time now 7000 give a current position of 12000 ms.
     */
    public static long getPosition(Object state) {
        return ((PlaybackState) state).getPosition();
    }

    public static long getLastPositionUpdateTime(Object state) {
        return ((PlaybackState) state).getLastPositionUpdateTime();
    }

    public static long getBufferedPosition(Object state) {
        return ((PlaybackState) state).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object state) {
        return ((PlaybackState) state).getPlaybackSpeed();
    }

    public static long getActiveQueueItemId(Object state) {
        return ((PlaybackState) state).getActiveQueueItemId();
    }

    public static CharSequence getErrorMessage(Object state) {
        return ((PlaybackState) state).getErrorMessage();
    }

    public static List<Object> getCustomActions(Object state) {
        // The list is cast to List<Object> without a check; its elements are still CustomAction
        // instances, to be read through CustomActionAccessor.
        return (List) ((PlaybackState) state).getCustomActions();
    }

    /**
     * Applies the same cast-and-forward scheme to the CustomAction entries from getCustomActions.
     */
    public static final class CustomActionAccessor {
        ///////////////////////////////////////////////////////////////////////////
        // Forwarders
        ///////////////////////////////////////////////////////////////////////////

        public static String getAction(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getAction();
        }

        public static CharSequence getName(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getName();
        }

        public static int getIcon(Object customAction) {
            // This is a drawable resource id, not a loaded drawable.
            return ((PlaybackState.CustomAction) customAction).getIcon();
        }

        public static Bundle getExtras(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getExtras();
        }
    }
}
