/*
 * Room data access object for product records: plain insert and query methods, plus two
 * default-bodied methods that run several of them in one transaction. insertSkuDetails turns a
 * billing SkuDetails into a ProductDetails row and returns the same SkuDetails.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

@Dao
interface PurchaseStore {

    /**
     * REPLACE makes a conflicting insert overwrite the stored row instead of failing, so
     * reinserting the same record updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmented: ProductDetails)

    @Query("SELECT * FROM AugmentedSkuDetails")
    fun getAll(): List<ProductDetails>

    @Query("SELECT sku FROM AugmentedSkuDetails WHERE type = :skuType")
    fun getSkusByType(skuType: String): List<String>

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    fun getBySku(sku: String): ProductDetails?

    /**
     * The default bodies below make several DAO calls inside one transaction.
     */
    @Transaction
    fun insertSkuDetails(skuDetails: SkuDetails): SkuDetails {
        // The stored JSON is the object's toString text with its leading "SkuDetails: " prefix cut
        // off; text shorter than that prefix would make substring throw.
        val rawSkuDetailsJson: String? = skuDetails.toString().substring("SkuDetails: ".length)
        val sku = skuDetails.sku
        insert(ProductDetails(sku, skuDetails.type,
            skuDetails.price, skuDetails.llllIlllIIIIIlI(),
            skuDetails.title,
            skuDetails.IllIllllIlIlII(),
            skuDetails.description,
            rawSkuDetailsJson))
        return skuDetails
    }

    @Transaction
    fun deleteBySku(sku: String) {
        getBySku(sku)?.let {
            insert(it)
        }
    }
}
