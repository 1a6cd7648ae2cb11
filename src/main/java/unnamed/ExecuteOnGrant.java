/*
 * An ItemLoader for a permission list. Its handle method ignores the context, the permissions and
 * the stored GrantController, and just calls execute on the task.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ExecuteOnGrant implements ItemLoader<List<String>> {
    public final GrantController controller;

    public ExecuteOnGrant(GrantController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(Context context, List<String> permissions, PendingTask task) {
        task.execute();
    }
}
