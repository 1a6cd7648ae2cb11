package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad network SDK's initialisation (under the app's name Configurator): there is no
 * SDK to start here, so it only remembers the application context.
 */
public final class Configurator {
    private static Context context;

    private Configurator() {
    }

    public static void init(Context application) {
        context = application.getApplicationContext();
    }
}
