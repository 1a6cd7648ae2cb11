package unnamed;

/**
 * A subscription that can be cancelled and from which items can be requested.
 */
public interface Subscription {
  /**
   * Cancels the subscription.
   */
  void cancel();

  /**
   * Requests the given number of items.
   */
  void request(long num);
}
