/*
 * Item loader whose load ignores the context and holder and just executes the pending task it
 * receives.
 */
package unnamed;

import android.content.Context;

public class ContextTaskAction implements ItemLoader<Void> {
    public final BaseTask baseTask;

    public ContextTaskAction(final BaseTask baseTask) {
        super();
        this.baseTask = baseTask;
    }

    @Override
    public void load(final Context context, Void holder, final PendingTask task) {
        task.execute();
    }

}
