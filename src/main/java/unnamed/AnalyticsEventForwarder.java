/*
 * Connects an AppMeasurement instance to a MeasurementEventListener built around this forwarder,
 * and keeps the supplied message listener so the listener side can fetch it through getConfig.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

public final class AnalyticsEventForwarder implements AnalyticsListener {
    public MessageClient.MessageListener configHolder;
    public AppMeasurement appMeasurement;
    public MeasurementEventListener listener;

    public AnalyticsEventForwarder(AppMeasurement appMeasurement, MessageClient.MessageListener configHolder) {
        this.configHolder = configHolder;
        this.appMeasurement = appMeasurement;
        this.listener = new MeasurementEventListener(this);
        // Registration happens in the constructor, so the listener is attached as soon as the
        // forwarder exists; the listener holds the forwarder, not configHolder itself.
        this.appMeasurement.lllIlllIIIIlllI(this.listener);
    }

    public static MessageClient.MessageListener getConfig(AnalyticsEventForwarder forwarder) {
        return forwarder.configHolder;
    }
}
