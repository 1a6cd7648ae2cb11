/*
 * Factory that returns a new JobImpl as a CompletableJob.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class JobKt {
    public static final CompletableJob Job(final Job parent) {
        return new JobImpl(parent);
    }

    /**
     * When bit 0 of mask is set, the parent argument is ignored and null is used.
     */
    public static CompletableJob Job$default(Job parent, int mask, Object marker) {
        return Job((mask & 1) != 0 ? null : parent);
    }
}
