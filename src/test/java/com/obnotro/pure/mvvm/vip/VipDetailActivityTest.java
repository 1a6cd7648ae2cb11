/*
 * Drives the VIP screen end to end under Robolectric against a signed-in local backend. Each test
 * builds a real VipDetailActivity or StoreActivity, lets the backend's answers arrive and then
 * checks the views. A fresh SignedInBackend is created before every test and stopped after it, so
 * server state such as the VIP level or a queued purchase does not carry over. Waiting goes
 * through SignedInBackend.await: it is given a condition that becomes true once the asynchronously
 * loaded text appears, and its result is asserted.
 */
package com.obnotro.pure.mvvm.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.pure.mvvm.store.SignedInBackend;
import com.obnotro.pure.mvvm.store.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The VIP page against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipDetailActivityTest {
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
    public void vipPageShowsTheUsersLevelAndUnlocksItsPerks() throws Exception {
        // The level is set on the server before the activity is built, so the page's first fetch
        // already reads level 3.
        server.post("user/info/update", "{\"vip_level\":3}");
        VipDetailActivity page = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        TextView level = page.findViewById(R.id.current_level);
        // The level text starts empty and is filled only after the page's request returns, so a
        // non-empty text shows that the answer has landed.
        assertTrue(SignedInBackend.await(() -> level.getText().length() > 0));
        assertEquals(page.getString(R.string.vip_current_level, 3), level.getText().toString());

        // Page 3 (the entrance effect) is unlocked from level 3, page 4 (gifts) from level 4.
        VipDetailActivity.refreshVipDetail(page, 3);
        TextView detail = page.findViewById(R.id.vip_detail_text);
        assertEquals(page.getString(R.string.vip_detail_entrance), detail.getText().toString());
        // The same text view is reused. With the user at level 3 on the server, page 4 shows the
        // locked text instead of its perk.
        VipDetailActivity.refreshVipDetail(page, 4);
        assertEquals(page.getString(R.string.vip_detail_locked), detail.getText().toString());
    }

    @Test
    public void rechargingTheVipTargetMakesTheUserVip() throws Exception {
        // The recharge dialog asks for the config's vip_target (1100) coins to become VIP: a pack of 1200 is bought in the store.
        server.backend.setPurchase(UserInfo.INSTANCE.getUid(), "gold_1200");
        // The store activity must be set up first so that its view model exists before a purchase
        // is pushed into it.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // Feeding the purchase straight to the view model's update callback skips the billing UI.
        // The gold_1200 purchase queued on the server for this uid is what lets it be accepted.
        StoreActivity.getGooglePayViewModel(store).onPurchaseUpdated(new Purchase(
                "{\"productId\":\"gold_1200\",\"packageName\":\"com.obnotro.pure\",\"purchaseToken\":\"paid-3\"}", "c2lnbmVk"));
        // 1200 coins is above the vip_target of 1100, so once the gold lands the page should
        // report VIP level 1.
        assertTrue(SignedInBackend.await(() -> UserInfo.INSTANCE.getGold() == 1200));
        VipDetailActivity page = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        TextView level = page.findViewById(R.id.current_level);
        // contentEquals compares against the view's CharSequence directly, so the formatted
        // level-1 string must match the text exactly.
        assertTrue(SignedInBackend.await(() -> page.getString(R.string.vip_current_level, 1).contentEquals(level.getText())));
    }

    @Test
    public void vipRewardsButtonHasItsPlaceAndOpensTheVipWheel() throws Exception {
        VipDetailActivity page = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        TextView level = page.findViewById(R.id.current_level);
        assertTrue(SignedInBackend.await(() -> level.getText().length() > 0));
        View button = page.findViewById(R.id.vip_received);
        // A height above zero shows that the button took part in layout after setup and was not
        // collapsed.
        assertTrue(button.getHeight() > 0);
        // Lets main-thread work that was posted with a delay of up to one second run before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        // getNextStartedActivity returns the Intent recorded when the click started an activity.
        // Its component names the screen that was opened.
        assertEquals(PremiumLuckyWheelActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
