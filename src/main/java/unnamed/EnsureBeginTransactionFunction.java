/*
 * Stateless singleton cursor function that passes its argument, cast to Throwable, to the store's
 * error handler and never returns normally.
 */
package unnamed;

public final class EnsureBeginTransactionFunction
    implements EventStore.CursorFunction {
  public static final EnsureBeginTransactionFunction instance = new EnsureBeginTransactionFunction();

  /**
   * Always hands back the one shared instance.
   */
  public static EventStore.CursorFunction create() {
    return instance;
  }

  @Override
  public Object apply(Object param) {
    // the handler always throws, so nothing is returned
    EventStore.handleEnsureBeginTransactionError((Throwable) param);
    throw null;
  }
}
