package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the analytics loggers the app reports to (the ad network's app-events logger under
 * the app's name EventLogger, and the attribution logger's static logEvent): no analytics service
 * can be had here, so each event goes to the Android log under the tag "EventLogger".
 */
public final class EventLogger {
    private static final String TAG = "EventLogger";
    private static String userId;

    private EventLogger() {
    }

    public static EventLogger newLogger(Context context) {
        // The context is ignored here. The real logger uses it to find the app and its settings.
        return new EventLogger();
    }

    public static void logEvent(Context context, String eventName, String key, String value) {
        Log.i(TAG, eventName + " " + key + "=" + value + " user=" + userId);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + parameters + " user=" + userId);
    }

    public void logEventWithValue(String eventName, double value, Bundle parameters) {
        Log.i(TAG, eventName + " value=" + value + " " + parameters + " user=" + userId);
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        Log.i(TAG, "purchase " + amount + " " + currency.getCurrencyCode() + " user=" + userId);
    }
}
