/*
 * Wraps an EventStore and a TransportContext as a CursorFunction. Given a database, it runs
 * EventStore's static pending-events check for that context.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlFunctionAdapter implements EventStore.CursorFunction {

    public final EventStore store;
    public final TransportContext transportContext;

    public SqlFunctionAdapter(EventStore store, TransportContext transportContext) {
        this.store = store;
        this.transportContext = transportContext;
    }

    /**
     * Factory that just calls the constructor, so callers can get the function without naming this
     * class.
     */
    public static EventStore.CursorFunction create(
            EventStore store, TransportContext transportContext) {
        return new SqlFunctionAdapter(store, transportContext);
    }

    @Override
    public Object apply(Object db) {
        // The argument must be a SQLiteDatabase; any other object fails with ClassCastException.
        return EventStore._lambda$hasPendingEventsFor$5(store, transportContext, (SQLiteDatabase) db);
    }
}
