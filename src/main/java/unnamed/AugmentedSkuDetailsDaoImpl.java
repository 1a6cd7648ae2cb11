/*
 * Implements PurchaseStore on a Room database table named AugmentedSkuDetails. Reads run fixed SQL
 * through Room's pooled RoomSQLiteQuery objects and turn cursor rows into ProductDetails. Writes
 * go through an insertion adapter. deleteBySku and insertSkuDetails hand their work to
 * PurchaseStore.DefaultImpls and wrap it in one transaction, so whatever database calls that
 * default logic makes commit or roll back together. Every read closes its cursor and releases its
 * query in a finally block, so an exception while mapping rows leaks neither.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class AugmentedSkuDetailsDaoImpl implements PurchaseStore {
    public final RoomDatabase database;
    /**
     * Built once in the constructor with this DAO and its database, and used only by insert.
     */
    public final EntityInsertionAdapter<ProductDetails> insertionAdapter;

    public AugmentedSkuDetailsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AugmentedSkuDetailsInsertionAdapter(this, database);
    }

    @Override
    public void deleteBySku(String str) {
        // setTransactionSuccessful is reached only if the delegated call returns normally.
        // endTransaction in the finally block then commits, and if anything threw it rolls back
        // instead.
        this.database.beginTransaction();
        try {
            PurchaseStore.DefaultImpls.deleteBySku(this, str);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<String> getSkusByType(String str) {
        // One bind slot. A null type is bound as SQL NULL, and "type = NULL" never matches in
        // SQLite, so a null argument yields an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT sku FROM AugmentedSkuDetails WHERE type = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null means no cancellation
        // signal, so the query cannot be cancelled part way.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // The list is sized to the row count so it does not grow while rows are added. Zero
            // rows return an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's shared pool. After release
            // the query object must not be touched again.
            query.close();
            acquire.release();
        }
    }

    @Override
    public ProductDetails getBySku(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column throws instead of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sku");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "currency");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "priceAmount");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalJson");
            ProductDetails productDetails = null;
            // Only the first row is read, so if several rows share the sku the rest are ignored.
            // No match returns null.
            if (query.moveToFirst()) {
                // The argument order must match the ProductDetails constructor: priceAmount is the
                // sixth argument and the only one read as a long.
                productDetails = new ProductDetails(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8));
            }
            return productDetails;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insert(ProductDetails productDetails) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's insert runs inside this transaction, so a failure inside it leaves the
            // table unchanged.
            this.insertionAdapter.insert(productDetails);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ProductDetails> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sku");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "currency");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "priceAmount");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "originalJson");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new ProductDetails(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public SkuDetails insertSkuDetails(SkuDetails skuDetails) {
        this.database.beginTransaction();
        try {
            PurchaseStore.DefaultImpls.insertSkuDetails(this, skuDetails);
            this.database.setTransactionSuccessful();
            // Returns the same SkuDetails it was given, once the delegated insert has been marked
            // successful.
            return skuDetails;
        } finally {
            this.database.endTransaction();
        }
    }
}
