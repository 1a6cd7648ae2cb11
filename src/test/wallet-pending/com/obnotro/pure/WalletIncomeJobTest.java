package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.pure.mvvm.report.HostCoinsReportActivity;
import com.obnotro.pure.mvvm.report.HostDollarReportActivity;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;
import com.obnotro.pure.widgets.LuckyDrawView;
import com.obnotro.pure.widgets.wheel.WheelSurfView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.IncomeCalendarFragment;

/**
 * Issue 25: the wallet, the coin and dollar statements, the host income reports and the two lucky
 * wheels, each opened by its Intent against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletIncomeJobTest {
    private StartFlow flow;

    @Before
    public void startServers() throws Exception {
        flow = new StartFlow();
    }

    @After
    public void stopServers() {
        flow.stop();
    }

    @Test
    public void walletShowsTheBalanceFromTheServer() throws Exception {
        TestAccounts user = TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        user.buyCoins(flow.backend, "gold_300");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.txt_wallet_money);
        assertTrue(StartFlow.awaitTrue(() -> "300".contentEquals(balance.getText()), 10_000));
    }

    @Test
    public void paymentPageResultsReachTheWallet() throws Exception {
        TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        Intent paid = new Intent(Intent.ACTION_VIEW, Uri.parse("app://payResult?type=5&result=success&gold=500&isFirst=1&currency=USD&price=4.99&fbPrice=4.99"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, paid).setup().get();
        TextView balance = wallet.findViewById(R.id.txt_wallet_money);
        assertTrue(StartFlow.awaitTrue(() -> "500".contentEquals(balance.getText()), 10_000));

        Intent failed = new Intent(Intent.ACTION_VIEW, Uri.parse("app://payResult?type=5&result=fail&msg=declined"));
        Robolectric.buildActivity(WalletActivity.class, failed).setup();
        assertTrue(StartFlow.awaitTrue(() -> "declined".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void coinStatementListsRecordsAndLoadsTheNextPage() throws Exception {
        TestAccounts user = TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        user.buyCoins(flow.backend, "gold_1200");
        // Eleven spins make 22 records besides the recharge: more than one page of 20.
        for (int i = 0; i < 11; i++) call("GET", "multiple/wheel/start", user.session, null);
        CoinsStatementActivity statement = Robolectric.buildActivity(CoinsStatementActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> CoinsStatementActivity.getAdapter(statement).getData().size() == 20, 10_000));

        RecyclerView list = CoinsStatementActivity.getStateView(statement).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(StartFlow.awaitTrue(() -> CoinsStatementActivity.getAdapter(statement).getData().size() == 23, 10_000));
        assertEquals("Recharge", CoinsStatementActivity.getAdapter(statement).getData().get(22).getTitle());
    }

    @Test
    public void dollarStatementAndReportShowADollarReward() throws Exception {
        TestAccounts host = hostWithAGift();
        call("GET", "user/dailyDollar/pay?type=2", host.session, null);
        DollarStatementActivity statement = Robolectric.buildActivity(DollarStatementActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> DollarStatementActivity.getAdapter(statement).getData().size() == 1, 10_000));
        assertEquals(2, DollarStatementActivity.getAdapter(statement).getData().get(0).getChange());

        HostDollarReportActivity report = Robolectric.buildActivity(HostDollarReportActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> report.dayAdapter.getData().size() == 1, 10_000));
        assertEquals(2, report.dayAdapter.getData().get(0).gold);
    }

    @Test
    public void hostIncomeCalendarShowsTheDaysIncome() throws Exception {
        TestAccounts host = hostWithAGift();
        int price = firstGift(host.session).get("price").getAsInt();
        HostCoinsReportActivity report = Robolectric.buildActivity(HostCoinsReportActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> incomePage(report) != null && incomePage(report).dayAdapter.getData().size() == 1, 10_000));
        HostIncomeResponse.IncomeItem item = incomePage(report).dayAdapter.getData().get(0);
        assertEquals(price, item.gold);
    }

    @Test
    public void luckyWheelSpinsToThePrizeTheServerDraws() throws Exception {
        TestAccounts user = TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        user.buyCoins(flow.backend, "gold_300");
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> wheel.allLoaded, 10_000));

        WheelSurfView.getSurfView(wheel.wheelView).performClick();
        assertTrue(StartFlow.awaitTrue(() -> LuckyWheelActivity.getPrizeTextView(wheel).length() > 0, 15_000));
        JsonObject options = call("GET", "multiple/wheel/options?spin_type=1", user.session, null);
        int prize = options.get("last_spin_gold").getAsInt();
        assertEquals(String.valueOf(prize), LuckyWheelActivity.getPrizeTextView(wheel).getText().toString());
        assertEquals(300 - 100 + prize, user.gold(flow.backend));
    }

    @Test
    public void vipWheelStopsOnThePrizeTheServerDraws() throws Exception {
        TestAccounts user = TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        flow.backend.setPurchase(user.uid, "premium_7");
        call("GET", "payment/premium/buy?pid=premium_7", user.session, null);
        PremiumLuckyWheelActivity wheel = Robolectric.buildActivity(PremiumLuckyWheelActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> PremiumLuckyWheelActivity.getWheelConfig(wheel) != null, 10_000));

        LuckyDrawView.getLuckAnimationEndListener(wheel.luckyDrawView).onAnimationFinished();
        assertTrue(StartFlow.awaitTrue(() -> PremiumLuckyWheelActivity.getDrawResult(wheel) != null, 10_000));
        // The grid lights round until it stops on the drawn prize, then the result dialog shows.
        assertTrue(StartFlow.awaitTrue(() -> wheel.getSupportFragmentManager().findFragmentByTag("showkiss") != null, 30_000));
        JsonObject options = call("GET", "multiple/wheel/options?spin_type=2", user.session, null);
        assertEquals(options.get("last_spin_gold").getAsInt(), PremiumLuckyWheelActivity.getDrawResult(wheel).coins);
    }

    /** A host (the app's user) who got a gift from a fan today. */
    private TestAccounts hostWithAGift() throws Exception {
        TestAccounts fan = TestAccounts.signUp(flow.backend, "Fan");
        fan.buyCoins(flow.backend, "gold_300");
        TestAccounts host = TestAccounts.signUp(flow.backend, "Host").signIn("Host");
        JsonObject gift = new JsonObject();
        gift.addProperty("giftid", firstGift(fan.session).get("rid").getAsInt());
        gift.addProperty("aid", host.uid);
        call("POST", "gift/send", fan.session, gift.toString());
        return host;
    }

    private JsonObject firstGift(String session) throws Exception {
        JsonArray gifts = call("GET", "gift/list", session, null).getAsJsonArray("list");
        return gifts.get(0).getAsJsonObject();
    }

    private static IncomeCalendarFragment incomePage(HostCoinsReportActivity report) {
        for (Fragment page : report.getSupportFragmentManager().getFragments()) {
            if (page instanceof IncomeCalendarFragment && ((IncomeCalendarFragment) page).mType == 0) return (IncomeCalendarFragment) page;
        }
        return null;
    }

    private JsonObject call(String method, String path, String session, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(flow.backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("session", session);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            assertNotNull(answer);
            return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
        }
    }
}
