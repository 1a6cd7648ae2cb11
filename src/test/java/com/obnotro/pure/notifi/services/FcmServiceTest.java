/*
 * Checks that FcmService turns an incoming data push into a system notification, and does so only
 * while a user is signed in. The first test signs in through UserInfo, delivers the push, idles
 * the main looper so that posted work runs, and reads the notification back from Robolectric's
 * NotificationManager shadow. The second test delivers the same push without signing in and
 * expects no notification at all.
 */
package com.obnotro.pure.notifi.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notification: FcmService shows a pushed message as a system notification whose tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /**
     * The first test looks the notification up under id 3, the same value as the "t" field. The
     * aid inside the custom JSON is expected as an extra on the tap Intent.
     */
    private static RemoteMessage chatPush() {
        return new RemoteMessage.Builder("app")
                .addData("t", "3")
                .addData("title", "Bob")
                .addData("body", "Hi there")
                .addData("custom", "{\"aid\":\"42\",\"name\":\"Bob\"}")
                .build();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushedMessageShowsNotificationThatOpensTheChat() {
        UserInfo.INSTANCE.setUid("7");
        UserInfo.INSTANCE.setSession("session-7");
        // setupService creates the service and runs its onCreate before the message is handed
        // over, as the system would.
        Robolectric.setupService(FcmService.class).onMessageReceived(chatPush());
        // Idling runs anything the service posted to the main looper, so the notification exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(notifications()).getNotification(3);
        assertNotNull(notification);
        assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hi there", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the Intent wrapped in the PendingIntent, so the test can check
        // where a tap would go without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("42", tap.getStringExtra("aid"));
    }

    @Test
    public void pushWhileLoggedOutShowsNothing() {
        Robolectric.setupService(FcmService.class).onMessageReceived(chatPush());
        shadowOf(Looper.getMainLooper()).idle();

        // Checking the whole list, not one id, proves that nothing was posted under any id.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
