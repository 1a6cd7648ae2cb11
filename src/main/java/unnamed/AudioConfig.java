/*
 * Keeps process-wide audio settings as static fields read through static getters. The nested
 * Companion offers the same getters and delegates to the outer ones, so both call styles read the
 * same shared values.
 */
package unnamed;

public final class AudioConfig {
    public static final boolean DEBUG_ENABLED = false;
    /**
     * scale, barCount, maxWidth and minGap are public and non-final, so any code may reassign them
     * at runtime. Every getter returns the current value with no range checks, while DEBUG_ENABLED
     * is fixed at false.
     */
    public static float scale = 2.5f;
    public static int barCount = 5;
    public static int maxWidth = 48;
    public static int minGap = 10;

    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public static final int getMinGap() {
        return minGap;
    }

    public static final int getMaxWidth() {
        return maxWidth;
    }

    public static final float getScale() {
        return scale;
    }

    public static final boolean isDebugEnabled() {
        return DEBUG_ENABLED;
    }

    public static final int getBarCount() {
        return barCount;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final float getScale() {
            return AudioConfig.getScale();
        }

        public final boolean isDebugEnabled() {
            return AudioConfig.isDebugEnabled();
        }

        public final int getMinGap() {
            return AudioConfig.getMinGap();
        }

        public final int getMaxWidth() {
            return AudioConfig.getMaxWidth();
        }

        public final int getBarCount() {
            return AudioConfig.getBarCount();
        }
    }
}
