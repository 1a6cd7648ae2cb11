/*
 * Collects app events through one shared instance and passes them on. Purchases and context events
 * go straight to AppEventsTracker and EventLogger through static calls. trackEvent and
 * trackFormattedEvent instead send a name with an empty data map to each EventTracker registered
 * through addListener, so a listener sees only events sent after it was added.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class Analytics {
    public static Analytics instance;

    /**
     * Creates the instance on first use; the second null check, made while holding the class lock,
     * stops two threads that both saw null from each building one.
     */
    public static Analytics getInstance() {
        if(instance == null) {
            synchronized(Analytics.class) {
                if(instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    public ArrayList<EventTracker> listeners = new ArrayList<>();

    /**
     * z picks the event name. The price is parsed with Double.valueOf, so a null or non-numeric
     * price throws before anything is logged; "0" logs only the EventLogger event, while "4.99"
     * logs the purchase and then the event.
     */
    public static void trackPurchase(Context context, boolean z, String str, String str2, String price) {
        String eventName = z ? "af_purchase" : "app_purchase_again";

        Double value = Double.valueOf(price);
        if (value.doubleValue() > 0) {
            AppEventsTracker.logPurchase(context, str, price);
        }
        EventLogger.logEvent(context, eventName, str, str2);
    }

    public void dispatchEvent(String eventName, Map<String, String> eventData) {
        for (EventTracker listener : this.listeners) {
            listener.logEvent2(eventName, eventData);
        }
    }

    public void trackEvent(String event) {
        dispatchEvent(event, new HashMap<>());
    }

    /**
     * Locale.ENGLISH keeps digits the same on every device, so ("level_%d", 3) gives "level_3".
     */
    public void trackFormattedEvent(String format, Object... args) {
        trackEvent(String.format(Locale.ENGLISH, format, args));
    }

    public void trackEventWithContext(Context context2, String str, String str2, String str3) {
        AppEventsTracker.logEventWithValue(context2, str, str2, str3);
        EventLogger.logEvent(context2, str, str2, str3);
    }

    /**
     * Drops null and any listener whose class name matches one already held, so a second instance
     * of the same tracker class never receives events.
     */
    public void addListener(EventTracker listener) {
        if (listener != null) {
            ArrayList<EventTracker> listeners2 = this.listeners;
            Iterator<EventTracker> it = listeners2.iterator();
            while (it.hasNext()) {
                if (it.next().getClass().getName().equals(listener.getClass().getName())) {
                    return;
                }
            }
            this.listeners.add(listener);
        }
    }
}
