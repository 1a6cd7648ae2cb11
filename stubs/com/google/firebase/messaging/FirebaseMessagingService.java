/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging).
 * A plain stand-in: Firebase can't be had here and no push arrives from outside. The callbacks do
 * nothing by default, as in the real service; a test hands the subclass a RemoteMessage by calling
 * onMessageReceived itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * No incoming intent reaches these callbacks here; Firebase's service calls them for each push.
 */
public class FirebaseMessagingService extends Service {

  public void onMessageReceived(RemoteMessage message) {}

  public void onDeletedMessages() {}

  public void onMessageSent(String msgId) {}

  public void onSendError(String msgId, Exception exception) {}

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
