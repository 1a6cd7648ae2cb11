package com.obnotro.pure.mvvm.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.store.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        server.post("user/info/update", "{\"vip_level\":3}");
        VipDetailActivity page = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        TextView level = page.findViewById(R.id.current_level);
        assertTrue(SignedInBackend.await(() -> level.getText().length() > 0));
        assertEquals(page.getString(R.string.vip_current_level, 3), level.getText().toString());

        // Page 3 (the entrance effect) is unlocked from level 3, page 4 (gifts) from level 4.
        VipDetailActivity.refreshVipDetail(page, 3);
        TextView detail = page.findViewById(R.id.vip_detail_text);
        assertEquals(page.getString(R.string.vip_detail_entrance), detail.getText().toString());
        VipDetailActivity.refreshVipDetail(page, 4);
        assertEquals(page.getString(R.string.vip_detail_locked), detail.getText().toString());
    }
}
