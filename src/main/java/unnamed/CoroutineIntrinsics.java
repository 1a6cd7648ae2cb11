package unnamed;

public class CoroutineIntrinsics extends IntrinsicsJvmBase {
   /**
    * Returns the shared suspension marker; callers compare against it by identity.
    */
   public static final Object getCoroutineSuspended() {
      return CoroutineState.COROUTINE_SUSPENDED;
   }
}
