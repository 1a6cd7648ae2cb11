/*
 * Concrete Room database. createOpenHelper wires the open delegate and the schema version into the
 * SQLite open helper, createInvalidationTracker names the two tables whose writes notify
 * observers, and each DAO is built lazily on its first request. The public static methods exist
 * because the delegate lives outside this class. Through them it reaches RoomDatabase's protected
 * callback list, database field and tracker setup while the file is created and opened.
 */
package com.obnotro.pure.billing.billingrepo.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import unnamed.AugmentedSkuDetailsDaoImpl;
import unnamed.LocalBillingDbOpenDelegate;
import unnamed.PurchaseDao;
import unnamed.PurchaseDaoImpl;
import unnamed.PurchaseStore;

/**
 * LocalBillingDb as Room 2.3 generates it: the open helper runs LocalBillingDbOpenDelegate, and
 * the DAOs are the generated PurchaseDaoImpl and AugmentedSkuDetailsDaoImpl. The static accessors
 * hand the delegate RoomDatabase's protected state.
 */
public final class LocalBillingDb_Impl extends LocalBillingDb {
    /**
     * Handed to the delegate as the schema version. A file stored at another version and lacking a
     * migration falls back to the destructive rebuild set in getInstance.
     */
    private static final int VERSION = 1;

    private volatile PurchaseDao purchaseDao;

    private volatile PurchaseStore skuDetailsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same schema identity string goes in as both the current and the legacy hash;
        // RoomOpenHelper stores it in the file and checks it when the file is opened.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration,
                new LocalBillingDbOpenDelegate(this, VERSION),
                "40a51c6e3f4191de86ee99d24196c66c", "40a51c6e3f4191de86ee99d24196c66c");
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The factory taken from the configuration decides how the SQLite file is opened; this
        // method only supplies the name and the callback.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Only these two table
        // names are watched, so a write to either one notifies the observers that query it.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "AugmentedSkuDetails", "purchase_table");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread, because getInstance never allows main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if one fails both tables stay as they were.
            beginTransaction();
            db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            db.execSQL("DELETE FROM `purchase_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs after the transaction ends, whether it succeeded or not. The checkpoint
            // copies the write-ahead log into the main file, and VACUUM then shrinks that file.
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PurchaseDao purchaseDao() {
        // Double-checked creation locked on this: the volatile field lets later calls return
        // without locking, and the second check stops two threads from building two DAOs.
        if (purchaseDao == null) {
            synchronized (this) {
                if (purchaseDao == null) {
                    purchaseDao = new PurchaseDaoImpl(this);
                }
            }
        }
        return purchaseDao;
    }

    @Override
    public PurchaseStore skuDetailsDao() {
        // Same lazy creation as purchaseDao, under the same lock.
        if (skuDetailsDao == null) {
            synchronized (this) {
                if (skuDetailsDao == null) {
                    skuDetailsDao = new AugmentedSkuDetailsDaoImpl(this);
                }
            }
        }
        return skuDetailsDao;
    }

    /**
     * All nine callback accessors return the same mCallbacks list and differ only in name, one for
     * each step of create, drop and open.
     */
    public static List<RoomDatabase.Callback> callbacksForCreateCheck(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForCreateSize(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForCreateItem(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForDropCheck(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForDropSize(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForDropItem(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpenCheck(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpenSize(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> callbacksForOpenItem(LocalBillingDb_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Lets the delegate set the protected mDatabase once the SQLite file is open.
     */
    public static void setDatabase(LocalBillingDb_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    /**
     * The invalidation tracker needs the opened database to begin tracking the two tables.
     */
    public static void initInvalidationTracker(LocalBillingDb_Impl db, SupportSQLiteDatabase database) {
        db.internalInitInvalidationTracker(database);
    }
}
