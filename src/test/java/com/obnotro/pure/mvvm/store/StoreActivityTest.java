/*
 * Robolectric tests that drive the coin store, the two recharge dialog activities and the wallet
 * against a SignedInBackend that is built before each test and stopped after it. Each test builds
 * its activity and polls with SignedInBackend.await until the asynchronous loads settle. It then
 * lays the RecyclerView out by hand so view holders exist, and clicks a row. Clicking a good's
 * price opens a pay-method sheet; payMethod reads that sheet from the latest shown dialog, so it
 * is only valid after that click. Outcomes are checked on the app's UserInfo balance and on the
 * backend's "user/me/info" answer.
 */
package com.obnotro.pure.mvvm.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.obnotro.pure.R;
import com.obnotro.pure.billing.billingrepo.localdb.LocalBillingDb;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.DiamondGPStoreListBean;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DiamondStoreAdapter;
import unnamed.GooglePayViewModel;
import unnamed.PurchaseStore;

/** The coin store and the recharge dialogs against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    /**
     * A new backend for each test, so purchases and balances set by one test are not seen by the
     * next.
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

    /**
     * Treats a list whose adapter is not set yet as having 0 rows, so await predicates can poll
     * before the first load without a NullPointerException.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void storeListsTheBackendsCoinGoods() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.store_list);
        // The backend offers three coin goods; the first in the store's list is gold_60.
        assertTrue(SignedInBackend.await(() -> rows(list) == 3));
        assertEquals("gold_60", StoreActivity.getDiamondStoreList(store).get(0).pid);
        // Without a measure and layout pass the RecyclerView binds no children, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        DiamondStoreAdapter.StoreItemViewHolder first = (DiamondStoreAdapter.StoreItemViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("60", first.getGoldView().getText().toString());
    }

    @Test
    public void purchaseEndsUnpaidAndGrantsNothing() throws Exception {
        // The billing client gets gold_60's details before the screen starts, so the view model's
        // repository can hold them once it queries.
        BillingClient.addSkuDetails(new SkuDetails(
                "{\"productId\":\"gold_60\",\"type\":\"inapp\",\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        GooglePayViewModel viewModel = StoreActivity.getGooglePayViewModel(store);
        // The click must wait for the details to reach the repository's map; otherwise it may take
        // the no-details path that the next test checks.
        assertTrue(SignedInBackend.await(() -> viewModel.getRepository().getSkuDetailsMap().containsKey("gold_60")));
        RecyclerView list = store.findViewById(R.id.store_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_price_text).performClick();
        // The backend offers its pay methods in a sheet; Google Play is the first.
        payMethod(0).performClick();
        // The billing flow ran and ended cancelled: nothing paid, nothing verified, no coins.
        assertTrue(SignedInBackend.await(() -> viewModel.getBillingResultLiveData().getValue() != null));
        // The billing result is wrapped, and its data carries the response code; USER_CANCELED
        // means the flow ended without a payment.
        assertEquals(BillingClient.USER_CANCELED, viewModel.getBillingResultLiveData().getValue().getData().getResponseCode());
        // The loading shown while the flow ran (it can't be cancelled) is gone.
        assertTrue(SignedInBackend.await(() -> store.getSupportFragmentManager().findFragmentByTag(store.getLocalClassName()) == null));
        // Both the app's cached balance and the backend's balance must stay at 0.
        assertEquals(0, UserInfo.INSTANCE.getGold());
        assertEquals(0, server.post("user/me/info", "{}").get("gold").getAsInt());
    }

    @Test
    public void aPackPlayDoesNotOfferEndsItsFlowWithANotice() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.store_list);
        // The sheet is built from the pending purchases, which are the pay methods, so the test
        // also waits for them to load before clicking.
        assertTrue(SignedInBackend.await(() -> rows(list) == 3 && !StoreActivity.getPendingPurchases(store).isEmpty()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // No test gave Play the details of gold_1200: no flow starts, the loading ends and a notice says so.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_price_text).performClick();
        payMethod(0).performClick();
        // Both conditions must hold at the same poll: the loading is gone and the failure dialog
        // is tagged "payInitFailureDialog".
        assertTrue(SignedInBackend.await(() -> store.getSupportFragmentManager().findFragmentByTag(store.getLocalClassName()) == null
                && store.getSupportFragmentManager().findFragmentByTag("payInitFailureDialog") != null));
    }

    @Test
    public void aNoticeShowingWhenTheScreenTurnsIsNotReusedOnTheNewScreen() throws Exception {
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class).setup();
        StoreActivity store = controller.get();
        RecyclerView list = store.findViewById(R.id.store_list);
        assertTrue(SignedInBackend.await(() -> rows(list) == 3 && !StoreActivity.getPendingPurchases(store).isEmpty()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_price_text).performClick();
        payMethod(0).performClick();
        assertTrue(SignedInBackend.await(() -> store.getSupportFragmentManager().findFragmentByTag("payInitFailureDialog") != null));

        // The screen turns: the system builds it anew. No dialog built on the old one shows again.
        controller.recreate();
        // Passes only if no dialog that is still showing unwraps to the destroyed instance;
        // dialogs built on the new instance are allowed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && builtOn(d) == store));
    }

    /** The Activity a dialog was built on (its context wraps it). */
    private static Context builtOn(Dialog dialog) {
        // Walks the ContextWrapper chain down to the first Activity; for example, a
        // ContextThemeWrapper around the activity yields the activity. A chain with no Activity
        // ends at its innermost non-wrapper context.
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    @Test
    public void paidPurchaseIsVerifiedAndRaisesTheBalanceShown() throws Exception {
        // The backend is told this user paid for gold_60, so the server-side verification of the
        // purchase succeeds.
        server.backend.setPurchase(UserInfo.INSTANCE.getUid(), "gold_60");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // Play reports the consumed purchase (the repository's call once the licence check passed).
        StoreActivity.getGooglePayViewModel(store).onPurchaseUpdated(new Purchase(
                "{\"productId\":\"gold_60\",\"packageName\":\"com.obnotro.pure\",\"purchaseToken\":\"paid-1\"}", "c2lnbmVk"));
        TextView balance = store.findViewById(R.id.store_balance_gold);
        // The balance label ends with ": 60" once the verified 60 coins reach the screen.
        assertTrue(SignedInBackend.await(() -> balance.getText().toString().endsWith(": 60")));
        assertEquals(60, server.post("user/me/info", "{}").get("gold").getAsInt());
    }

    @Test
    public void storeCachesItsGoodsPlayDetails() throws Exception {
        BillingClient.addSkuDetails(new SkuDetails(
                "{\"productId\":\"gold_300\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
        Robolectric.buildActivity(StoreActivity.class).setup();
        // The cache is the local billing database's details DAO.
        PurchaseStore cache = LocalBillingDb.getInstance(RuntimeEnvironment.getApplication()).skuDetailsDao();
        // Each poll submits the lookup to this single-thread executor and waits for its answer;
        // any failure there is rethrown as an AssertionError instead of counting as a false poll.
        ExecutorService io = Executors.newSingleThreadExecutor();
        assertTrue(SignedInBackend.await(() -> {
            try {
                return io.submit(() -> cache.getBySku("gold_300")).get() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // The executor's thread is released when the test ends.
        io.shutdown();
    }

    @Test
    public void mobikwikOrderOpensItsPaymentPage() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.store_list);
        assertTrue(SignedInBackend.await(() -> rows(list) == 3 && !StoreActivity.getPendingPurchases(store).isEmpty()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_price_text).performClick();
        // The third pay method has url_type 5; the test clicks it as the Mobikwik order.
        assertEquals(5, StoreActivity.getPendingPurchases(store).get(2).url_type);
        payMethod(2).performClick();
        assertTrue(SignedInBackend.await(() -> {
            // peekNextStartedActivity leaves the intent queued, so repeated polls see the same
            // intent until it is the web page.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return page != null && page.getComponent().getClassName().equals(WebViewActivity.class.getName());
        }));
    }

    @Test
    public void payssionOrderPaidOnItsPageCreditsItsCoinsInTheWallet() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.store_list);
        assertTrue(SignedInBackend.await(() -> rows(list) == 3 && !StoreActivity.getPendingPurchases(store).isEmpty()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_price_text).performClick();
        // Position 3 of the sheet is the Payssion method.
        payMethod(3).performClick();
        Intent[] page = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a "url" extra
        // are dropped until the payment page arrives. The one-element array lets the lambda hand
        // that intent out.
        assertTrue(SignedInBackend.await(() -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && page[0].hasExtra("url")));
        // The page is paid (the test's own call) and hands back its order as the payment result.
        server.backend.setPurchase(UserInfo.INSTANCE.getUid(), "gold_60");
        // The order id is taken from the page's own url, so the deep link below refers to the
        // order the app created.
        String orderId = Uri.parse(page[0].getStringExtra("url")).getQueryParameter("order_id");
        // The wallet is started with an ACTION_VIEW payment-result link that carries that order id
        // and result=success.
        Intent paid = new Intent(Intent.ACTION_VIEW, Uri.parse("app://payResult?type=6&result=success&order_id=" + orderId + "&transaction_id=t1"));
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class, paid).setup();
        // The wallet's gift pack answers the balance too, before or after the verification; the
        // verified balance is the app's and shows whenever the wallet is in front again.
        assertTrue(SignedInBackend.await(() -> UserInfo.INSTANCE.getGold() == 60));
        // Pausing and resuming brings the wallet to the front again, where it shows the verified
        // balance.
        wallet.pause().resume();
        assertEquals("60", ((TextView) wallet.get().findViewById(R.id.txt_wallet_money)).getText().toString());
        assertEquals(60, server.post("user/me/info", "{}").get("gold").getAsInt());
    }

    @Test
    public void gclidSheetListsThePayMethodsAndMobikwikOpensItsPage() throws Exception {
        RechargeGclidDialogActivity gclid = Robolectric.buildActivity(RechargeGclidDialogActivity.class).setup().get();
        RecyclerView goods = gclid.findViewById(R.id.playstore_goods);
        assertTrue(SignedInBackend.await(() -> rows(goods) == 3));
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 2000);
        // In this sheet the whole row is clicked, not only its price text.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Google Play and Mobikwik take USD here; customer service and Payssion are not offered.
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.premium_list);
        // Only two pay methods are listed here: Google Play and Mobikwik.
        assertEquals(2, rows(methods));
        // Mobikwik is the second row, at position 1.
        payMethod(1).performClick();
        assertTrue(SignedInBackend.await(() -> {
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return page != null && page.getComponent().getClassName().equals(WebViewActivity.class.getName());
        }));
    }

    /** The row of the pay-method sheet now showing. */
    private static android.view.View payMethod(int position) {
        // The sheet is looked up in the most recently shown dialog.
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.premium_list);
        methods.measure(0, 0);
        // The layout pass binds the sheet's rows, as for the store list.
        methods.layout(0, 0, 1000, 1000);
        return methods.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rechargeDialogsOpenWhenCoinsRunShort() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With false, toRecharge starts RechargeDialogActivity; with true, it starts
        // RechargeGclidDialogActivity.
        LoginManager.getInstance().toRecharge(host, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeDialogActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is replayed into a real activity so that its goods load.
        RechargeDialogActivity dialog = Robolectric.buildActivity(RechargeDialogActivity.class, intent).setup().get();
        RecyclerView goods = dialog.findViewById(R.id.playstore_goods);
        assertTrue(SignedInBackend.await(() -> rows(goods) == 3));

        LoginManager.getInstance().toRecharge(host, true);
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeGclidDialogActivity.class.getName(), intent.getComponent().getClassName());
        RechargeGclidDialogActivity gclid = Robolectric.buildActivity(RechargeGclidDialogActivity.class, intent).setup().get();
        RecyclerView gclidGoods = gclid.findViewById(R.id.playstore_goods);
        assertTrue(SignedInBackend.await(() -> rows(gclidGoods) == 3));
        // With nothing recharged yet, 2000 more are needed for the reward.
        assertEquals(gclid.getString(R.string.get_2000_notice, 2000, "2000"),
                ((TextView) gclid.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void gclidDialogShowsThreeGoodsAndCountsTheCoinsGainedTowardsTheReward() throws Exception {
        // This activity is built without an intent, and the loaded goods are then handed to it
        // directly.
        RechargeGclidDialogActivity gclid = Robolectric.buildActivity(RechargeGclidDialogActivity.class).setup().get();
        DiamondGPStoreResponse response = new DiamondGPStoreResponse();
        response.list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            DiamondGPStoreListBean goods = new DiamondGPStoreListBean();
            goods.pid = "p" + i;
            goods.currency = "USD";
            goods.default_price = i + ".99";
            response.list.add(goods);
        }
        response.mPayInfos = new ArrayList<>();
        // Five goods are passed in, and only the first three become rows.
        gclid.onGpGoodsLoaded(response);
        assertEquals(3, rows(gclid.findViewById(R.id.playstore_goods)));
        // gpPrice joins the currency, "$" and the default price: "USD" + "$" + "0.99" gives
        // "USD$0.99".
        assertEquals("USD$0.99", response.list.get(0).gpPrice);

        UserInfo.INSTANCE.setGold(50);
        UserInfo.INSTANCE.setRechargedTotal(100);
        // The last argument is the new balance. The recharged total grows by the coins gained: 100
        // + (350 − 50) = 400. The gold is set to 350 rather than raised by it.
        gclid.onPaySuccess(false, "USD", "", "0.99", 350);
        assertEquals(400, UserInfo.INSTANCE.getRechargedTotal());
        assertEquals(350, UserInfo.INSTANCE.getGold());
        assertEquals("350", ((TextView) gclid.findViewById(R.id.balance_gold)).getText().toString());
    }
}
