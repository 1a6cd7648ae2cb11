/*
 * Wraps EventDatabase.queryBatch as a DatabaseFunction so it can run later against an open
 * SQLiteDatabase. The database helper and transport target are bound in advance.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class BatchMapper implements EventDatabase.DatabaseFunction {
    public final EventDatabase eventDatabase;
    public final TransportTarget transportTarget;

    public BatchMapper(EventDatabase eventDatabase, TransportTarget transportTarget) {
        this.eventDatabase = eventDatabase;
        this.transportTarget = transportTarget;
    }

    public static EventDatabase.DatabaseFunction create(EventDatabase eventDatabase, TransportTarget transportTarget) {
        return new BatchMapper(eventDatabase, transportTarget);
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be an SQLiteDatabase; anything else fails the cast with
        // ClassCastException.
        return EventDatabase.queryBatch(this.eventDatabase, this.transportTarget, (SQLiteDatabase) obj);
    }
}
