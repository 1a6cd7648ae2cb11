package unnamed;

import okio.Sink;

/**
 * Combines ErrorHandler2 with the Sink interface and adds no members itself.
 */
public abstract class AbstractSinkBase extends ErrorHandler2 implements Sink {
}
