/*
 * Singleton mapper that casts its Object input to a Cursor and returns whatever BatchLoader's
 * active-contexts cursor lambda produces for it.
 */
package unnamed;

import android.database.Cursor;

public final class ActiveContextsCursorMapper implements BatchLoader.BatchLoaderMapper {
    public static final ActiveContextsCursorMapper instance = new ActiveContextsCursorMapper();

    public static BatchLoader.BatchLoaderMapper lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        return BatchLoader._lambda$loadActiveContexts$8((Cursor) input);
    }
}
