/*
 * Immutable holder pairing a NotificationCompat builder with a tag and a priority.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

public final class NotificationSpec {
  public final NotificationCompat.Builder builder;
  public final int priority;
  public final String tag;

  public NotificationSpec(NotificationCompat.Builder notificationCompatBuilder, String tag, int i) {
    this.builder = notificationCompatBuilder;
    this.tag = tag;
    this.priority = 0;
  }
}
