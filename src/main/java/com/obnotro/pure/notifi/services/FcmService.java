/*
 * Receives Firebase Cloud Messaging callbacks for the app. A refreshed registration token is
 * stored in UserInfo and counted in analytics. An incoming message is dropped when it is null or
 * no user is logged in; otherwise its fields are logged, it is handed to PushNotificationHandler,
 * and a receive event is tracked. The other callbacks only defer to the base class, some after a
 * debug log.
 */
package com.obnotro.pure.notifi.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obnotro.pure.core.UserInfo;

import unnamed.AppState;
import unnamed.PushNotificationHandler;
import unnamed.Analytics;
import unnamed.Logger;

public class FcmService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String refreshToken) {
        super.onNewToken(refreshToken);
        Logger.info("refreshToken :" + refreshToken);
        // The token is saved whether or not a user is logged in, unlike incoming messages, which
        // need a login.
        UserInfo.INSTANCE.setPushToken(refreshToken);
        Analytics.getInstance().trackEvent("get_fcm_token_success");
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Logger.d("onMessageReceived");
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Logger.d("onMessageReceived");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logger.d("onMessageReceived");
        if (null == message) {
            return;
        }
        // Messages that arrive while logged out are neither handled nor counted in analytics.
        if (!AppState.INSTANCE.isLoggedIn()) {
            return;
        }
        Logger.d("From: " + message.getFrom() +
                "\nTo: " + message.getTo() +
                "\nMessageId: " + message.getMessageId() +
                "\nMessageype: " + message.getMessageType() +
                "\nData: " + message.getData().toString());

        // Only messages with a notification payload have this part; data-only messages skip this
        // extra log.
        if (null != message.getNotification()) {
            Logger.d("Icon : " + message.getNotification().getIcon() +
                    "\nTitle: " + message.getNotification().getTitle() +
                    "\nBody : " + message.getNotification().getBody());
        }

        PushNotificationHandler.handleMessage(this, message);

        Analytics.getInstance().trackEvent("fcm_receive_push");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }
}
