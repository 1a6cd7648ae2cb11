/*
 * Chooses a Connection implementation from the device's SDK level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Creates the implementation that matches the device's SDK version.
 */
public abstract class ConnectionFactory {

    public static Connection create(Context context,
                                          ApiKeyHolder apiKey, ConnectionConfig config, ConnectionSubscriber subscriber) {
        // At SDK 21 and above the subscriber argument is dropped; only the legacy path receives
        // it.
        if (Build.VERSION.SDK_INT >= 21) {
            return new ModernConnection(context, apiKey, config);
        }
        return new LegacyConnection(context, apiKey, subscriber, config);
    }

}
