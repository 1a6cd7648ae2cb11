/*
 * Single shared CoroutineScope, reached through INSTANCE, whose context is always
 * EmptyContext.INSTANCE on each call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class GlobalCoroutineScope implements CoroutineScope {
   public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

   @Override
   public CoroutineContext getCoroutineContext() {
      return EmptyContext.INSTANCE;
   }
}
