/*
 * Returns Kotlin's shared COROUTINE_SUSPENDED marker, which suspending functions return to signal
 * suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineIntrinsics extends IntrinsicsJvmBase {
   public static final Object getCoroutineSuspended() {
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
