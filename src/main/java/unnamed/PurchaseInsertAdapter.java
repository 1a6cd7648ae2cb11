/*
 * A Room insertion adapter for PurchaseEntity. createQuery gives the insert statement, and bind
 * fills its two parameters: the id, then the data turned into a string by the owning
 * PurchaseDaoImpl's converter.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class PurchaseInsertAdapter extends EntityInsertionAdapter<PurchaseEntity>
{
    public PurchaseInsertAdapter(PurchaseDaoImpl purchaseDatabase, RoomDatabase roomDatabase)
    {
        super(roomDatabase);
        this.this$0 = purchaseDatabase;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PurchaseEntity value)
    {
        // nullif(?, 0) in the query turns an id of 0 into NULL, which leaves the id to the
        // database. Any other id is stored as given.
        stmt.bindLong(1, value.getId());
        // A null result from the converter is bound as SQL NULL rather than passed to bindString.
        String purchase = PurchaseDaoImpl.getConverter(this$0).fromPurchase(value.getData());
        if (purchase == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, purchase);
        }
    }

    @Override
    public String createQuery()
    {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail this statement
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `" + "purchase_table" + "` (`" + "id" + "`,`" + "data" + "`) VALUES (nullif(?, 0),?)";
    }

    public final PurchaseDaoImpl this$0;
}
