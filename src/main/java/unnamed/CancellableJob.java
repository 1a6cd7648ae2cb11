/*
 * A coroutine Job that also exposes a CancellationException through getCancellationException.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {

    CancellationException getCancellationException();
}
