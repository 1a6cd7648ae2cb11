/*
 * Schedules work through a provider, a scheduler and two executors. ensureContextsScheduled hands
 * a runnable built from this object to the executor. scheduleContexts schedules each BatchRequest
 * from the provider with the argument 1. notifyCompletion submits a ScheduleContextsSection
 * through the blocking executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Schedules every context from the provider, off the calling thread.
 */
public class ServiceD {

    public final Executor executor;

    public final Preferences contextProvider;

    public final ConnectionClient scheduler;

    public final BlockingExecutor completionListener;

    public ServiceD(
            Executor executor,
            Preferences contextProvider,
            ConnectionClient scheduler,
            BlockingExecutor completionListener) {
        this.executor = executor;
        this.contextProvider = contextProvider;
        this.scheduler = scheduler;
        this.completionListener = completionListener;
    }

    public void ensureContextsScheduled() {
        // Returns at once; the runnable runs on whatever thread the executor uses.
        executor.execute(EnsureContextsRunnable.create(this));
    }

    public static Object scheduleContexts(ServiceD engine) {

        Iterable<BatchRequest> contexts = engine.contextProvider.getContexts();
        // An empty iterable schedules nothing and still returns null.
        for (BatchRequest transportContext : contexts) {
            engine.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    public static void notifyCompletion(ServiceD engine) {
        // Wraps this engine in a ScheduleContextsSection and runs it through the blocking
        // executor.
        engine.completionListener.execute(ScheduleContextsSection.create(engine));
    }
}
