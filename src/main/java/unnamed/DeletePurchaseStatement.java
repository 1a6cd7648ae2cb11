/*
 * Supplies Room with a reusable prepared DELETE that removes purchase_table rows whose data column
 * equals the single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeletePurchaseStatement extends SharedSQLiteStatement {
    public final PurchaseDaoImpl owner;

    public DeletePurchaseStatement(PurchaseDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM purchase_table WHERE data = ?";
    }

}
