/*
 * Room shared statement that deletes every row of purchase_table; Room reuses the compiled
 * statement across calls, and the dao field is only stored.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeletePurchaseStatement2 extends SharedSQLiteStatement {
    public final PurchaseDaoImpl dao;

    public DeletePurchaseStatement2(PurchaseDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM purchase_table";
    }
}
