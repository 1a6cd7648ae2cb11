/*
 * Declares a channel type that is both a send end and a receive end, and a companion Factory
 * holding a default buffer size.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    Factory Companion = Factory.INSTANCE;

    final class Factory {
        public static final Factory INSTANCE = new Factory();
        /**
         * Computed once, when Factory is loaded, from ParseHelper.parseInt with the key
         * kotlinx.coroutines.channels.defaultBuffer, 64 and the bounds 1 and 2147483646. Every
         * call to getDefaultBufferSize returns this same value.
         */
        public static final int DEFAULT_BUFFER_SIZE = ParseHelper.parseInt(
                "kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);

        public final int getDefaultBufferSize() {
            return DEFAULT_BUFFER_SIZE;
        }
    }
}
