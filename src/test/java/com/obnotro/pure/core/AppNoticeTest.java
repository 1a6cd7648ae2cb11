/*
 * Checks how a gift push posted on EventBus is shown: as a popup over a resumed screen, or as a
 * system notification once that screen is stopped. Each test starts a BackendStub on port 0, so
 * any free port, and points ApiHost at it. It then opens LoginActivity as the screen in front and
 * posts the push; stop destroys that screen and the backend.
 */
package com.obnotro.pure.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnotro.pure.R;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.stub.server.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiHost;
import unnamed.ReceiveGiftPushItem;

/**
 * In-app notices: App's subscribers turn a gift push from the chat socket (as GiftPushMessageHandler
 * posts it) into a popup over the screen in front, or into a system notification in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNoticeTest {
    private BackendStub backend;
    private ActivityController<LoginActivity> screen;

    @Before
    public void start() throws Exception {
        backend = BackendStub.start(0);
        ApiHost.setBaseUrl(backend.baseUrl());
    }

    @After
    public void stop() {
        screen.destroy();
        backend.stop();
    }

    /**
     * Every push carries the same gift, 3 Roses, and the same timestamp; only the sender changes
     * between calls.
     */
    private static ReceiveGiftPushItem giftFrom(String sendId, String sendName) {
        ReceiveGiftPushModel model = new ReceiveGiftPushModel();
        model.sendId = sendId;
        model.sendName = sendName;
        model.gname = "Rose";
        model.number = 3;
        model.timestamp = 1_700_000_000L;
        return new ReceiveGiftPushItem(model, 0);
    }

    @Test
    public void giftPushInForegroundShowsNoticeOverTheScreen() {
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // Posted from the test thread, which is the main looper's thread, and the popup is checked
        // straight after with no idling.
        EventBus.getDefault().post(giftFrom("42", "Bob"));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The popup's title is the sender's name, while its message is the fixed R.string.msg
        // text, not the gift.
        assertEquals("Bob", ((TextView) popup.getContentView().findViewById(R.id.title)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg),
                ((TextView) popup.getContentView().findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void giftPushInBackgroundBecomesNotification() {
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // pause and stop leave no screen in front, which sends the push to the notification
        // instead of a popup.
        screen.pause().stop();
        EventBus.getDefault().post(giftFrom("42", "Bob"));
        // Runs the work queued on the main looper, so that whatever builds the notification has
        // finished before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is found by its id, 1010, and its text must contain the sender's name.
        Notification notification = shadowOf(manager).getNotification(1010);
        assertNotNull(notification);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Bob"));
    }
}
