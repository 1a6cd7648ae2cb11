/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging).
 * A plain stand-in: Firebase can't be had here. A message is read from a Bundle laid out as FCM
 * delivers it ("from", "google.to", "google.message_id", "message_type", "gcm.n.title",
 * "gcm.n.body", "gcm.n.icon"; every other key is data), or made with its Builder.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public String getFrom() {
    return bundle.getString("from");
  }

  public String getTo() {
    return bundle.getString("google.to");
  }

  public String getMessageId() {
    String id = bundle.getString("google.message_id");
    return id != null ? id : bundle.getString("message_id");
  }

  public String getMessageType() {
    return bundle.getString("message_type");
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
          && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
        data.put(key, (String) value);
      }
    }
    return data;
  }

  /** The notification payload, or null for a data-only message. */
  public Notification getNotification() {
    // Any key beginning "gcm.n." makes a notification here; Firebase's check looks for the
    // "gcm.n.e" flag instead.
    for (String key : bundle.keySet()) {
      if (key.startsWith("gcm.n.")) {
        return new Notification(bundle);
      }
    }
    return null;
  }

  public static class Notification {
    private final String title;
    private final String body;
    private final String icon;

    Notification(Bundle bundle) {
      title = bundle.getString("gcm.n.title");
      body = bundle.getString("gcm.n.body");
      icon = bundle.getString("gcm.n.icon");
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }

    public String getIcon() {
      return icon;
    }
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();

    public Builder(String to) {
      bundle.putString("google.to", to);
    }

    public Builder setMessageId(String messageId) {
      bundle.putString("google.message_id", messageId);
      return this;
    }

    public Builder setMessageType(String messageType) {
      bundle.putString("message_type", messageType);
      return this;
    }

    public Builder addData(String key, String value) {
      bundle.putString(key, value);
      return this;
    }

    public RemoteMessage build() {
      return new RemoteMessage(new Bundle(bundle));
    }
  }
}
