/*
 * Forwards purchases, valued events, a user id and string-map events to an EventLogger that
 * EventLogger.newLogger builds fresh on each call. The static methods take a Context as an
 * argument, and the instance methods use the one given to the constructor. Amounts and values
 * arrive as strings and are parsed to double; an empty string logs nothing, and so does a null
 * map.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public class AppEventsTracker implements EventTracker {
    public Context context;

    public AppEventsTracker(Context context) {
        this.context = context;
    }

    public static void logPurchase(Context context, String currencyCode, String amount) {
        if (!TextUtils.isEmpty(amount)) {
            try {
                // The amount is parsed to double and then to BigDecimal, so "4.99" logs 4.99. A
                // non-numeric amount or an invalid currency code throws, and the exception is
                // caught and recorded in Crashlytics.
                EventLogger.newLogger(context).logPurchase(BigDecimal.valueOf(Double.valueOf(amount).doubleValue()), Currency.getInstance(currencyCode));
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public static void logEventWithValue(Context context, String eventName, String currencyCode, String value) {
        if (!TextUtils.isEmpty(value)) {
            EventLogger logger = EventLogger.newLogger(context);
            Bundle bundle = new Bundle();
            try {
                bundle.putString("fb_currency", currencyCode);
            } catch (Throwable unused) {
            }
            // This parse is outside any try, so a non-numeric value throws NumberFormatException
            // to the caller.
            logger.logEventWithValue(eventName, Double.valueOf(value).doubleValue(), bundle);
        }
    }

    @Override
    public void setUserId(String str) {
        try {
            EventLogger.newLogger(this.context).setUserId(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logEvent2(String str, Map<String, String> map) {
        if (map != null) {
            Bundle bundle = new Bundle();
            for (String key : map.keySet()) {
                bundle.putString(key, map.get(key));
            }
            EventLogger.newLogger(this.context).logEvent(str, bundle);
        }
    }
}
