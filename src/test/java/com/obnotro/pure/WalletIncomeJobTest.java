/*
 * Runs the wallet, coin and dollar statements, host income reports, daily rewards and both lucky
 * wheels under Robolectric against the backend of a per-test Jobs instance. Money is set up on the
 * server by the test itself. buyCoins registers a purchase and then posts its verification.
 * hostWithAGift has a second account buy coins and send the signed-in host a gift. call sends raw
 * HTTP requests with a session header and fails unless the status is 200. Screens are then built
 * or reached by clicks, and each check waits with Jobs.awaitTrue until the UI matches what
 * jobs.read returns from the server.
 */
package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import com.obnotro.pure.mvvm.report.HostCoinsReportActivity;
import com.obnotro.pure.mvvm.report.HostDollarReportActivity;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;
import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;
import com.obnotro.pure.widgets.LuckyDrawView;
import com.obnotro.pure.widgets.wheel.WheelSurfView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.IncomeCalendarFragment;

/**
 * Issue 25: the wallet, the coin and dollar statements, the host income reports and the two lucky
 * wheels, each opened by its Intent against the backend stand-in; the premium page and the
 * recharge offer from the main screen (wave 4).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletIncomeJobTest {
    /**
     * Created before and stopped after each test, so every test starts with its own backend and
     * accounts.
     */
    private Jobs jobs;

    @Before
    public void startServers() throws Exception {
        jobs = new Jobs();
    }

    @After
    public void stopServers() {
        jobs.stop();
    }

    @Test
    public void walletShowsTheBalanceFromTheServer() throws Exception {
        // Java evaluates arguments left to right. signIn therefore runs, and sets the session,
        // before getSession reads it; its return value is the user id that buyCoins needs.
        buyCoins(jobs.signIn("Ann"), UserInfo.INSTANCE.getSession(), "gold_300");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.txt_wallet_money);
        assertTrue(Jobs.awaitTrue(() -> "300".contentEquals(balance.getText()), 10_000));
    }

    @Test
    public void paymentPageResultsReachTheWallet() throws Exception {
        // The payment page hands back only once the server has verified the order and credited the coins.
        buyCoins(jobs.signIn("Ann"), UserInfo.INSTANCE.getSession(), "gold_300");
        // A success link carrying gold=300 must show the recharge-success toast, and the balance
        // must read the server's 300.
        Intent paid = new Intent(Intent.ACTION_VIEW, Uri.parse("app://payResult?type=5&result=success&gold=300&isFirst=1&currency=USD&price=4.99&fbPrice=4.99"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, paid).setup().get();
        TextView balance = wallet.findViewById(R.id.txt_wallet_money);
        assertTrue(Jobs.awaitTrue(() -> ShadowToast.showedToast(wallet.getString(R.string.recharge_success))
                && "300".contentEquals(balance.getText()), 10_000));

        // A failed payment must show the link's msg value, "declined", as the toast.
        Intent failed = new Intent(Intent.ACTION_VIEW, Uri.parse("app://payResult?type=5&result=fail&msg=declined"));
        Robolectric.buildActivity(WalletActivity.class, failed).setup();
        assertTrue(Jobs.awaitTrue(() -> "declined".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        // A success whose gold the page left empty is still the success.
        Intent noGold = new Intent(Intent.ACTION_VIEW, Uri.parse("app://payResult?type=5&result=success&gold=&isFirst=0"));
        Robolectric.buildActivity(WalletActivity.class, noGold).setup();
        assertTrue(Jobs.awaitTrue(() -> wallet.getString(R.string.recharge_success).equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void coinStatementListsRecordsAndLoadsTheNextPage() throws Exception {
        buyCoins(jobs.signIn("Ann"), UserInfo.INSTANCE.getSession(), "gold_1200");
        // Eleven spins make 22 records besides the recharge: more than one page of 20.
        for (int i = 0; i < 11; i++) jobs.read("multiple/wheel/start");
        CoinsStatementActivity statement = Robolectric.buildActivity(CoinsStatementActivity.class).setup().get();
        // The first page holds 20 of the 23 records.
        assertTrue(Jobs.awaitTrue(() -> CoinsStatementActivity.getAdapter(statement).getData().size() == 20, 10_000));

        RecyclerView list = CoinsStatementActivity.getStateView(statement).getRecyclerView();
        // Scrolling to the last item must load the next page, bringing the list to 23. The
        // recharge, as the oldest record, ends up last at index 22.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Jobs.awaitTrue(() -> CoinsStatementActivity.getAdapter(statement).getData().size() == 23, 10_000));
        assertEquals("Recharge", CoinsStatementActivity.getAdapter(statement).getData().get(22).getTitle());
    }

    @Test
    public void dollarStatementAndReportShowADollarReward() throws Exception {
        hostWithAGift();
        // Pays the daily dollar reward of type 2. The statement must then list exactly one record,
        // whose change is 2.
        jobs.read("user/dailyDollar/pay?type=2");
        DollarStatementActivity statement = Robolectric.buildActivity(DollarStatementActivity.class).setup().get();
        assertTrue(Jobs.awaitTrue(() -> DollarStatementActivity.getAdapter(statement).getData().size() == 1, 10_000));
        assertEquals(2, DollarStatementActivity.getAdapter(statement).getData().get(0).getChange());

        HostDollarReportActivity report = Robolectric.buildActivity(HostDollarReportActivity.class).setup().get();
        assertTrue(Jobs.awaitTrue(() -> report.dayAdapter.getData().size() == 1, 10_000));
        assertEquals(2, report.dayAdapter.getData().get(0).gold);
    }

    @Test
    public void hostIncomeCalendarShowsTheDaysIncome() throws Exception {
        int price = hostWithAGift();
        HostCoinsReportActivity report = Robolectric.buildActivity(HostCoinsReportActivity.class).setup().get();
        // The report's pages are fragments that attach asynchronously, so incomePage can return
        // null at first. The wait covers both the page attaching and its day list filling.
        assertTrue(Jobs.awaitTrue(() -> incomePage(report) != null && incomePage(report).dayAdapter.getData().size() == 1, 10_000));
        HostIncomeResponse.IncomeItem item = incomePage(report).dayAdapter.getData().get(0);
        // The day's income must equal the price of the gift the fan sent.
        assertEquals(price, item.gold);
    }

    @Test
    public void luckyWheelSpinsToThePrizeTheServerDraws() throws Exception {
        buyCoins(jobs.signIn("Ann"), UserInfo.INSTANCE.getSession(), "gold_300");
        LuckyWheelActivity wheel = spin(Robolectric.buildActivity(LuckyWheelActivity.class).setup().get());
        // The prize is read from the server's last spin. With a spin cost of 100, a prize of 10
        // leaves 300 - 100 + 10 = 210 coins.
        int prize = jobs.read("multiple/wheel/options?spin_type=1").get("last_spin_gold").getAsInt();
        assertEquals(String.valueOf(prize), LuckyWheelActivity.getPrizeTextView(wheel).getText().toString());
        assertEquals(300 - 100 + prize, jobs.read("user/me/info").get("gold").getAsInt());
    }

    /** A spin from the lucky spin entry of the wallet that the Me tab opens: back in the wallet, the balance is the server's after the spin's cost and prize. */
    @Test
    public void walletShowsTheBalanceAfterASpinOfItsLuckyWheel() throws Exception {
        buyCoins(jobs.signIn("Ann"), UserInfo.INSTANCE.getSession(), "gold_300");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        TextView coins = main.findViewById(R.id.text_gold_public);
        assertTrue(Jobs.awaitTrue(() -> "300".contentEquals(coins.getText()), 10_000));
        while (Jobs.awaitStarted(200) != null) {
        }
        Jobs.click(main.findViewById(R.id.btn_daily_coins));
        // Kept as a controller so that the wallet can later be taken through stop and restart as
        // if the user had come back to it.
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class, Jobs.awaitStarted(5_000)).setup();
        TextView balance = wallet.get().findViewById(R.id.txt_wallet_money);
        assertTrue(Jobs.awaitTrue(() -> "300".contentEquals(balance.getText()), 10_000));
        Jobs.click(wallet.get().findViewById(R.id.layout_lucky_spin));
        spin((LuckyWheelActivity) StartFlow.open(Jobs.awaitStarted(5_000)));
        // Before this cycle the wallet showed 300. Text of 210 afterwards shows it refreshed the
        // balance from the server on its return.
        wallet.pause().stop().restart().resume();
        // The spin cost 100 and the server's first prize is 10.
        assertEquals(300 - 100 + 10, jobs.read("user/me/info").get("gold").getAsInt());
        assertTrue(Jobs.awaitTrue(() -> "210".contentEquals(balance.getText()), 10_000));
    }

    /** Taps the wheel's go button once it is ready and laid out, and waits for the prize to show. */
    private static LuckyWheelActivity spin(LuckyWheelActivity wheel) throws InterruptedException {
        // Waits for the wheel's data to be loaded before tapping.
        assertTrue(Jobs.awaitTrue(() -> wheel.allLoaded, 10_000));
        // The go button has a size once laid out, and a tap at its place on the wheel reaches it.
        ImageView go = WheelSurfView.getSurfView(wheel.wheelView);
        assertTrue(Jobs.awaitTrue(() -> go.getWidth() > 0 && go.getHeight() > 0, 10_000));
        // The go button's centre, taken from its position and size in its parent's coordinates.
        float x = go.getX() + go.getWidth() / 2f, y = go.getY() + go.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        wheel.wheelView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down event and an up event 50 ms later at the same point make one tap.
        wheel.wheelView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A non-empty prize text marks the end of the spin animation, which the longer timeout
        // allows for.
        assertTrue(Jobs.awaitTrue(() -> LuckyWheelActivity.getPrizeTextView(wheel).length() > 0, 15_000));
        return wheel;
    }

    @Test
    public void vipWheelFromTheMeTabStopsOnTheDrawnPrizeAndShowsIt() throws Exception {
        jobs.backend.setPurchase(jobs.signIn("Ann"), "premium_7");
        // Buys the premium pack on the server, whose purchase was set just before.
        jobs.read("payment/premium/buy?pid=premium_7");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        Jobs.click(main.findViewById(R.id.progress_status));
        Intent started = Jobs.awaitStarted(5_000);
        assertEquals(PremiumLuckyWheelActivity.class.getName(), started.getComponent().getClassName());
        PremiumLuckyWheelActivity wheel = Robolectric.buildActivity(PremiumLuckyWheelActivity.class, started).setup().get();
        // Waits for the wheel's configuration from the server before the grid is drawn.
        assertTrue(Jobs.awaitTrue(() -> PremiumLuckyWheelActivity.getWheelConfig(wheel) != null, 10_000));

        // This host draws nothing by itself: the grid is laid out and drawn once, then GO in its centre is tapped.
        LuckyDrawView grid = wheel.luckyDrawView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 900);
        grid.draw(new Canvas(Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)));
        RectF go = LuckyDrawView.getCenterCell(grid);
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, go.centerX(), go.centerY(), 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, go.centerX(), go.centerY(), 0));
        // The grid lights round until it stops on the drawn prize, then the result dialog shows.
        assertTrue(Jobs.awaitTrue(() -> wheel.getSupportFragmentManager().findFragmentByTag("showkiss") != null, 30_000));
        // The result dialog is found under the tag "showkiss". The coins it reports must equal the
        // server's last spin of type 2.
        assertEquals(jobs.read("multiple/wheel/options?spin_type=2").get("last_spin_gold").getAsInt(), PremiumLuckyWheelActivity.getDrawResult(wheel).coins);
    }

    @Test
    public void premiumAndRechargeOfferAreReachedFromTheMainScreen() throws Exception {
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        while (Jobs.awaitStarted(200) != null) {
        }
        TextView premium = main.findViewById(R.id.text_recent_visits);
        // A user without premium must see the buy text on this entry.
        assertEquals(main.getString(R.string.vip_buy), premium.getText().toString());
        Jobs.click(premium);
        assertEquals(PremiumMemberActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
        // A new user who has recharged nothing is offered the recharge with its reward.
        Jobs.click(main.findViewById(R.id.recharge_main));
        assertEquals(RechargeGclidDialogActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void rechargesPastTheRewardLeadFromTheMainScreenToTheStore() throws Exception {
        String bob = jobs.signIn("Bob");
        // Two packs bought before this start: the profile the main screen loads says what was recharged.
        buyCoins(bob, UserInfo.INSTANCE.getSession(), "gold_1200");
        // A second verified gold_1200 order with a distinct orderId, so the server counts two
        // purchases.
        call("POST", "payment/verify/google-pay", UserInfo.INSTANCE.getSession(), "{\"sku\":\"gold_1200\",\"orderId\":\"second\"}");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        while (Jobs.awaitStarted(200) != null) {
        }
        // Two packs of 1200 give 2400. Waiting for UserInfo to hold that value ensures the profile
        // has loaded before the recharge button is clicked.
        assertTrue(Jobs.awaitTrue(() -> UserInfo.INSTANCE.getGold() == 2400, 10_000));
        Jobs.click(main.findViewById(R.id.recharge_main));
        assertEquals(StoreActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void dailyRedPacketPaysDollarsAtTheServer() throws Exception {
        hostWithAGift();
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
        // The dollar task "Receive a gift" (the second) is done and can be received.
        assertTrue(Jobs.awaitTrue(() -> daily.getDollarAdapter().getData().size() == 2, 10_000));
        RecyclerView list = daily.dollarRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Clicks the start button of row 1, the received-gift task that the gift from
        // hostWithAGift completed.
        Jobs.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.start));
        assertTrue(Jobs.awaitTrue(() -> {
            try {
                return jobs.read("user/me/info").get("dollar").getAsInt() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    /** A host (the app's user) who got a gift from a fan today; the gift's price. */
    private int hostWithAGift() throws Exception {
        // create returns the new account's id at index 0 and its session at index 1.
        String[] fan = jobs.create("Fan");
        buyCoins(fan[0], fan[1], "gold_300");
        JsonObject first = jobs.readAs(fan[1], "gift/list").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject gift = new JsonObject();
        gift.addProperty("giftid", first.get("rid").getAsInt());
        // Host signs in only after the fan is set up, so the app's session is the host's, and the
        // id signIn returns names the recipient.
        gift.addProperty("aid", jobs.signIn("Host"));
        // The gift is sent with the fan's session, so the coins come from the fan.
        call("POST", "gift/send", fan[1], gift.toString());
        return first.get("price").getAsInt();
    }

    /** A coin pack bought by the test's own call: the purchase is set, then verified. */
    private void buyCoins(String uid, String session, String sku) throws Exception {
        jobs.backend.setPurchase(uid, sku);
        JsonObject order = new JsonObject();
        order.addProperty("sku", sku);
        // The order id is built from uid and sku, e.g. "order-<uid>-gold_300".
        order.addProperty("orderId", "order-" + uid + "-" + sku);
        call("POST", "payment/verify/google-pay", session, order.toString());
    }

    private static IncomeCalendarFragment incomePage(HostCoinsReportActivity report) {
        for (Fragment page : report.getSupportFragmentManager().getFragments()) {
            // Only the page of type 0 counts. null means it hasn't attached yet, and the callers
            // poll.
            if (page instanceof IncomeCalendarFragment && ((IncomeCalendarFragment) page).mType == 0) return (IncomeCalendarFragment) page;
        }
        return null;
    }

    private void call(String method, String path, String session, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(jobs.backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("session", session);
        // With a null body, the request is sent without content.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the response code sends the request, and anything other than 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }
}
