/*
 * Shared, stateless Continuation whose then ignores the finished task and always returns null, so
 * chaining it drops the earlier result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NullContinuation implements Continuation {

    public static final Continuation instance = new NullContinuation();

    @Override
    public final Object then(Task task) {
        return null;
    }
}
