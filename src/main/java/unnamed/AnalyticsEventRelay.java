/*
 * Links an AppMeasurement instance to an AnalyticsHub.Listener. The constructor stores both, wraps
 * itself in an AnalyticsEventListener and hands that to the measurement object. getListener reads
 * the stored listener back.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventRelay implements AnalyticsListener {

  public AnalyticsHub.Listener listener;

  public AppMeasurement appMeasurement;

  public AnalyticsEventListener eventListener;

  public Set<String> eventNames;

  public AnalyticsEventRelay(AppMeasurement measurement, AnalyticsHub.Listener listener) {
    this.listener = listener;
    this.appMeasurement = measurement;
    this.eventListener = new AnalyticsEventListener(this);
    // Must run after appMeasurement is assigned, because the call goes through that field.
    this.appMeasurement.lllIlllIIIIlllI(this.eventListener);
    this.eventNames = new HashSet<>();
  }

  public static AnalyticsHub.Listener getListener(AnalyticsEventRelay relay) {
    return relay.listener;
  }
}
