/*
 * Singleton provider of the Executor from ExecutorFactory; get delegates to the static executor
 * method, which fails through NullChecks with a message when that factory returns null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements TypedCallback<Executor> {
  public static final ExecutorProviderFactory INSTANCE = new ExecutorProviderFactory();

  @Override
  public Executor get() {
    return executor();
  }

  public static ExecutorProviderFactory create() {
    return INSTANCE;
  }

  public static Executor executor() {
    Executor executor = ExecutorFactory.executor();
    NullChecks.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
