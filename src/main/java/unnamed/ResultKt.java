/*
 * Helpers for an untyped result value: createFailure wraps a throwable in Result.Failure, and
 * throwOnFailure rethrows that throwable and returns normally for any other value.
 */
package unnamed;

public final class ResultKt {
   public static final Object createFailure(Throwable exception) {
      Intrinsics.checkParameterIsNotNull(exception, "exception");
      return new Result.Failure(exception);
   }

   public static final void throwOnFailure(Object result) {
      if (result instanceof Result.Failure) {
         // The outer throw never runs, because sneakyThrow always throws first.
         throw sneakyThrow(((Result.Failure)result).exception);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
