package unnamed;

public final class GlobalCoroutineScope implements CoroutineScope {
   public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

   /**
    * Returns the empty context, so this scope carries no job or dispatcher.
    */
   @Override
   public CoroutineContextNode getCoroutineContext() {
      return EmptyContext.INSTANCE;
   }
}
