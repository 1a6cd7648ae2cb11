/*
 * Exercises BillingRepository on a billing client where a launched flow ends unpaid. setUp gives
 * AppContextHolder the application, takes the repository, hands it the licence key, and installs a
 * listener that counts grants and records error codes. It then connects and idles the main looper,
 * so connection callbacks have run before any test. One test launches a flow and expects
 * USER_CANCELED with no grant. The other injects a purchase whose signature does not verify and
 * uses a second client to show that the purchase is still owned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Play billing through BillingRepository on the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    /**
     * Public key used to check purchase signatures.
     */
    private static final String LICENCE_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAr7XpI5Yx/Qc9ApOjiaOQ7ZefHxrlWABNTNyeM8na8A4GSAB14cn0QrTTL/ZVLF6G5sDwCLw/Isuo8L1P0TvDrGjmY+aZkQjZR4CwODC1sPStsx++9FWMIEL13bKSOkCRG6fUzopQnkLOGbkn4q2PFWmEEkdbnDA1ngboCBYyFz0xTOO7uOwMMApvNbGUOTZm+Hx7LgkUSn7gUpt76R811aNWUDLpxkOGr8b0ihjgmf+wUTCo6/EYnxVCzGgI46GEWrREYddM7Fdwvx4AFqDKZZjm8SN85tLzlRjAsbCujp7hIk/xlQ5KqQTi9heC4Pd3B7TRpLfu5qssm99gS8a/xQIDAQAB";
    /**
     * Response codes from onBillingError, in arrival order. The first test reads the last one.
     */
    private final List<Integer> errors = new ArrayList<>();
    /**
     * Counts both onBillingCleared and onPurchaseUpdated, so either one makes the count non-zero.
     */
    private int granted;
    private BillingRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before getInstance, so code that reaches the context through AppContextHolder finds
        // the test application.
        AppContextHolder.INSTANCE.setContext(app);
        repository = BillingRepository.Companion.getInstance(app);
        // The licence key the app hands to its store view models.
        repository.initializeWithoutSetup(LICENCE_KEY);
        repository.setListener(new BillingCallbacks() {
            public void onBillingCleared() { granted++; }
            public void onBillingResult(BillingResult r) { }
            public void onBillingResultChanged(BillingResult r) { }
            public void onConnectionChanged(int count, boolean connected) { }
            public void onPurchaseUpdated(Purchase p) { granted++; }
            public void onPurchaseAcknowledged(Purchase p) { }
            public void onBillingError(BillingResult r) { errors.add(r.getResponseCode()); }
        });
        // The idle after connecting lets the connection callbacks posted to the main looper run
        // before a test begins.
        repository.connectToPlayBillingService();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void billingFlowUnpaidGrantsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        repository.launchBillingFlow(activity, new SkuDetails(
                "{\"productId\":\"coins_100\",\"type\":\"inapp\",\"price\":\"$0.99\",\"price_amount_micros\":990000}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The last error is read because earlier callbacks may already have added codes.
        // USER_CANCELED is how the unpaid flow ends.
        assertEquals(BillingClient.USER_CANCELED, (int) errors.get(errors.size() - 1));
        assertEquals(0, granted);
    }

    @Test
    public void purchaseNotSignedWithTheLicenceKeyIsNeitherGrantedNorConsumed() throws Exception {
        // addPurchase makes the purchase visible to queries as if it had been bought outside the
        // app. Its signature string is not one the licence key verifies.
        BillingClient.addPurchase("inapp", new Purchase(
                "{\"productId\":\"coins_100\",\"packageName\":\"com.obnotro.pure\",\"purchaseToken\":\"unsigned-1\"}", "bm90IGEgc2lnbmF0dXJl"));
        // The sleep between two idles gives work on other threads time to post back, and the
        // second idle delivers it before grants are counted.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, granted);
        // A separate client queries what is still owned. A consumed purchase would no longer be
        // listed.
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
                .setListener((result, purchases) -> { }).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            public void onSetupFinished(BillingResult result) { }
            public void onSessionReady() { }
        });
        boolean owned = false;
        // The |= across the list records whether any owned purchase carries the injected token.
        for (Purchase p : client.queryPurchases("inapp").getPurchasesList()) {
            owned |= p.getPurchaseToken().equals("unsigned-1");
        }
        assertTrue(owned);
        client.endConnection();
    }
}
