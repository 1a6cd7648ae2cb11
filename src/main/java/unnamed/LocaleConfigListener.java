/*
 * Passes configuration changes on to the LocaleHelper singleton with the stored context; the
 * trim-memory and low-memory callbacks do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.mallotec.reb.localeplugin.utils.LocaleHelper;

public final class LocaleConfigListener implements ComponentCallbacks2 {
    /**
     * Passed to LocaleHelper on each change instead of the new Configuration object.
     */
    public final Context appContext;

    @Override
    public void onTrimMemory(int i) {
    }

    public LocaleConfigListener(Context context) {
        this.appContext = context;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        LocaleHelper.Companion.getInstance().onConfigurationChanged(this.appContext);
    }

    @Override
    public void onLowMemory() {
    }
}
