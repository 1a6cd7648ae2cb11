/*
 * fromPurchase and toPurchase are inverses. The stored string is a JSON object with "json" and
 * "signature" keys, and toPurchase rebuilds the Purchase from them. A null input maps to null in
 * both directions.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room type converter of the purchase_table data column: a purchase is stored as its original
 * JSON and its signature.
 */
public final class PurchaseConverter {
    public String fromPurchase(Purchase purchase) {
        if (purchase == null) {
            return null;
        }
        try {
            return new JSONObject().put("json", purchase.getOriginalJson()).put("signature", purchase.getSignature()).toString();
        } catch (JSONException e) {
            // put fails only on a null name or a non-finite number, neither of which can occur
            // here, so the checked exception is wrapped as unchecked.
            throw new IllegalStateException(e);
        }
    }

    public Purchase toPurchase(String data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject stored = new JSONObject(data);
            // "json" is required, and getString throws if it is missing; "signature" uses
            // optString, so a missing one does not fail. A malformed stored string, or original
            // JSON the Purchase constructor rejects, surfaces as IllegalStateException.
            return new Purchase(stored.getString("json"), stored.optString("signature"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
