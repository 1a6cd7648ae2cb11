/*
 * A stateless singleton that turns a Cursor into EventStore's transport context id lookup, so one
 * shared instance can be passed wherever a CursorFunction is expected.
 */
package unnamed;

import android.database.Cursor;

public final class TransportContextIdMapper implements EventStore.CursorFunction {
    public static final TransportContextIdMapper instance = new TransportContextIdMapper();

    public static EventStore.CursorFunction lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        return EventStore._lambda$getTransportContextId$2((Cursor) input);
    }
}
