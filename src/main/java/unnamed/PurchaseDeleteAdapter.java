/*
 * Room deletion adapter that deletes one purchase_table row for each entity. The row is matched by
 * id, and bind fills the query's single placeholder from the entity.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class PurchaseDeleteAdapter extends EntityDeletionOrUpdateAdapter<PurchaseEntity> {
    public final PurchaseDaoImpl daoImpl;

    @Override
    public String createQuery() {
        return "DELETE FROM `purchase_table` WHERE `id` = ?";
    }

    public PurchaseDeleteAdapter(PurchaseDaoImpl daoImpl, RoomDatabase __db) {
        super(__db);
        this.daoImpl = daoImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement sqLiteStatement, PurchaseEntity value) {
        // Index 1 is the first ? placeholder, since SQLite parameter indexes start at 1.
        sqLiteStatement.bindLong(1, value.getId());
    }
}
