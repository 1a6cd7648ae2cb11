package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends CoroutineJob {

    /**
     * Exposes the CancellationException associated with this job.
     */
    CancellationException getCancellationException();
}
