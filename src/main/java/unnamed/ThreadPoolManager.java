/*
 * Lazily creates and runs tasks on two fixed thread pools: a default one with five threads and a
 * single-thread one. Every method synchronizes on the instance, so creation, execution and
 * shutdown never interleave. Shutting a pool down nulls its field, so the next execute builds a
 * fresh pool, even after destroy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    public ExecutorService singlePool;
    public ExecutorService defaultPool;

    public synchronized void execute(Runnable runnable) {
        if (defaultPool == null) {
            ensureDefaultPool();
        }
        defaultPool.execute(runnable);
    }

    public synchronized void shutdownDefault() {
        if (defaultPool != null) {
            try {
                // shutdownNow interrupts running tasks and discards the queued ones it returns.
                defaultPool.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Clears the field even when shutdown throws, so the next call recreates the pool.
                defaultPool = null;
            }
        }
    }

    public synchronized void executeSingle(Runnable runnable) {
        if (singlePool == null) {
            ensureSinglePool();
        }
        singlePool.execute(runnable);
    }

    public synchronized void ensureDefaultPool() {
        recreateDefaultPool(5);
    }

    public synchronized void ensureSinglePool() {
        recreateSinglePool(1);
    }

    public synchronized void recreateSinglePool(int maxThreadCount) {
        // Shuts down any existing pool first, so replacing it leaves no old threads running.
        shutdownSingle();
        singlePool = Executors.newFixedThreadPool(maxThreadCount);
    }

    public synchronized void recreateDefaultPool(int maxThreadCount) {
        shutdownDefault();
        defaultPool = Executors.newFixedThreadPool(maxThreadCount);
    }

    public synchronized void shutdownSingle() {
        if (singlePool != null) {
            try {
                singlePool.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                singlePool = null;
            }
        }
    }

    public synchronized void destroy() {
        shutdownSingle();
        shutdownDefault();
    }

}
