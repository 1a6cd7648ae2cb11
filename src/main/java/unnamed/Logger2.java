/*
 * Defines a two-method logging contract keyed by java.util.logging levels, with one implementation
 * printing to standard output and one forwarding to Android's Log under a fixed tag. The Android
 * variant turns each level into a Log priority through toAndroidPriority and drops Level.OFF
 * messages.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface Logger2 {
    /**
     * Log a message at the given level.
     */
    void log(Level level, String message);

    /**
     * Log a message along with the associated {@link Throwable}.
     */
    void log(Level level, String message, Throwable t);

    /**
     * Prefixes each message with the level's string form, for example "[WARNING] disk full"; the
     * Throwable variant prints the stack trace after that line.
     */
    class SystemOutLogger implements Logger2 {
        @Override
        public void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void log(Level level, String message, Throwable t) {
            System.out.println("[" + level + "] " + message);
            t.printStackTrace(System.out);
        }
    }

    class AndroidLogger implements Logger2 {
        public static final boolean HAS_ANDROID_LOG;

        static {
            // Starts false so the catch leaves the flag unset; Class.forName throws instead of
            // returning null for an absent class.
            boolean temp = false;
            try {
                if (Class.forName("android.util.Log") != null) {
                    temp = true;
                }
            } catch (ClassNotFoundException e) {
                // Not on Android
            }
            HAS_ANDROID_LOG = temp;
        }

        public final String tag;

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        public static boolean isAndroidLogAvailable() {
            return HAS_ANDROID_LOG;
        }

        public int toAndroidPriority(Level level) {
            // Map java.util.logging.Level to android.util.Log priority
            int priority = level.intValue();
            // Compares intValue against thresholds: FINER (400) is below FINE (500) and gives
            // VERBOSE, CONFIG (700) gives DEBUG, WARNING (900) gives WARN, SEVERE (1000) and above
            // give ERROR.
            if (priority < Level.INFO.intValue()) {
                if (priority < Level.FINE.intValue()) {
                    return Log.VERBOSE;
                }
                return Log.DEBUG;
            }
            if (priority < Level.WARNING.intValue()) {
                return Log.INFO;
            }
            if (priority < Level.SEVERE.intValue()) {
                return Log.WARN;
            }
            return Log.ERROR;
        }

        @Override
        public void log(Level level, String message) {
            // Identity check on the OFF constant; without it OFF, whose value is the largest int,
            // would log as ERROR.
            if (level == Level.OFF) return;
            Log.println(toAndroidPriority(level), tag, message);
        }

        @Override
        public void log(Level level, String message, Throwable t) {
            if (level == Level.OFF) return;
            Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(t));
        }
    }
}
