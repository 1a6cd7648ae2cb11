/*
 * Subscription contract keyed by event class, with variants that take an Executor or register
 * sticky.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus {
    <T>  void subscribe(Class<T> cls, ResultConsumer<? super T> resultConsumer);

    <T> void subscribe(Class<T> cls, Executor executor, ResultConsumer<? super T> resultConsumer);

    <T> void subscribeSticky(Class<T> cls, ResultConsumer<? super T> resultConsumer);

}
