/*
 * Wraps an EventsLoggerImpl so that every event and purchase call is forwarded only while
 * AppContext reports logging as enabled, while flush is forwarded regardless. The three
 * constructors choose which identifiers the wrapped logger receives, passing null for those not
 * given. The static getters read EventsLoggerImpl's static state directly and need no instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnalyticsLogger {
    /**
     * Set by each constructor; every instance method goes through it.
     */
    public EventsLoggerImpl logger;

    public static String getAppInstanceId() {
        return EventsLoggerImpl.getAppInstanceId();
    }

    public static Executor getExecutor() {
        return EventsLoggerImpl.getExecutor();
    }

    public static EventsLogger.Configuration getConfiguration() {
        return EventsLoggerImpl.getConfiguration();
    }

    public AnalyticsLogger(Context context) {
        this.logger = new EventsLoggerImpl(context, null, null);
    }

    public AnalyticsLogger(Context context, String accessToken) {
        this.logger = new EventsLoggerImpl(context, accessToken, null);
    }

    public AnalyticsLogger(String applicationId, String accessToken, AccessTokenAppIdPair accessTokenAppId) {
        this.logger = new EventsLoggerImpl(applicationId, accessToken, accessTokenAppId);
    }

    public void logEvent(String eventName, Bundle parameters) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logEvent(eventName, parameters);
        }
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logEvent(eventName, valueToSum, parameters);
        }
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logPurchase(purchaseAmount, currency, parameters);
        }
    }

    /**
     * Passes null for both the value to sum and the parameters.
     */
    public void logEvent(String eventName) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logEvent(eventName, null, null);
        }
    }

    public void logEvent(String eventName, Double valueToSum, Bundle parameters) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logEvent(eventName, valueToSum, parameters);
        }
    }

    /**
     * Takes the same gated path as the public logEvent, passing an explicit null value with the
     * given parameters.
     */
    public void logInternalEvent(String eventName, Bundle parameters) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logEvent(eventName, null, parameters);
        }
    }

    /**
     * Unlike the log methods, this runs even when logging is disabled.
     */
    public void flush() {
        this.logger.flush();
    }

    public void logPurchaseEvent(String eventName, BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (AppContext.isLoggingEnabled()) {
            this.logger.logPurchaseEvent(eventName, purchaseAmount, currency, parameters);
        }
    }
}
