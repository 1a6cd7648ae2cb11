package unnamed;

import android.content.Context;

/**
 *  Provides the application context.
 */
public interface ApplicationContextProvider {

    /**
     * Returns the application context rather than an activity context.
     */
    Context getApplicationContext();
}
