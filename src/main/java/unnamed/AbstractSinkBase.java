package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Combines ErrorHandler2 with the NotCompleted marker and adds no members itself.
 */
public abstract class AbstractSinkBase extends ErrorHandler2 implements NotCompleted {
}
