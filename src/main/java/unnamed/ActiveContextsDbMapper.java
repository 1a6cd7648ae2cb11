/*
 * Singleton mapper that casts its Object input to a SQLiteDatabase and returns whatever
 * BatchLoader's active-contexts database lambda produces for it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class ActiveContextsDbMapper implements BatchLoader.BatchLoaderMapper {
    public static final ActiveContextsDbMapper instance = new ActiveContextsDbMapper();

    public static BatchLoader.BatchLoaderMapper lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        return BatchLoader._lambda$loadActiveContexts$9((SQLiteDatabase) input);
    }
}
