/*
 * Immutable Room entity holding a product's store details: price both as text and as a long, plus
 * an originalJson string. The constructor passes sku, description and originalJson to
 * Intrinsics.checkNotNullParameter, while type, price, currency and title go unchecked. Because
 * those may be null, equals compares with Intrinsics.areEqual and hashCode substitutes 0 for each
 * null string.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class ProductDetails {
    /**
     * Room primary key, so two stored rows cannot share one sku.
     */
    @PrimaryKey
    public final String sku;
    public final String type;
    public final String price;
    public final String currency;
    public final String title;
    public final long priceAmountMicros;
    public final String description;
    public final String originalJson;

    public ProductDetails(String sku, String type, String price, String currency, String title, long priceAmountMicros, String description, String originalJson) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.currency = currency;
        this.title = title;
        this.priceAmountMicros = priceAmountMicros;
        this.description = description;
        this.originalJson = originalJson;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final long getPriceAmountMicros() {
        return this.priceAmountMicros;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getOriginalJson() {
        return this.originalJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductDetails) {
                ProductDetails augmentedSkuDetails = (ProductDetails) obj;
                // All eight fields must match; the strings go through Intrinsics.areEqual and
                // priceAmountMicros through ==.
                if (Intrinsics.areEqual(this.sku, augmentedSkuDetails.sku) && Intrinsics.areEqual(this.type, augmentedSkuDetails.type) && Intrinsics.areEqual(this.price, augmentedSkuDetails.price) && Intrinsics.areEqual(this.currency, augmentedSkuDetails.currency) && Intrinsics.areEqual(this.title, augmentedSkuDetails.title) && this.priceAmountMicros == augmentedSkuDetails.priceAmountMicros && Intrinsics.areEqual(this.description, augmentedSkuDetails.description) && Intrinsics.areEqual(this.originalJson, augmentedSkuDetails.originalJson)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Fields are folded in declaration order, multiplying the running value by 31 before
        // adding each next one; a null string adds 0 and int overflow simply wraps.
        int hashCode = (((((((((this.sku != null ? this.sku.hashCode() : 0) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31) + (this.price != null ? this.price.hashCode() : 0)) * 31) + (this.currency != null ? this.currency.hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        // Long hashing XORs the high 32 bits into the low ones, so a value below 2^31 such as
        // 1990000 hashes to itself.
        int hashCode2 = Long.valueOf(this.priceAmountMicros).hashCode();
        int hashCode3 = (((hashCode + hashCode2) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31;
        if (this.originalJson != null) {
            i = this.originalJson.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // The text is prefixed AugmentedSkuDetails and labels priceAmountMicros as priceAmount,
        // which any reader of this output must expect.
        return "AugmentedSkuDetails(sku=" + this.sku + ", type=" + this.type + ", price=" + this.price + ", currency=" + this.currency + ", title=" + this.title + ", priceAmount=" + this.priceAmountMicros + ", description=" + this.description + ", originalJson=" + this.originalJson + ")";
    }
}
