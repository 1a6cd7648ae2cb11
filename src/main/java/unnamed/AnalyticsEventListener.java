/*
 * Relays measurement events whose names are in the relay's eventNames set to the relay's listener
 * as message type 2, with the formatted name stored under the "events" key; all other events are
 * dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

public final class AnalyticsEventListener implements AppMeasurement.OnEventListener {

    public final AnalyticsEventRelay service;

    public AnalyticsEventListener(AnalyticsEventRelay analyticsEventRelay) {
        this.service = analyticsEventRelay;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (!this.service.eventNames.contains(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("events", EventNameUtils.formatEventName(str2));
        AnalyticsEventRelay.getListener(this.service).onMessageTriggered(2, bundle2);
    }

}
