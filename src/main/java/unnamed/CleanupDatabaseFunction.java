/*
 * Wraps a threshold as a CursorFunction. apply casts its input to SQLiteDatabase and returns
 * EventStore.cleanUp's result for that threshold.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class CleanupDatabaseFunction implements EventStore.CursorFunction {
    public final long threshold;

    public CleanupDatabaseFunction(long threshold) {
        this.threshold = threshold;
    }

    public static EventStore.CursorFunction of(long threshold) {
        return new CleanupDatabaseFunction(threshold);
    }

    @Override
    public Object apply(Object input) {
        return EventStore.cleanUp(this.threshold, (SQLiteDatabase)input);
    }
}
