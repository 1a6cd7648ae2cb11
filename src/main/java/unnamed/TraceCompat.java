package unnamed;

import android.annotation.TargetApi;
import android.os.Trace;

/**
 * Wraps {@link android.os.Trace}, which is available for API level >= 18.
 */
public final class TraceCompat {

    /**
     * Not guarded by a version check; call it only when SDK_INT is at least 18, as beginSection
     * does.
     */
    @TargetApi(18)
    public static void beginTraceSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    @TargetApi(18)
    public static void endTraceSection() {
        Trace.endSection();
    }

    /**
     * Writes a trace event named sectionName to the trace buffer if tracing is enabled.
     *
     * @param sectionName The name of the section to mark the beginning of.
     */
    public static void beginSection(String sectionName) {
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            beginTraceSection(sectionName);
        }
    }

    /** Writes a trace message to indicate that a given section of code has ended. */
    public static void endSection() {
        // Ends the most recently begun section. Pair every call with a beginSection on the same
        // thread, or the recorded sections nest wrongly.
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            endTraceSection();
        }
    }
}
