/*
 * Lets an event loop that runs on its own thread pass delayed tasks to the shared DefaultExecutor
 * and wake that thread when work arrives. Subclasses supply the thread through getThread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class BlockingEventLoop extends ThreadContext {
   public final void scheduleResumeAfterDelay(long timeMillis, EventLoopImplBase.DelayedTask delayedTask) {
      // The task must not be handed back to the executor it came from.
      if (CoroutineDebug.assertionsEnabled() && this == DefaultExecutor.INSTANCE) {
         throw new AssertionError();
      }

      DefaultExecutor.INSTANCE.schedule(timeMillis, delayedTask);
   }

   /**
    * Does nothing when called from the loop's own thread, which is already awake. Otherwise it
    * uses the installed scheduler's unpark if there is one, and falls back to LockSupport when
    * getScheduler returns null.
    */
   public final void unpark() {
      Thread thread = this.getThread();
      if (Thread.currentThread() != thread) {
         ConcurrencyPlatform platform = SchedulerHolder.getScheduler();
         if (platform != null) {
            platform.unpark(thread);
         } else {
            LockSupport.unpark(thread);
         }
      }

   }

   public abstract Thread getThread();
}
