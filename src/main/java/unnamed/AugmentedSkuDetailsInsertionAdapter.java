/*
 * Writes one ProductDetails object as a row of the AugmentedSkuDetails table through Room's
 * insertion adapter: createQuery supplies an eight-placeholder INSERT OR REPLACE statement and
 * bind fills the placeholders from the entity's getters. Because of OR REPLACE, a row that
 * conflicts with an existing row's primary or unique key replaces that row instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AugmentedSkuDetailsInsertionAdapter extends EntityInsertionAdapter<ProductDetails> {
    public final AugmentedSkuDetailsDaoImpl dao;

    /**
     * @noinspection NullableProblems, WeakerAccess
     */
    public AugmentedSkuDetailsInsertionAdapter(AugmentedSkuDetailsDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The column order here fixes the 1-based placeholder indexes bind uses, 1 for sku through
        // 8 for originalJson; reordering either side puts values into the wrong columns.
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`sku`,`type`,`price`,`currency`,`title`,`priceAmount`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /** @noinspection NullableProblems*/
    @Override
    public void bind(SupportSQLiteStatement statement, ProductDetails details) {
        // Each nullable string is bound as SQL NULL when absent, so bindString is never called
        // with null.
        if (details.getSku() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, details.getSku());
        }
        if (details.getType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, details.getType());
        }
        if (details.getPrice() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, details.getPrice());
        }
        if (details.getCurrency() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, details.getCurrency());
        }
        if (details.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, details.getTitle());
        }
        // The value from getPriceAmountMicros goes unchanged into priceAmount and is bound
        // directly, with no null branch.
        statement.bindLong(6, details.getPriceAmountMicros());
        if (details.getDescription() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, details.getDescription());
        }
        if (details.getOriginalJson() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, details.getOriginalJson());
        }
    }
}
