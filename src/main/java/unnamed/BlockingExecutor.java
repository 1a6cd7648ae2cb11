package unnamed;

import androidx.annotation.WorkerThread;

/**
 * An interface to be used for executing operations in a blocking (synchronous) fashion.
 *
 * <p>Note that blocking operations are not permitted on the main thread.
 */
@WorkerThread
public interface BlockingExecutor {

    /**
     * Runs the given task in a blocking fashion.
     */
    <T> T executeBlocking(Task2<T> task);

    /**
     * Represents a task that can be run by an {@link BlockingExecutor}.
     */
    interface Task2<T> {

        /**
         * Execute a synchronous operation.
         */
        T execute();
    }
}
