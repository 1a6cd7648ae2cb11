package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

final public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set once onConfigure has run and never cleared, so ensureConfigured calls onConfigure at
     * most once on this helper.
     */
    public boolean configured = false;
    /**
     * Equals the number of migrations below, which is the highest version migrate accepts.
     */
    public static int schemaVersion = 4;
    /**
     * Target version from the constructor; onCreate migrates from 0 up to it.
     */
    public final int version;

    public static final DatabaseCallback createTablesMigration = DatabaseHelper::createTables;
    public static final DatabaseCallback addExtrasMigration = DatabaseHelper::migrateToExtras;
    public static final DatabaseCallback addInlineMigration = DatabaseHelper::migrateToInline;
    public static final DatabaseCallback addPayloadEncodingMigration = DatabaseHelper::addPayloadEncoding;

    /**
     * Order matters: index i holds the step from version i to i+1, so migrating from 2 to 4
     * applies addInlineMigration and then addPayloadEncodingMigration.
     */
    public static final List<DatabaseCallback> migrations = Arrays.asList(
            createTablesMigration, addExtrasMigration, addInlineMigration, addPayloadEncodingMigration);

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        configured = true;
        // Fail immediately instead of waiting while the database is locked.
        db.rawQuery("PRAGMA busy_timeout=0;", new String[0]).close();
        // Foreign keys make the ON DELETE CASCADE clauses work, so deleting an event also removes
        // its metadata and payload chunks. Below API 16 this call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    public final void ensureConfigured(SQLiteDatabase db) {
        if (!configured) {
            onConfigure(db);
        }
    }

    /**
     * Always starts from version 0, so it expects none of the tables to exist yet.
     */
    public final void migrateToVersion(SQLiteDatabase db, int toVersion) {
        ensureConfigured(db);
        migrate(db, 0, toVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        migrateToVersion(db, version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ensureConfigured(db);
        migrate(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The first three tables use plain DROP TABLE and must exist. event_payloads uses IF
        // EXISTS because it only appears once the schema reaches version 3.
        db.execSQL("DROP TABLE events");
        db.execSQL("DROP TABLE event_metadata");
        db.execSQL("DROP TABLE transport_contexts");
        db.execSQL("DROP TABLE IF EXISTS event_payloads");
        migrateToVersion(db, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        ensureConfigured(db);
    }

    public final void migrate(SQLiteDatabase db, int fromVersion, int toVersion) {
        // Only the upper bound is checked. With four migrations, toVersion 5 throws, while a
        // fromVersion at or above toVersion simply runs no step.
        if (toVersion > migrations.size()) {
            throw new IllegalArgumentException("Migration from " + fromVersion + " to " + toVersion
                    + " was requested, but cannot be performed. Only " + migrations.size()
                    + " migrations are provided");
        }
        for (int version = fromVersion; version < toVersion; ++version) {
            migrations.get(version).apply(db);
        }
    }

    public static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, "
                + "transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, "
                + "uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, "
                + "num_attempts INTEGER NOT NULL,"
                + "FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, "
                + "event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL,"
                + "FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, "
                + "backend_name TEXT NOT NULL, priority INTEGER NOT NULL, "
                + "next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX events_backend_id on events(context_id)");
        // Uniqueness per backend and priority; migrateToExtras later replaces this index with one
        // that also covers extras.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts"
                + "(backend_name, priority)");
    }

    public static void migrateToExtras(SQLiteDatabase db) {
        // change context index to include extras
        db.execSQL("ALTER TABLE transport_contexts "
                + "ADD COLUMN extras BLOB");
        // Contexts that share a backend and priority can now coexist when their extras differ.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on "
                + "transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }

    /**
     * Existing events get inline = 1 from the column default. Payload chunks are keyed by
     * (sequence_num, event_id), so each chunk number appears at most once per event.
     */
    public static void migrateToInline(SQLiteDatabase db) {
        // add table to store payload in chunks
        db.execSQL("ALTER TABLE events "
                + "ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1");
        // Removes any leftover event_payloads table so the CREATE below cannot fail on a table
        // that already exists.
        db.execSQL("DROP TABLE IF EXISTS event_payloads");
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, "
                + "event_id INTEGER NOT NULL, bytes BLOB NOT NULL,"
                + "FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,"
                + "PRIMARY KEY (sequence_num, event_id))");
    }

    public static void addPayloadEncoding(SQLiteDatabase db) {
        // The new column is nullable, so rows that already exist get NULL.
        db.execSQL("ALTER TABLE events "
                + "ADD COLUMN payload_encoding TEXT");
    }

    /**
     * One schema step that runs against an open database; the migrations list applies these in
     * index order.
     */
    public interface DatabaseCallback {
        void apply(SQLiteDatabase db);
    }
}
