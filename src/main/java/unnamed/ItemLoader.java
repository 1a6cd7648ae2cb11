package unnamed;

import android.content.Context;

/**
 * Loads one item for a context, then signals completion through the given task.
 */
public interface ItemLoader<TData> 
{
    void load(final Context context, final TData data, final PendingTask completed);
}
