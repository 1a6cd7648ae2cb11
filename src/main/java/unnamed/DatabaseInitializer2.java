/*
 * Stateless singleton callback: applying it to a database creates the tables through
 * DatabaseHelper.createTables, and lambdaFactory$ returns the shared instance.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseInitializer2 implements DatabaseHelper.DatabaseCallback {
    public static final DatabaseInitializer2 instance = new DatabaseInitializer2();

    public static DatabaseHelper.DatabaseCallback lambdaFactory$() {
        return instance;
    }

    @Override
    public void apply(SQLiteDatabase db) {
        DatabaseHelper.createTables(db);
    }
}
