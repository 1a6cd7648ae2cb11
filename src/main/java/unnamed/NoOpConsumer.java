/*
 * One-argument Kotlin function that ignores its argument and returns Unit, shared through a
 * singleton for callers that need a do-nothing callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public Object invoke(Object object) {
        // consume has an empty body, so invoke only returns Unit.
        consume(object);
        return Unit.INSTANCE;
    }

    public NoOpConsumer() {
        super(1);
    }

    public final void consume(Object object) {
    }
}
