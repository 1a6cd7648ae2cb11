/*
 * Declares the events a billing listener gets: connection changes with a count, billing results
 * and their changes, purchase updates and acknowledgements, errors and a clear. A Java implementer
 * still writes every method and can forward to the matching DefaultImpls static, passing itself as
 * the first argument.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * What BillingRepository tells its listener (BaseViewModel and its billing screens). Each callback
 * does nothing unless the listener overrides it; DefaultImpls holds those empty bodies, as Kotlin
 * compiles an interface's default methods.
 */
public interface BillingCallbacks {
    void onBillingCleared();

    void onBillingResult(BillingResult billingResult);

    void onBillingResultChanged(BillingResult billingResult);

    void onConnectionChanged(int count, boolean connected);

    void onPurchaseUpdated(Purchase purchase);

    void onPurchaseAcknowledged(Purchase purchase);

    void onBillingError(BillingResult billingResult);

    final class DefaultImpls {
        /**
         * Private, so DefaultImpls is never instantiated and serves only as a holder of static
         * methods.
         */
        private DefaultImpls() {
        }

        public static void onBillingCleared(BillingCallbacks callbacks) {
        }

        public static void onBillingResult(BillingCallbacks callbacks, BillingResult billingResult) {
        }

        public static void onBillingResultChanged(BillingCallbacks callbacks, BillingResult billingResult) {
        }

        public static void onConnectionChanged(BillingCallbacks callbacks, int count, boolean connected) {
        }

        public static void onPurchaseUpdated(BillingCallbacks callbacks, Purchase purchase) {
        }

        public static void onPurchaseAcknowledged(BillingCallbacks callbacks, Purchase purchase) {
        }

        public static void onBillingError(BillingCallbacks callbacks, BillingResult billingResult) {
        }
    }
}
