/*
 * Abstract task base over a job; a null job fails only after JobBase construction.
 */
package unnamed;

public abstract class AbstractJobTask<J extends Job> extends JobBase<J> {
    public AbstractJobTask(final J job) {
        super(job);
        Intrinsics.checkNotNullParameter(job, "job");
    }

}
