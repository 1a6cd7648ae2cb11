/*
 * Starts a suspending block with a receiver as a cancellable coroutine by creating it,
 * intercepting it and resuming it with VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchedStart {
   public static final  <R, T> void startCoroutineCancellable(Block<?super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
      Intrinsics.checkParameterIsNotNull(block, "$this$startCoroutineCancellable");
      Intrinsics.checkParameterIsNotNull(completion, "completion");

      try {
         CancellableResumer.resume(CoroutineHelper.intercept(CoroutineHelper.create(block, receiver, completion)), VoidResult.INSTANCE);
      } catch (Throwable t) {
         Result.ResultCompanion companion = Result.Companion;
         Object failure = ResultKt.createFailure(t);
         Result.wrapValue(failure);
         completion.resumeWith(failure);
      }

   }
}
