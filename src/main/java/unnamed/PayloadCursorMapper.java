/*
 * Stateless CursorFunction singleton that casts its argument to Cursor and delegates to
 * EventStore._lambda$readPayload$13.
 */
package unnamed;

import android.database.Cursor;

public final class PayloadCursorMapper implements EventStore.CursorFunction {
    public static final PayloadCursorMapper instance = new PayloadCursorMapper();

    /**
     * Returns the shared instance; no object is created per call.
     */
    public static EventStore.CursorFunction lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        return EventStore._lambda$readPayload$13((Cursor) obj);
    }
}
