/*
 * Room data access object for purchase_table, where each row holds an integer id and a data column
 * with a Purchase turned into a string by PurchaseConverter. Each insert and delete runs in its
 * own transaction. That transaction is ended in a finally block, so an exception before
 * setTransactionSuccessful rolls it back. Reads map a cursor over a pooled query into
 * PurchaseEntity objects and then release both. The adapters and shared statements are built once
 * in the constructor from the given database and this DAO.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseDaoImpl implements PurchaseDao {
   public final RoomDatabase database;
   public final PurchaseConverter converter = new PurchaseConverter();
   public final EntityInsertionAdapter<PurchaseEntity> insertionAdapter;
   public final EntityDeletionOrUpdateAdapter<PurchaseEntity> deletionOrUpdateAdapter;
   public final SharedSQLiteStatement deleteAllStatement;
   public final SharedSQLiteStatement deleteStatement;

   public PurchaseDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new PurchaseInsertAdapter(this, __db);
      this.deletionOrUpdateAdapter = new PurchaseDeleteAdapter(this, __db);
      this.deleteAllStatement = new DeletePurchaseStatement2(this, __db);
      this.deleteStatement = new DeletePurchaseStatement(this, __db);
   }

   @Override
   public void insertPurchase(PurchaseEntity entity) {
      // Room's check that this blocking call is not made inside a suspending coroutine
      // transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(entity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public void insertPurchases(Purchase... purchases) {
      this.database.beginTransaction();

      try {
         // The whole batch runs in one transaction, so all of these purchases commit or roll back
         // together.
         PurchaseDao.PurchaseDaoHelper.insertAll(this, purchases);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public void deletePurchase(Purchase purchase) {
      this.database.assertNotSuspendingTransaction();
      // acquire hands out the shared compiled statement, or a new one if it is in use. It is
      // returned with release in the finally block so it can be reused.
      SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
      String _tmp = this.converter.fromPurchase(purchase);
      // The purchase is serialized with this DAO's converter and bound to the statement's only
      // parameter. A null string binds SQL NULL.
      if (_tmp == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, _tmp);
      }

      this.database.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteStatement.release(_stmt);
      }
   }

   @Override
   public List<PurchaseEntity> getAllPurchases() {
      String _sql = "SELECT * FROM purchase_table";
      // Zero arguments, because the query has no placeholders.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      // false means the cursor is not copied into memory first, and null means no cancellation
      // signal.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List<PurchaseEntity> purchases;
      try {
         // Throws before any row is read if the id or data column is missing.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
         List<PurchaseEntity> _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            Purchase _tmpData;
            String _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = this.converter.toPurchase(_tmp);
            PurchaseEntity _item = new PurchaseEntity(_tmpData);
            // The id is set after construction because the constructor takes only the Purchase.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }

         purchases = _result;
      } finally {
         // Runs even if mapping throws, so neither the cursor nor the pooled query leaks. An empty
         // table yields an empty list.
         _cursor.close();
         _statement.release();
      }

      return purchases;
   }

   public static PurchaseConverter getConverter(PurchaseDaoImpl dao) {
      return dao.converter;
   }
}
