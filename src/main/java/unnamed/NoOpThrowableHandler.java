/*
 * One-argument function that ignores its Throwable and returns null. The Object overload casts
 * first, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NoOpThrowableHandler extends Lambda
    implements Function1 {
  public static final NoOpThrowableHandler INSTANCE = new NoOpThrowableHandler();

  public final Void invoke(Throwable it) {
    return null;
  }

  @Override
  public Object invoke(Object p0) {
    return invoke((Throwable) p0);
  }

  public NoOpThrowableHandler() {
    super(1);
  }
}
