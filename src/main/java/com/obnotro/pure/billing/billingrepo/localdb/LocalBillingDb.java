/*
 * Keeps one Room database per process for the billing cache: getInstance builds it on the first
 * call and hands every later caller the same object, and the two abstract accessors return its
 * DAOs.
 */
package com.obnotro.pure.billing.billingrepo.localdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.PurchaseDao;
import unnamed.PurchaseStore;

/**
 * The local billing cache (Room): the product details that BillingRepository has queried
 * (AugmentedSkuDetails) and the purchases it keeps (purchase_table). Room builds it through the
 * generated LocalBillingDb_Impl.
 */
public abstract class LocalBillingDb extends RoomDatabase {
    private static final String DATABASE_NAME = "purchase_db";

    /**
     * Volatile, so a thread that skips the lock still sees a fully built database once another
     * thread has stored it here.
     */
    private static volatile LocalBillingDb INSTANCE;

    public abstract PurchaseDao purchaseDao();

    public abstract PurchaseStore skuDetailsDao();

    public static LocalBillingDb getInstance(Context context) {
        // The field is copied into a local so the common path reads the volatile field only once.
        // The second read inside the lock stops two threads that both saw null from building two
        // databases.
        LocalBillingDb db = INSTANCE;
        if (db == null) {
            synchronized (LocalBillingDb.class) {
                db = INSTANCE;
                if (db == null) {
                    // The application context keeps the database from holding an activity alive.
                    // On a schema version change with no migration, Room drops and recreates the
                    // tables, so the cached details and purchases are lost.
                    db = Room.databaseBuilder(context.getApplicationContext(), LocalBillingDb.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                    INSTANCE = db;
                }
            }
        }
        return db;
    }
}
