/*
 * Room open-helper delegate for a two-table billing database. It creates, drops and checks the
 * AugmentedSkuDetails and purchase_table tables. It forwards create, open and
 * destructive-migration events to callback lists held by the database object. The SQL in
 * createAllTables and the expected columns in onValidateSchema must describe identical tables, or
 * validation reports a mismatch.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obnotro.pure.billing.billingrepo.localdb.LocalBillingDb_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class LocalBillingDbOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database object whose callback lists this delegate reads and whose connection it sets on
     * open.
     */
    public final LocalBillingDb_Impl db;

    public LocalBillingDbOpenDelegate(LocalBillingDb_Impl db, int version) {
        // The schema version is kept by the Room base delegate.
        super(version);
        this.db = db;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Both tables are dropped before any callback hears of the destructive migration, so
        // callbacks see the emptied database.
        database.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        database.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        // A null list means no callbacks were registered, and the loop is skipped.
        if (LocalBillingDb_Impl.callbacksForDropCheck(this.db) != null) {
            int size = LocalBillingDb_Impl.callbacksForDropSize(this.db).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) LocalBillingDb_Impl.callbacksForDropItem(this.db).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase database) {
        if (LocalBillingDb_Impl.callbacksForCreateCheck(this.db) != null) {
            int size = LocalBillingDb_Impl.callbacksForCreateSize(this.db).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) LocalBillingDb_Impl.callbacksForCreateItem(this.db).get(i)).onCreate(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase database) {
        // The connection is stored and the invalidation tracker started before open callbacks run,
        // so the database object is already usable inside them.
        LocalBillingDb_Impl.setDatabase(this.db, database);
        LocalBillingDb_Impl.initInvalidationTracker(this.db, database);
        if (LocalBillingDb_Impl.callbacksForOpenCheck(this.db) != null) {
            int size = LocalBillingDb_Impl.callbacksForOpenSize(this.db).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) LocalBillingDb_Impl.callbacksForOpenItem(this.db).get(i)).onOpen(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Removes any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Column arguments are name, SQL type, not-null, primary-key position (0 when outside the
        // key), default value and origin. For example, sku is NOT NULL at key position 1, matching
        // PRIMARY KEY(`sku`), while type is nullable at position 0.
        HashMap hashMap = new HashMap(8);
        hashMap.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        hashMap.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("priceAmount", new TableInfo.Column("priceAmount", "INTEGER", true, 0, null, 1));
        hashMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashMap.put("originalJson", new TableInfo.Column("originalJson", "TEXT", true, 0, null, 1));
        // Empty foreign-key and index sets, so the real table must have none of either to match.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("AugmentedSkuDetails", hashMap, hashSet, hashSet2);
        // Reads the table's actual layout from the open database for comparison.
        TableInfo read = TableInfo.read(database, "AugmentedSkuDetails");
        // The first mismatch returns failure at once with expected and found layouts, and
        // purchase_table is then never checked.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.obnotro.pure.billing.billingrepo.localdb.AugmentedSkuDetails).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(2);
        // id is the sole key column at position 1, matching its INTEGER PRIMARY KEY AUTOINCREMENT
        // definition.
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("purchase_table", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(database, "purchase_table");
        if (tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.obnotro.pure.billing.billingrepo.localdb.CachedPurchase).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `currency` TEXT, `title` TEXT, `priceAmount` INTEGER NOT NULL, `description` TEXT NOT NULL, `originalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
        // room_master_table keeps a single row, with id 42, holding the schema identity hash.
        // INSERT OR REPLACE overwrites that row rather than adding another.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40a51c6e3f4191de86ee99d24196c66c')");
    }
}
