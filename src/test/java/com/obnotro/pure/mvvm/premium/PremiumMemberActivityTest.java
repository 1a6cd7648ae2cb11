/*
 * Exercises PremiumMemberActivity end to end against SignedInBackend, which starts a fresh backend
 * and signs a user in before each test, and clears the session and stops the server after it. Each
 * test builds the activity with Robolectric and then polls with SignedInBackend.await, because the
 * plan list, the status text and the view model's LiveData are filled by network answers on other
 * threads. The tests cover the plan list and its default check, a cancelled billing flow that
 * leaves the user without premium, a verified purchase that turns the status into membership, and
 * each row's days and coin price.
 */
package com.obnotro.pure.mvvm.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.JsonArray;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.store.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The premium page against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PremiumMemberActivityTest {
    /**
     * Created fresh for each test, so every test has its own backend and its own signed-in user.
     */
    private SignedInBackend server;

    @Before
    public void signIn() throws Exception {
        server = new SignedInBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void premiumPageListsThePlansAndAnUnpaidUpgradeGrantsNothing() throws Exception {
        // Registers Play's details for premium_30 on BillingClient before the page loads, so the
        // repository's sku map can hold that product, which is checked further down.
        BillingClient.addSkuDetails(new SkuDetails(
                "{\"productId\":\"premium_30\",\"type\":\"inapp\",\"price\":\"$9.99\",\"price_amount_micros\":9990000,\"price_currency_code\":\"USD\"}"));
        PremiumMemberActivity page = Robolectric.buildActivity(PremiumMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(R.id.premium_list);
        TextView status = page.findViewById(R.id.premium_status);
        // The backend offers two plans, so a count of 2 means the plan list has loaded.
        assertTrue(SignedInBackend.await(() -> plans.getAdapter().getItemCount() == 2));
        // The status text stays empty until the user's info arrives, so a non-empty text shows
        // that this load has finished.
        assertTrue(SignedInBackend.await(() -> status.getText().length() > 0));
        // A new user has no premium, so the status reads the none string.
        assertEquals(page.getString(R.string.premium_status_none), status.getText().toString());
        // The second plan is the one checked at first.
        assertEquals("premium_30", PremiumMemberActivity.getPremiumItems(page).get(1).pid);
        assertTrue(PremiumMemberActivity.getPremiumItems(page).get(1).isChecked);

        // The buy flow needs Play's details for the checked plan, so the test waits for them
        // before tapping.
        assertTrue(SignedInBackend.await(() -> page.getViewModel().getRepository().getSkuDetailsMap().containsKey("premium_30")));
        // The pay methods come with the store's goods, a load of their own.
        assertTrue(SignedInBackend.await(() -> page.getViewModel().getDiamondStoreLiveData().getValue() != null
                && page.getViewModel().getDiamondStoreLiveData().getValue().isSuccess()));
        // The button ignores taps within half a second of the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.premium_buy).performClick();
        // The backend offers its pay methods in a sheet; Google Play is the first.
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.premium_list);
        // The sheet's list has no size of its own here, so it is measured and laid out at 1000 by
        // 1000 before its first row's view holder can be found.
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 1000);
        methods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The Play flow ran and ended cancelled: nothing paid, no premium.
        assertTrue(SignedInBackend.await(() -> page.getViewModel().getBillingResultLiveData().getValue() != null));
        assertEquals(BillingClient.USER_CANCELED, page.getViewModel().getBillingResultLiveData().getValue().getData().getResponseCode());
        // The loading fragment is tagged with the activity's local class name; once it is gone,
        // the cancelled flow has cleaned up.
        assertTrue(SignedInBackend.await(() -> page.getSupportFragmentManager().findFragmentByTag(page.getLocalClassName()) == null));
        // Asks the backend directly as the signed-in user, so the check does not rest on the app's
        // cached state.
        assertFalse(server.post("user/me/info", "{}").get("isPremium").getAsBoolean());
    }

    @Test
    public void paidPremiumIsVerifiedAndShownAsMembership() throws Exception {
        // Records premium_30 as bought by this user on the backend, so the verification of the
        // purchase reported below can succeed.
        server.backend.setPurchase(UserInfo.INSTANCE.getUid(), "premium_30");
        PremiumMemberActivity page = Robolectric.buildActivity(PremiumMemberActivity.class).setup().get();
        TextView status = page.findViewById(R.id.premium_status);
        // Waits for the first status first, so the later change to member comes from the purchase
        // and not from the page's initial load.
        assertTrue(SignedInBackend.await(() -> status.getText().length() > 0));
        // Play reports the consumed purchase (the repository's call once the licence check passed).
        page.getViewModel().onPurchaseUpdated(new Purchase(
                "{\"productId\":\"premium_30\",\"packageName\":\"com.obnotro.pure\",\"purchaseToken\":\"paid-2\"}", "c2lnbmVk"));
        // contentEquals compares the String with the TextView's CharSequence, which need not be a
        // String and so would not match with equals.
        assertTrue(SignedInBackend.await(() -> page.getString(R.string.premium_status_member).contentEquals(status.getText())));
    }

    @Test
    public void eachPlanRowShowsItsDaysAndPriceInCoins() throws Exception {
        PremiumMemberActivity page = Robolectric.buildActivity(PremiumMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(R.id.premium_list);
        assertTrue(SignedInBackend.await(() -> plans.getAdapter().getItemCount() == 2));
        // Measuring and laying out at 1000 by 1000 binds both rows, so their view holders exist.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);
        // The products come from the same backend call the page uses, so row i is compared with
        // product i in the backend's order.
        JsonArray products = server.post("payment/premium/products", "{}").getAsJsonArray("product");
        for (int i = 0; i < 2; i++) {
            View row = plans.findViewHolderForAdapterPosition(i).itemView;
            // days and gold are compared as plain strings, so each row must show the numbers as
            // they are, with no units or formatting.
            assertEquals(products.get(i).getAsJsonObject().get("days").getAsString(), ((TextView) row.findViewById(R.id.day_nums)).getText().toString());
            assertEquals(products.get(i).getAsJsonObject().get("gold").getAsString(), ((TextView) row.findViewById(R.id.gold)).getText().toString());
        }
    }

    @Test
    public void choosingAPlanMovesTheCheck() throws Exception {
        PremiumMemberActivity page = Robolectric.buildActivity(PremiumMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(R.id.premium_list);
        assertTrue(SignedInBackend.await(() -> plans.getAdapter().getItemCount() == 2));
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);
        // The first row starts unchecked, and clicking it should move the check to it.
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getCheckedIndex and the items' flags must agree: after the click only row 0 is checked.
        assertEquals(0, PremiumMemberActivity.getCheckedIndex(page));
        assertTrue(PremiumMemberActivity.getPremiumItems(page).get(0).isChecked);
        assertFalse(PremiumMemberActivity.getPremiumItems(page).get(1).isChecked);
    }
}
