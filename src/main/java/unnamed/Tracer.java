/*
 * Every method has an empty body, so begin, end and trace calls have no effect, and unmatched
 * begin and end calls do nothing either.
 */
package unnamed;

/**
 * No-op trace hooks.
 */
public final class Tracer {
    public static void traceEvent(String name, Object firstArg, Object secondArg, Object thirdArg) {
    }

    public static void beginSection(String tag) {

    }

    public static void endSection() {
    }

    public static void beginSectionWithArg(String log, Object value) {

    }
}
