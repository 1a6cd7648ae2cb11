/*
 * Singleton callback that passes the database it receives to DatabaseHelper.handleDatabase;
 * lambdaFactory$ returns that one shared instance rather than creating a new one.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseInitializer implements DatabaseHelper.DatabaseCallback {
    public static final DatabaseInitializer instance = new DatabaseInitializer();

    public static DatabaseHelper.DatabaseCallback lambdaFactory$() {
        return instance;
    }

    @Override
    public void apply(SQLiteDatabase sQLiteDatabase) {
        DatabaseHelper.handleDatabase(sQLiteDatabase);
    }
}
