package unnamed;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the ad network SDK's global settings (under the app's name AppContext): no such SDK
 * can be had here, so it only keeps what App.initThreadPool hands it.
 */
public final class AppContext {
    private static Executor executor;
    private static boolean logEnabled;
    private static boolean debugMode;
    private static final Set<AppEventType> loggingBehaviors = EnumSet.noneOf(AppEventType.class);

    private AppContext() {
    }

    public static void setExecutor(Executor value) {
        executor = value;
    }

    public static void setLogEnabled(boolean value) {
        logEnabled = value;
    }

    public static void setDebugMode(boolean value) {
        debugMode = value;
    }

    /** Turns on one logging behaviour. */
    public static void init(AppEventType behavior) {
        loggingBehaviors.add(behavior);
    }
}
