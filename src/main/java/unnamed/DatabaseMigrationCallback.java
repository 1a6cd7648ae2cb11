/*
 * Supplies one shared DatabaseCallback whose apply step runs DatabaseHelper.migrateToInline on the
 * given database; lambdaFactory$ returns that same instance every time.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigrationCallback implements DatabaseHelper.DatabaseCallback {
  public static final DatabaseMigrationCallback instance = new DatabaseMigrationCallback();

  public static DatabaseHelper.DatabaseCallback lambdaFactory$() {
    return instance;
  }

  @Override public void apply(SQLiteDatabase db) {
    DatabaseHelper.migrateToInline(db);
  }
}
