/*
 * Holds the options for buying one or more SkuDetails, which the nested Builder collects and
 * checks. build() rejects a missing or empty list or a null element. When there are several SKUs,
 * it also rejects mixed getType() or llIlIlIlIIlIIII() values. It then fills a new instance
 * through the static setters at the end of the class, and the getters and hasFieldsSet() read that
 * instance afterwards.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

public class PurchaseFlowParams {
    public String accountId;
    public boolean isOfferPersonalized;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public String oldSku;
    public String oldSkuPurchaseToken;
    /**
     * Zero is the unset value: hasFieldsSet() counts any non-zero mode as set.
     */
    public int prorationMode = 0;
    /**
     * After build() this holds at least one element and no null; hasFieldsSet() and
     * getSkuDetailsList() dereference it without a null check.
     */
    public ArrayList<SkuDetails> skuDetailsList;

    /**
     * The null marker is ignored, so this is the same as new Builder().
     */
    public static Builder newBuilder() {
        return new Builder(null);
    }

    // True when any optional value is set, or when every SKU carries a package name.
    public final boolean hasFieldsSet() {
        // Starts true and flips at the first SKU whose llIlIlIlIIlIIII() is empty, so an empty
        // list also leaves it true; values "p" and an empty one give false, leaving the answer to
        // the other fields.
        boolean hasSetPackageName = true;
        Iterator it = this.skuDetailsList.iterator();
        while (it.hasNext()) {
            if (((SkuDetails) it.next()).llIlIlIlIIlIIII().isEmpty()) {
                hasSetPackageName = false;
                break;
            }
        }
        if (this.isOfferPersonalized || this.oldSku != null || this.accountId != null || this.obfuscatedAccountId != null || this.prorationMode != 0 || hasSetPackageName) {
            return true;
        }
        return false;
    }

    public int getProrationMode() {
        return this.prorationMode;
    }

    @Nullable
    public String getObfuscatedProfileId() {
        return this.obfuscatedProfileId;
    }

    @Nullable
    public final String getObfuscatedAccountId() {
        return this.obfuscatedAccountId;
    }

    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }

    @Nullable
    public final String getOldSku() {
        return this.oldSku;
    }

    @Nullable
    public String getOldSkuPurchaseToken() {
        return this.oldSkuPurchaseToken;
    }

    public final ArrayList<SkuDetails> getSkuDetailsList() {
        // Returns a fresh list holding the same SkuDetails objects, so adding or removing entries
        // on it leaves this instance's list unchanged.
        ArrayList<SkuDetails> skuDetailsToBeReturned = new ArrayList();
        skuDetailsToBeReturned.addAll(this.skuDetailsList);
        return skuDetailsToBeReturned;
    }

    public boolean isOfferPersonalized() {
        return this.isOfferPersonalized;
    }

    public PurchaseFlowParams() {
    }

    public PurchaseFlowParams(AccessMarker marker) {
        this();
    }

    public static class Builder {
        public String accountId;
        public boolean isOfferPersonalized;
        public String oldSku;
        public String oldSkuPurchaseToken;
        public String obfuscatedProfileId;
        public int prorationMode = 0;
        /**
         * Stays null until setSkuDetails is called; build() throws in that case.
         */
        public ArrayList<SkuDetails> skuDetailsList;

        public Builder(AccessMarker marker) {
            this();
        }

        public Builder() {
        }

        /**
         * Replaces any earlier list with a new one-element list, so only the last SKU passed
         * survives; a null argument becomes a null element and makes build() throw.
         */
        public Builder setSkuDetails(@NonNull SkuDetails skuDetails) {
            ArrayList<SkuDetails> skuDetailsList = new ArrayList();
            skuDetailsList.add(skuDetails);
            this.skuDetailsList = skuDetailsList;
            return this;
        }

        public Builder setAccountId(@NonNull String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setObfuscatedProfileId(@NonNull String obfuscatedProfileId) {
            this.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        /**
         * Checks run in order and throw IllegalArgumentException at the first failure: missing or
         * empty list, any null element, then, only for two or more SKUs, a getType() differing
         * from the first one's, and last a mismatched llIlIlIlIIlIIII() value; a single SKU skips
         * the last two checks.
         */
        public PurchaseFlowParams build() {
            if (this.skuDetailsList == null || this.skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            Iterator it = this.skuDetailsList.iterator();
            while (it.hasNext()) {
                if (((SkuDetails) it.next()) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (this.skuDetailsList.size() > 1) {
                SkuDetails firstSkuDetails = (SkuDetails) this.skuDetailsList.get(0);
                String skuType = firstSkuDetails.getType();
                Iterator it2 = this.skuDetailsList.iterator();
                while (it2.hasNext()) {
                    if (!skuType.equals(((SkuDetails) it2.next()).getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstSkuPackageName = firstSkuDetails.llIlIlIlIIlIIII();
                // If the first value is empty or null, every value must be empty or null;
                // otherwise every value must equal the first, so "p" then "q" throws, and so does
                // "p" then an empty one.
                if (TextUtils.isEmpty(firstSkuPackageName)) {
                    it = this.skuDetailsList.iterator();
                    while (it.hasNext()) {
                        if (!TextUtils.isEmpty(((SkuDetails) it.next()).llIlIlIlIIlIIII())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                } else {
                    it = this.skuDetailsList.iterator();
                    while (it.hasNext()) {
                        if (!firstSkuPackageName.equals(((SkuDetails) it.next()).llIlIlIlIIlIIII())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
            }
            // The builder's own list reference is stored, but a later setSkuDetails call installs
            // a new list on the builder and so leaves an already built instance as it was.
            PurchaseFlowParams result = new PurchaseFlowParams(null);
            PurchaseFlowParams.resetAccountId(result, (String) null);
            PurchaseFlowParams.setOldSku(result, this.accountId);
            PurchaseFlowParams.setObfuscatedAccountId(result, this.obfuscatedProfileId);
            PurchaseFlowParams.setOldSkuPurchaseToken(result, this.oldSku);
            PurchaseFlowParams.setObfuscatedProfileId(result, this.oldSkuPurchaseToken);
            PurchaseFlowParams.setProrationMode(result, this.prorationMode);
            PurchaseFlowParams.setSkuDetailsList(result, this.skuDetailsList);
            PurchaseFlowParams.setIsOfferPersonalized(result, this.isOfferPersonalized);
            return result;
        }
    }

    // Always clears the account id; the given value is ignored.
    public static String resetAccountId(PurchaseFlowParams params, String value) {
        params.accountId = null;
        return null;
    }

    /**
     * Each static setter stores the value and returns it unchanged, so a call can be used as an
     * expression.
     */
    public static ArrayList setSkuDetailsList(PurchaseFlowParams params, ArrayList value) {
        params.skuDetailsList = value;
        return value;
    }

    public static String setOldSku(PurchaseFlowParams params, String value) {
        params.oldSku = value;
        return value;
    }

    public static String setObfuscatedAccountId(PurchaseFlowParams params, String value) {
        params.obfuscatedAccountId = value;
        return value;
    }

    public static String setOldSkuPurchaseToken(PurchaseFlowParams params, String value) {
        params.oldSkuPurchaseToken = value;
        return value;
    }

    public static String setObfuscatedProfileId(PurchaseFlowParams params, String value) {
        params.obfuscatedProfileId = value;
        return value;
    }

    public static int setProrationMode(PurchaseFlowParams params, int value) {
        params.prorationMode = value;
        return value;
    }

    public static boolean setIsOfferPersonalized(PurchaseFlowParams params, boolean value) {
        params.isOfferPersonalized = value;
        return value;
    }
}
