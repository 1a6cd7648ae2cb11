package unnamed;

import kotlinx.coroutines.Job;

/**
 * Adds no members; it only gives Job a distinct subtype.
 */
public interface ExtendedListener extends Job {
}
