/*
 * Room access to purchase_table, which stores billing purchases wrapped as PurchaseEntity rows.
 * Reads return every row. The nested helper inserts purchases by wrapping each one in a
 * PurchaseEntity and passing it to insertPurchase one at a time.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.android.billingclient.api.Purchase;

import java.util.List;

@Dao
public interface PurchaseDao {


    /**
     * No WHERE clause, so every stored row is returned; an empty table gives an empty list.
     */
    @Query("SELECT * FROM purchase_table")
    List<PurchaseEntity> getAllPurchases();

    @Insert
    void insertPurchase(PurchaseEntity purchase);

    @Transaction
    void insertPurchases(Purchase... purchases);

    /**
     * Deletes every row whose data column equals the given purchase, so duplicates go together.
     */
    @Query("DELETE FROM purchase_table WHERE data = :purchase")
    void deletePurchase(Purchase purchase);

    final class PurchaseDaoHelper {
    @Transaction
    public static void insertAll(PurchaseDao dao, Purchase... purchases) {
        // A null array fails here; an empty array passes and inserts nothing.
        NullChecks.checkNotNull(purchases, "purchases");
        for (Purchase purchase: purchases) {
            dao.insertPurchase(
                new PurchaseEntity(
                    purchase
                )
            );
        }
    }
}
}
