package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs the wrapped callable, stores its result on the host and then
 * counts down the host's latch, also when the callable throws.
 */
public class CountDownCallable implements Callable<Void> {

  public final LatchHost host;
  public final Callable callable;

  public CountDownCallable(LatchHost host, Callable callable) {
    this.host = host;
    this.callable = callable;
  }

  @Override
  public Void call() throws Exception {
    try {
      LatchHost.setResult(host, callable.call());
    } finally {
      // In finally, so waiters are released even when the callable throws; the result is then not
      // stored.
      LatchHost.getLatch(host).countDown();
    }
    return null;
  }
}
