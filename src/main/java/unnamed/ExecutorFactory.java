/*
 * Each executor() call makes a new single-thread executor, wrapped so that task failures are
 * logged.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The transport runtime's executor module: one background thread whose failures are logged.
 */
final class ExecutorFactory {
    private ExecutorFactory() {
    }

    static Executor executor() {
        return new ExceptionLoggingExecutor(Executors.newSingleThreadExecutor());
    }
}
