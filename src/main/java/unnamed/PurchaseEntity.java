/*
 * The id is 0 until setId assigns it. The purchase is final and is set only by the constructor.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

/** A row of the billing cache's purchase_table: a row id and the purchase it keeps (data). */
public final class PurchaseEntity {
    private int id;
    private final Purchase data;

    public PurchaseEntity(Purchase data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Purchase getData() {
        return data;
    }
}
